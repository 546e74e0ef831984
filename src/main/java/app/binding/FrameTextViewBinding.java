/*
 * Inflates one layout through plain view binding, without data binding, and returns a holder for
 * its FrameLayout root and its single required TextView. The factory fails immediately if that
 * TextView is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.manager.brilliant.cimini.R;

public final class FrameTextViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView textView;

  public FrameTextViewBinding(@NonNull FrameLayout root, @NonNull TextView textView) {
    this.root = root;
    this.textView = textView;
  }

  @NonNull
  public static FrameTextViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
    // Inflates the notification-settings hint page: a full-screen frame holding one text.
    View inflate = layoutInflater.inflate(R.layout.activity_open_notification, null, false);
    // Searches the inflated tree by ID; a null result means the layout lacks this view.
    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.open_notification_tip);
    if (textView != null) {
      // The root must be a FrameLayout or this cast throws ClassCastException. Because the layout
      // was inflated with a null parent, the root's layout_ attributes are not applied, so whoever
      // attaches it must supply layout params.
      return new FrameTextViewBinding((FrameLayout) inflate, textView);
    }
    // Reports the missing view by its resource name rather than its raw integer ID.
    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.open_notification_tip)));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

}
