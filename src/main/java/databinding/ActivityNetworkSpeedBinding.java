package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.manager.brilliant.cimini.R;
import com.manager.brilliant.cimini.function.widget.CommonTitleLayout;

/**
 * View binding of the network speed test screen (layout a_): the title, the speed gauge with the
 * start button and current speed, the network type, Wi-Fi name and IP rows, the download and
 * upload results, the testing panel and the result panel.
 */
public final class ActivityNetworkSpeedBinding implements ViewBinding {
    private final View rootView;
    public final FrameLayout headerLayout;
    public final CommonTitleLayout titleLayout;
    public final LottieAnimationView speedAnimation;
    public final TextView tvStart;
    public final TextView tvState;
    public final TextView tvCurrentSpeed;
    public final TextView tvCurrentSpeedUnit;
    public final TextView wifiInfoTitle;
    public final TextView wifiInfoValue;
    public final View wifiInfoDivider;
    public final TextView wifiNameTitle;
    public final TextView wifiNameValue;
    public final View wifiNameDivider;
    public final TextView tvConnectionInfo;
    public final View constraintGDownload;
    public final TextView tvDownloadTesting;
    public final TextView constraintTvDownloadNum;
    public final View constraintGUpload;
    public final TextView tvUploadTesting;
    public final TextView constraintTvUploadNum;
    public final TestLayout testLayout;
    public final View resultPage;

    private ActivityNetworkSpeedBinding(View rootView) {
        this.rootView = rootView;
        this.headerLayout = find(rootView, R.id.speed_header_layout);
        this.titleLayout = find(rootView, R.id.speed_title_layout);
        this.speedAnimation = find(rootView, R.id.speed_animation);
        this.tvStart = find(rootView, R.id.speed_tv_start);
        this.tvState = find(rootView, R.id.speed_tv_state);
        this.tvCurrentSpeed = find(rootView, R.id.speed_tv_current_speed);
        this.tvCurrentSpeedUnit = find(rootView, R.id.speed_tv_current_speed_unit);
        this.wifiInfoTitle = find(rootView, R.id.speed_wifi_info_title);
        this.wifiInfoValue = find(rootView, R.id.speed_wifi_info_value);
        this.wifiInfoDivider = find(rootView, R.id.speed_wifi_info_divider);
        this.wifiNameTitle = find(rootView, R.id.speed_wifi_name_title);
        this.wifiNameValue = find(rootView, R.id.speed_wifi_name_value);
        this.wifiNameDivider = find(rootView, R.id.speed_wifi_name_divider);
        this.tvConnectionInfo = find(rootView, R.id.speed_tv_connection_info);
        this.constraintGDownload = find(rootView, R.id.speed_download_group);
        this.tvDownloadTesting = find(rootView, R.id.speed_tv_download_testing);
        this.constraintTvDownloadNum = find(rootView, R.id.speed_tv_download_num);
        this.constraintGUpload = find(rootView, R.id.speed_upload_group);
        this.tvUploadTesting = find(rootView, R.id.speed_tv_upload_testing);
        this.constraintTvUploadNum = find(rootView, R.id.speed_tv_upload_num);
        View test = find(rootView, R.id.speed_test_layout);
        this.testLayout = new TestLayout(test, find(test, R.id.speed_test_animation));
        this.resultPage = find(rootView, R.id.speed_result_page);
    }

    @NonNull
    public static ActivityNetworkSpeedBinding bind(@NonNull View rootView) {
        return new ActivityNetworkSpeedBinding(rootView);
    }

    private static <T extends View> T find(View parent, int id) {
        T view = parent.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + parent.getResources().getResourceName(id));
        }
        return view;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /** The panel shown while the page waits before the result: an animation over the page. */
    public static final class TestLayout implements ViewBinding {
        private final View rootView;
        public final LottieAnimationView animationView;

        TestLayout(View rootView, LottieAnimationView animationView) {
            this.rootView = rootView;
            this.animationView = animationView;
        }

        @NonNull
        @Override
        public View getRoot() {
            return rootView;
        }
    }
}
