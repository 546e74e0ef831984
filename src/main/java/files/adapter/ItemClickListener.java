/*
 * Routes a row tap to the ResultCallback of the adapter that built the listener, passing the bound
 * position and item. The type code each adapter chooses selects both the branch and the casts: 0
 * for DuplicateFileAdapter, 1 for DuplicateSelectAdapter, 2 for SelectItemAdapter, and any other
 * value for FunctionItemAdapter. If the code and the adapter do not match, the click throws
 * ClassCastException.
 */
package files.adapter;

import android.view.View;

import t3.AppLocator;
// pending: clicks.ClickHooks (no source; what it does after a grid tap is unknown)
// import clicks.ClickHooks;
import com.manager.brilliant.cimini.function.files.core.models.DuplicateFile;
import com.manager.brilliant.cimini.function.files.core.models.SelectItem;
import com.manager.brilliant.cimini.function.files.core.utils.ClickDebouncer;
import com.manager.brilliant.cimini.function.files.ui.ResultCallback;

import java.io.Serializable;

/**
 * Item click listener shared by the file adapters; {@code type} tells which adapter created it.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final int type;
    public final com.drakeet.multitype.a_2 adapter;
    /**
     * Serializable lets DuplicateFile and SelectItem share one field; each branch casts it back to
     * the model its adapter binds.
     */
    public final Serializable item;
    /**
     * This is the position read when the adapter bound the row; it is not refreshed if the item
     * later moves.
     */
    public final int position;

    public ItemClickListener(com.drakeet.multitype.a_2 adapter, Serializable item, int position, int type) {
        this.type = type;
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }


    @Override
    public final void onClick(View view) {

        // Types 0 and 2 drop a tap that the debouncer from AppLocator reports as rapid, while type
        // 1 and the default branch forward every tap.
        switch (type) {
            case 0: {
                final DuplicateFileAdapter duplicateFileAdapter = (DuplicateFileAdapter) adapter;
                final DuplicateFile item = (DuplicateFile) this.item;
                ClickDebouncer debouncer = AppLocator.getClickDebouncer();
                if (!debouncer.isRapidClick(view)) {
                    ResultCallback resultCallback = duplicateFileAdapter.listener;
                    // Only types 0 and 1 check for a null listener. Type 2 and the default call it
                    // directly, so those adapters must be given one.
                    if (resultCallback != null) {
                        resultCallback.onIndexedResult(position, item);
                    }
                }
                break;
            }
            case 1: {
                final DuplicateSelectAdapter duplicateSelectAdapter = (DuplicateSelectAdapter) adapter;
                final DuplicateFile item = (DuplicateFile) this.item;
                ResultCallback resultCallback = duplicateSelectAdapter.listener;
                if (resultCallback != null) {
                    resultCallback.onIndexedResult(position, item);
                }
                break;
            }
            case 2: {
                SelectItemAdapter selectItemAdapter = (SelectItemAdapter) adapter;
                SelectItem selectItem = (SelectItem) item;
                ClickDebouncer debouncer = AppLocator.getClickDebouncer();
                if (!debouncer.isRapidClick(view)) {
                    selectItemAdapter.listener.onIndexedResult(position, selectItem);
                }
                break;
            }
            default: {
                FunctionItemAdapter functionItemAdapter = (FunctionItemAdapter) adapter;
                SelectItem item = (SelectItem) this.item;
                functionItemAdapter.listener.onIndexedResult(position, item);
                // Runs only after the listener has handled the click.
                // pending: clicks.ClickHooks
                // ClickHooks.afterClick();
                break;
            }
        }
    }
}
