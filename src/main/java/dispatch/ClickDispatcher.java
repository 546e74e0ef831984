package dispatch;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.manager.brilliant.cimini.function.similarphoto.adapter.SimilarParentAdapter;

/**
 * Item-child click listener of the app's list adapters; action picks the handler. 23: the select
 * button of a group of similar photos ({@link SimilarParentAdapter#toggleChildSelection}).
 */
public final class ClickDispatcher implements OnItemChildClickListener {
    public final Object target;
    public final int action;

    public ClickDispatcher(Object target, int action) {
        this.target = target;
        this.action = action;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (action == 23) {
            SimilarParentAdapter.toggleChildSelection((SimilarParentAdapter) target, adapter, view, position);
        }
    }
}
