package scanlistener;

import scanbase.ScanItem;
import scanitems.ScanGroup;

/**
 * What the junk scanners report: each item as it is found, and each scanner's finished group.
 */
public interface ScanListener {
    void onItemFound(ScanItem scanItem);

    void onGroupCompleted(ScanGroup scanGroup);
}
