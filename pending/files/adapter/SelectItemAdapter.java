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
import imageloading.ImageLoaderProvider;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.text.u_2;

public final class SelectItemAdapter extends com.drakeet.multitype.a_2 {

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
        // Captured at bind time and passed to the row listener.
        int position = holder.getAbsoluteAdapterPosition();
        // Video and image rows use the file itself; audio uses pd, APKs an ApkIcon built from the
        // path, and everything else pc. Each branch passes its own drawable to both b() and F.
        if (item1.getItem().isVideo() || item1.getItem().isImage()) {
            ImageView imageView = binding.iconTwo;
            File file = new File(item1.getItem().getPath());
            coil.h_2 imageLoader = ImageLoaderProvider.getImageLoader(imageView.getContext());
            coil.request.h_2 request = new coil.request.h_2(imageView.getContext());
            request.c = file;
            request.c(imageView);
            request.b(R.drawable.pe);
            request.F = R.drawable.pe;
            request.G = null;
            imageLoader.b(request.a());
        } else if (item1.getItem().isAudio()) {
            ImageView imageView = binding.iconTwo;
            Integer valueOf = R.drawable.pd;
            coil.h_2 imageLoader = ImageLoaderProvider.getImageLoader(imageView.getContext());
            coil.request.h_2 request = new coil.request.h_2(imageView.getContext());
            request.c = valueOf;
            request.c(imageView);
            request.b(R.drawable.pd);
            request.F = R.drawable.pd;
            request.G = null;
            imageLoader.b(request.a());
        } else if (item1.getItem().isApk()) {
            ApkIcon apkIcon = new ApkIcon(item1.getItem().getPath());
            ImageView imageView = binding.iconTwo;
            coil.h_2 imageLoader = ImageLoaderProvider.getImageLoader(imageView.getContext());
            coil.request.h_2 request = new coil.request.h_2(imageView.getContext());
            request.c = apkIcon;
            request.c(imageView);
            request.b(R.drawable.o5);
            request.F = R.drawable.o5;
            request.G = null;
            imageLoader.b(request.a());
        } else {
            ImageView imageView = binding.iconTwo;
            Integer valueOf2 = R.drawable.pc;
            coil.h_2 imageLoader = ImageLoaderProvider.getImageLoader(imageView.getContext());
            coil.request.h_2 request = new coil.request.h_2(imageView.getContext());
            request.c = valueOf2;
            request.c(imageView);
            request.b(R.drawable.pc);
            request.F = R.drawable.pc;
            request.G = null;
            imageLoader.b(request.a());
        }
        // File name: the part of the path after the last '/'
        String substring = item1.getItem().getPath().substring(u_2.w0(item1.getItem().getPath(), "/", 6) + 1);
        binding.titleOne.setText(substring);
        // A non-positive time is read from the file once and stored on the item, so later binds
        // skip the disk read. File.lastModified() returns 0 for a missing file, so the value stays
        // 0 and the epoch is shown.
        if (item1.getItem().getModified() <= 0L) {
            try {
                item1.getItem().setModified(new File(item1.getItem().getPath()).lastModified());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Locale.US keeps digits and separators fixed whatever the device locale; the time zone is
        // still the device default. The line reads the formatted date, one space, then the
        // formatBytes size.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.US);
        String text = sdf.format(new Date(item1.getItem().getModified()));
        text += " " + CollectionsHelper.formatBytes(item1.getItem().getSize());
        binding.titleTwo.setText(text);
        // Reset on every bind so recycled rows show this item's checked state.
        if (item1.getChecked()) {
            binding.iconOne.setImageResource(R.drawable.oo);
        } else {
            binding.iconOne.setImageResource(R.drawable.ot);
        }
        // Taps on the check icon go through ClickDispatcher; taps elsewhere on the row go through
        // ItemClickListener type 2, which is debounced.
        ClickDispatcher clickDispatcher = (new ClickDispatcher(6, this, item1));
        binding.iconOne.setOnClickListener(clickDispatcher);
        ItemClickListener itemClickListener = new ItemClickListener(this, item1, position, 2);
        holder.itemView.setOnClickListener(itemClickListener);
    }
}
