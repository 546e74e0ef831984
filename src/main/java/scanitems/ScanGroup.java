package scanitems;

import com.ralrobex.garbagescanner.model.ScanItemType;

import java.util.ArrayList;
import java.util.List;

import scanbase.ScanItem;

/**
 * The items one scanner found, with their total size; checked and selectedSize follow what the
 * user selects in the list (all selected at first).
 */
public final class ScanGroup {
    public final ScanItemType type;
    public final List<ScanItem> items;
    public long size;
    public long totalSize;
    public long selectedSize;
    public boolean checked = true;

    public ScanGroup(ScanItemType type, List items) {
        this.type = type;
        this.items = new ArrayList<ScanItem>(items);
    }
}
