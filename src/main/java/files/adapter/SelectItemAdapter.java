/*
 * Binds SelectItem files into rows inflated from R.layout.d2 and held by SelectItemHolder. Each
 * row shows an icon, the file name, a date-and-size line and a check mark. The icon loads through
 * Coil and depends on the item's type checks, in order: an image or video loads the file itself,
 * audio loads a fixed drawable, an APK loads an ApkIcon built from its path, and anything else
 * loads a generic drawable. The check mark gets a ClickDispatcher with code 6, and the row gets an
 * ItemClickListener of type 2, which debounces taps before calling listener.
 */
package files.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.manager.brilliant.cimini.R;
import com.manager.brilliant.cimini.function.clean.FileSelectionListener;
import com.manager.brilliant.cimini.function.files.core.models.SelectItem;
import com.manager.brilliant.cimini.function.files.ui.ResultCallback;

import apk.ApkIcon;
import app.binding.IconTextBinding;
import app.callbacks.ClickDispatcher;
import app.tracker.CollectionsHelper;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;


public final class SelectItemAdapter extends com.drakeet.multitype.a_2<SelectItem> {

    public final ResultCallback listener;

    public SelectItemAdapter(FileSelectionListener listener) {
        this.listener = listener;
    }

    @Override
    public final RecyclerView.ViewHolder B(LayoutInflater inflater, ViewGroup parent) {
        View inflate = inflater.inflate(R.layout.d2, parent, false);
        return new SelectItemHolder(inflate);
    }

    @Override
    public final void t(RecyclerView.ViewHolder viewHolder, Object item) {
        SelectItemHolder holder = (SelectItemHolder) viewHolder;
        SelectItem item1 = (SelectItem) item;
        IconTextBinding binding = holder.binding;
        int position = holder.getAbsoluteAdapterPosition();
        // The video/image test comes first, so an item that matches it is never handled as audio
        // or APK. Each request uses the same drawable for both placeholder and error.
        if (item1.getItem().isVideo() || item1.getItem().isImage()) {
            ImageView imageView = binding.imageView2;
            File file = new File(item1.getItem().getPath());
            coil.ImageLoader imageLoader = coil.Coil.imageLoader(imageView.getContext());
            coil.request.ImageRequest.Builder request = new coil.request.ImageRequest.Builder(imageView.getContext());
            request.data(file);
            request.target(imageView);
            request.placeholder(R.drawable.pe);
            request.error(R.drawable.pe);
            imageLoader.enqueue(request.build());
        } else if (item1.getItem().isAudio()) {
            ImageView imageView = binding.imageView2;
            Integer valueOf = R.drawable.pd;
            coil.ImageLoader imageLoader = coil.Coil.imageLoader(imageView.getContext());
            coil.request.ImageRequest.Builder request = new coil.request.ImageRequest.Builder(imageView.getContext());
            request.data(valueOf);
            request.target(imageView);
            request.placeholder(R.drawable.pd);
            request.error(R.drawable.pd);
            imageLoader.enqueue(request.build());
        } else if (item1.getItem().isApk()) {
            // The request data is an ApkIcon wrapping the path rather than the file, and o5 is
            // shown while loading and when the load fails.
            ApkIcon apkIcon = new ApkIcon(item1.getItem().getPath());
            ImageView imageView = binding.imageView2;
            coil.ImageLoader imageLoader = coil.Coil.imageLoader(imageView.getContext());
            coil.request.ImageRequest.Builder request = new coil.request.ImageRequest.Builder(imageView.getContext());
            request.data(apkIcon);
            request.target(imageView);
            request.placeholder(R.drawable.o5);
            request.error(R.drawable.o5);
            imageLoader.enqueue(request.build());
        } else {
            ImageView imageView = binding.imageView2;
            Integer valueOf2 = R.drawable.pc;
            coil.ImageLoader imageLoader = coil.Coil.imageLoader(imageView.getContext());
            coil.request.ImageRequest.Builder request = new coil.request.ImageRequest.Builder(imageView.getContext());
            request.data(valueOf2);
            request.target(imageView);
            request.placeholder(R.drawable.pc);
            request.error(R.drawable.pc);
            imageLoader.enqueue(request.build());
        }
        // File name: the part of the path after the last '/'
        String substring = item1.getItem().getPath().substring(item1.getItem().getPath().lastIndexOf("/") + 1);
        // If the path has no '/', lastIndexOf returns -1 and the whole path is shown; for
        // /sdcard/a/b.mp4 the text is b.mp4.
        binding.textView1.setText(substring);
        // A modified time of zero or less is read from the file and written back to the item, so
        // later binds skip the disk call. File.lastModified returns 0 for a missing file, so such
        // an item is checked again on every bind.
        if (item1.getItem().getModified() <= 0L) {
            try {
                item1.getItem().setModified(new File(item1.getItem().getPath()).lastModified());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The date is formatted in the device's default time zone with the US locale, then
        // followed by a space and the formatted size, all in textView2.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.US);
        String text = sdf.format(new Date(item1.getItem().getModified()));
        text += " " + CollectionsHelper.formatBytes(item1.getItem().getSize());
        binding.textView2.setText(text);
        if (item1.getChecked()) {
            binding.imageView1.setImageResource(R.drawable.oo);
        } else {
            binding.imageView1.setImageResource(R.drawable.ot);
        }
        ClickDispatcher clickDispatcher = (new ClickDispatcher(6, this, item1));
        binding.imageView1.setOnClickListener(clickDispatcher);
        // The position is the one read at this bind, and type 2 sends the tap through the
        // debouncer to listener.onIndexedResult.
        ItemClickListener itemClickListener = new ItemClickListener(this, item1, position, 2);
        holder.itemView.setOnClickListener(itemClickListener);
    }
}
