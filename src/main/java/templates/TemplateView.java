package templates;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * The view an AdMob native ad is shown in: the chosen template layout inside a NativeAdView
 * ({@link #view}), with the ad's headline above it.
 */
public final class TemplateView extends FrameLayout {
    public final NativeAdView view;
    private final LinearLayout content;
    private final TextView headline;

    public TemplateView(Context context) {
        super(context);
        view = new NativeAdView(context);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        headline = new TextView(context);
        content.addView(headline);
        view.addView(content);
        addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setTemplateViewLayoutResource(int layoutId) {
        while (content.getChildCount() > 1) {
            content.removeViewAt(1);
        }
        LayoutInflater.from(getContext()).inflate(layoutId, content, true);
    }

    public void setNativeAd(NativeAd nativeAd) {
        headline.setText(nativeAd.getHeadline());
        view.setNativeAd(nativeAd);
    }
}
