package files.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.m;
import com.manager.brilliant.cimini.R;
import com.manager.brilliant.cimini.function.base.FunctionType;
import com.manager.brilliant.cimini.function.clean.FileSelectionListener;
import com.manager.brilliant.cimini.function.files.core.models.SelectItem;
import com.manager.brilliant.cimini.function.files.ui.ResultCallback;

import app.binding.ImageTextBinding;
import app.callbacks.ClickDispatcher;

import java.io.File;

public final class FunctionItemAdapter extends com.drakeet.multitype.a_2 {

    public final ResultCallback listener;
    public final FunctionType functionType;

    /**
     * FileSelectionListener must be a ResultCallback; functionType decides whether imageThree is
     * shown or hidden.
     */
    public FunctionItemAdapter(FileSelectionListener listener, FunctionType functionType) {
        this.listener = listener;
        this.functionType = functionType;
    }

    @Override
    public final RecyclerView.ViewHolder B(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.d1, parent, false);
        return new AppItemHolder(view);
    }

    @Override
    public final void t(RecyclerView.ViewHolder holder, Object item) {
        AppItemHolder holder1 = (AppItemHolder) holder;
        SelectItem item1 = (SelectItem) item;
        ImageTextBinding binding = holder1.binding;
        binding.titleText.setText(item1.getItem().getName());
        // The item's path is the image source, while its name fills the title.
        File iconFile = new File(item1.getItem().getPath());
        int position = holder1.getAbsoluteAdapterPosition();
        m requestManager = com.bumptech.glide.b.d(holder1.itemView.getContext());
        com.bumptech.glide.k_2 request = (com.bumptech.glide.k_2) new com.bumptech.glide.k_2(requestManager.a, requestManager, Drawable.class,
                requestManager.b_3).y(iconFile).i();

        ImageView imageView1 = binding.imageTwo;

        request.w(imageView1);
        if (item1.getChecked()) {
            binding.imageOne.setImageResource(R.drawable.pb);
        } else {
            binding.imageOne.setImageResource(R.drawable.p2);
        }
        // Only video shows imageThree, and only image and screenshots hide it; for any other type
        // the view keeps whatever the layout or a previous bind left.
        if (this.functionType == FunctionType.FILE_MANAGER_VIDEO) {
            binding.imageThree.setVisibility(View.VISIBLE);
        } else if (this.functionType == FunctionType.FILE_MANAGER_IMAGE || this.functionType == FunctionType.FILE_MANAGER_SCREENSHOTS) {
            binding.imageThree.setVisibility(View.GONE);
        }
        // The checkbox image has its own handler; row clicks use ItemClickListener's default
        // branch, which calls the listener without debouncing and then ClickHooks.afterClick().
        ClickDispatcher clickDispatcher = (new ClickDispatcher(7, this, item1));
        binding.imageOne.setOnClickListener(clickDispatcher);
        holder1.itemView.setOnClickListener(new ItemClickListener(this, item1, position, 3));
    }
}
