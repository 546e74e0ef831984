package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a form with an edit field, a frame, a rating bar and a label.
 */
public abstract class RatingFormBinding extends ViewDataBinding {
  /**
   * A flag value with no bits set.
   */
  public static final int EMPTY_FLAG = 0x00000000;

  public final EditText textView;
  public final FrameLayout componentOne;
  public final RatingBar ratingView;
  public final TextView textView1;

  public RatingFormBinding(final Object componentObject, final View rootView, final EditText textView,
        final FrameLayout componentOne, final RatingBar ratingView, final TextView textView1) {
    // The 0 means no observable local fields.
    super(componentObject, rootView, 0);
    this.textView = textView;
    this.componentOne = componentOne;
    this.ratingView = ratingView;
    this.textView1 = textView1;
  }

}
