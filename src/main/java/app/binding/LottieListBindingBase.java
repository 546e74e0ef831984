package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Views of the quit dialog (layout bv): the native-ad frame with its placeholder animation and
 * background, the suggested-function button, its title and description, and the quit button;
 * super gets 0 observable fields.
 */
public abstract class LottieListBindingBase extends ViewDataBinding {
  @NonNull
  public final FrameLayout adBannerLayout;

  @NonNull
  public final LottieAnimationView adLottie;

  @NonNull
  public final ImageView adLottieBg;

  @NonNull
  public final FrameLayout container1;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tv2;

  public LottieListBindingBase(Object _bindingComponent, View _root, FrameLayout adBannerLayout,
      LottieAnimationView adLottie, ImageView adLottieBg, FrameLayout container1, TextView tvTitle,
      TextView tvDesc, TextView tv2) {
    super(_bindingComponent, _root, 0);
    this.adBannerLayout = adBannerLayout;
    this.adLottie = adLottie;
    this.adLottieBg = adLottieBg;
    this.container1 = container1;
    this.tvTitle = tvTitle;
    this.tvDesc = tvDesc;
    this.tv2 = tv2;
  }
}
