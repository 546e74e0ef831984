/*
 * Base for data bindings that expose an outer FrameLayout, a Lottie animation view, an inner
 * FrameLayout and a TextView as non-null fields. The 0 passed to ViewDataBinding means no
 * observable fields are tracked. The four fields are assigned in order, straight from the
 * arguments given by the subclass.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieBindingBase extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final FrameLayout innerFrameLayout;

  @NonNull
  public final TextView textView;

  public LottieBindingBase(Object _bindingComponent, View _root, FrameLayout frameLayout,
      LottieAnimationView animationView, FrameLayout innerFrameLayout, TextView textView) {
    super(_bindingComponent, _root, 0);
    this.frameLayout = frameLayout;
    this.animationView = animationView;
    this.innerFrameLayout = innerFrameLayout;
    this.textView = textView;
  }
}
