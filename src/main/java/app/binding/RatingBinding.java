/*
 * Binds the rating form. It gives RatingFormBinding an EditText, a FrameLayout, a RatingBar and a
 * TextView from six slots, clears the tags of the FrameLayout and the ConstraintLayout root, and
 * requests a rebind. Slots 0 and 1 are not in viewIds and are filled from the views' tags. Each
 * pass with the dirty bit set hands componentOne to ViewUtils.updateView.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.manager.brilliant.cimini.R;

import util.ViewUtils;

public final class RatingBinding extends RatingFormBinding {

  // View id -> slot in the bindings array
  public static final SparseIntArray viewIds = new SparseIntArray();
  static {
    // R.id.y9 in slot 3 becomes textView1, R.id.hy in slot 4 becomes textView, and R.id.rw in slot
    // 2 becomes ratingView. R.id.a1q takes slot 5 but is not passed on.
    viewIds.put(R.id.y9, 3);
    viewIds.put(R.id.hy, 4);
    viewIds.put(R.id.rw, 2);
    viewIds.put(R.id.a1q, 5);
  }

  /**
   * -1 lets the first pass update componentOne even before invalidateAll sets the flag to 1.
   */
  public long dirtyFlags = -1L;
  public RatingBinding(final View view, final DataBindingComponent bindingComponent) {
    this(view, bindingComponent, mapBindings(bindingComponent, view, 6, null, viewIds));
  }

  private RatingBinding(final View view, final DataBindingComponent bindingComponent, final Object[] bindings) {
    super(bindingComponent, view, (EditText) bindings[4], (FrameLayout) bindings[1], (RatingBar) bindings[2], (TextView) bindings[3]);
    // componentOne is bindings[1] as stored by the base, so clearing its tag must follow super.
    this.componentOne.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    return true;
  }
  @Override
  public final boolean onFieldChange(int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    // The flag is copied and cleared under the lock so an invalidation during the pass still
    // schedules another. The view update itself runs outside the lock.
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {

      ViewUtils.updateView(this.componentOne);
    }
  }

}
