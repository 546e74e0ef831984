package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.manager.brilliant.cimini.R;
import com.manager.brilliant.cimini.function.widget.CommonTitleLayout;

/**
 * View binding of the device info screen (layout device_info): the title bar in its top frame,
 * the top banner with its divider, and the fragment container.
 */
public final class DeviceInfoBinding implements ViewBinding {
    public final LinearLayout root;
    public final FrameLayout topLayout;
    public final CommonTitleLayout titleLayout;
    public final FrameLayout adBannerLayout;
    public final View adDivider;
    public final FrameLayout container;

    public DeviceInfoBinding(LinearLayout root, FrameLayout topLayout, CommonTitleLayout titleLayout, FrameLayout adBannerLayout, View adDivider, FrameLayout container) {
        this.root = root;
        this.topLayout = topLayout;
        this.titleLayout = titleLayout;
        this.adBannerLayout = adBannerLayout;
        this.adDivider = adDivider;
        this.container = container;
    }

    @Override
    public LinearLayout getRoot() {
        return this.root;
    }

    public static DeviceInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DeviceInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.device_info, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Throws naming the first required view the layout lacks. */
    public static DeviceInfoBinding bind(View view) {
        int id = R.id.top_layout;
        FrameLayout topLayout = ViewBindings.findChildViewById(view, id);
        if (topLayout != null) {
            id = R.id.title_layout;
            CommonTitleLayout titleLayout = ViewBindings.findChildViewById(view, id);
            if (titleLayout != null) {
                id = R.id.ad_banner_layout;
                FrameLayout adBannerLayout = ViewBindings.findChildViewById(view, id);
                if (adBannerLayout != null) {
                    id = R.id.ad_divider;
                    View adDivider = ViewBindings.findChildViewById(view, id);
                    if (adDivider != null) {
                        id = R.id.iv;
                        FrameLayout container = ViewBindings.findChildViewById(view, id);
                        if (container != null) {
                            return new DeviceInfoBinding((LinearLayout) view, topLayout, titleLayout, adBannerLayout, adDivider, container);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
