/*
 * Abstract binding for the rate-us layout. It keeps each of its four views under two field names
 * and creates instances by inflating activity_rate_us through DataBindingUtil.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.manager.brilliant.cimini.R;

public abstract class RatingFormBinding extends ViewDataBinding {
  public static final int EMPTY_FLAG = 0x00000000;

  public final EditText textView;
  public final FrameLayout componentOne;
  public final RatingBar ratingView;
  public final TextView textView1;
  // The names the rate-us screens use for the same four views.
  public final EditText etInput;
  public final FrameLayout flSubmit;
  public final RatingBar ratingBar;
  public final TextView tvCommentBelow;

  public RatingFormBinding(final Object componentObject, final View rootView, final EditText textView,
        final FrameLayout componentOne, final RatingBar ratingView, final TextView textView1) {
    super(componentObject, rootView, 0);
    this.textView = textView;
    this.componentOne = componentOne;
    this.ratingView = ratingView;
    this.textView1 = textView1;
    // Each alias pair, such as etInput and textView or flSubmit and componentOne, is final and
    // assigned from one parameter, so both names give the same object.
    this.etInput = textView;
    this.flSubmit = componentOne;
    this.ratingBar = ratingView;
    this.tvCommentBelow = textView1;
  }

  public static RatingFormBinding inflate(LayoutInflater inflater) {
    // Delegates with no parent and attachToRoot false, so the root view comes back detached.
    return inflate(inflater, null, false);
  }

  public static RatingFormBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil picks the binding for activity_rate_us, and the result is cast by inference
    // to RatingFormBinding. That binding must extend this class or the call throws
    // ClassCastException.
    return DataBindingUtil.inflate(inflater, R.layout.activity_rate_us, root, attachToRoot);
  }
}
