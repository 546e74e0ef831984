/*
 * Binds SelectItem entries into rows inflated from R.layout.d1 and held by AppItemHolder. Every
 * row loads the file at the item's path with Glide, center-cropped, into imageView3, whatever the
 * file type. imageView1 shows the checked state. The functionType given to the constructor only
 * decides whether imageView2 is visible. Taps on imageView1 go to a ClickDispatcher with code 7.
 * Taps on the row go to an ItemClickListener of type 3, which lands in its default branch and
 * calls listener directly.
 */
package files.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.manager.brilliant.cimini.R;
import com.manager.brilliant.cimini.function.base.FunctionType;
import com.manager.brilliant.cimini.function.clean.FileSelectionListener;
import com.manager.brilliant.cimini.function.files.core.models.SelectItem;
import com.manager.brilliant.cimini.function.files.ui.ResultCallback;

import app.binding.ImageTextBinding;
import app.callbacks.ClickDispatcher;

import java.io.File;

public final class FunctionItemAdapter extends com.drakeet.multitype.a_2<SelectItem> {

    public final ResultCallback listener;
    public final FunctionType functionType;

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
        binding.textView1.setText(item1.getItem().getName());
        File iconFile = new File(item1.getItem().getPath());
        int position = holder1.getAbsoluteAdapterPosition();
        RequestManager requestManager = Glide.with(holder1.itemView.getContext());
        RequestBuilder request = (RequestBuilder) requestManager.load(iconFile)
                .centerCrop();

        ImageView imageView1 = binding.imageView3;

        request.into(imageView1);
        if (item1.getChecked()) {
            binding.imageView1.setImageResource(R.drawable.pb);
        } else {
            binding.imageView1.setImageResource(R.drawable.p2);
        }
        // Video makes imageView2 visible and the image and screenshot types hide it. For any other
        // functionType, the visibility is left as the recycled view had it.
        if (this.functionType == FunctionType.FILE_MANAGER_VIDEO) {
            binding.imageView2.setVisibility(View.VISIBLE);
        } else if (this.functionType == FunctionType.FILE_MANAGER_IMAGE || this.functionType == FunctionType.FILE_MANAGER_SCREENSHOTS) {
            binding.imageView2.setVisibility(View.GONE);
        }
        ClickDispatcher clickDispatcher = (new ClickDispatcher(7, this, item1));
        binding.imageView1.setOnClickListener(clickDispatcher);
        // This path calls the listener without a null check, so the adapter must be given a
        // non-null listener.
        holder1.itemView.setOnClickListener(new ItemClickListener(this, item1, position, 3));
    }
}
