/*
 * Binds a ConstraintLayout root and six child views found by id, and hands them to
 * ConstraintBindingBase. It has no variables and no observed fields, so its binding state is one
 * dirty flag. The constructor maps the views, clears the root's tag, marks the flag and requests a
 * rebind. executeBindings then only clears the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.manager.brilliant.cimini.R;

public final class ConstraintTextBinding extends ConstraintBindingBase {

  // View id -> slot in the bindings array
  public static final SparseIntArray viewIds = new SparseIntArray();
  static {
    // Slot 4 (R.id.mc) holds the LinearLayout that goes first to the base. Slots 1, 2, 3, 5 and 6
    // hold TextViews.
    viewIds.put(R.id.ya, 6);
    viewIds.put(R.id.y_, 5);
    viewIds.put(R.id.mc, 4);
    viewIds.put(R.id.y3, 3);
    viewIds.put(R.id.ys, 2);
    viewIds.put(R.id.a1y, 1);
  }

  /**
   * Starts at -1 so hasPendingBindings is true even before the constructor's invalidateAll lowers
   * it to the single bit 1.
   */
  public long dirtyFlags = -1L;
  public ConstraintTextBinding(final View view, final DataBindingComponent bindingComponent) {
    // Slot 0 is not in viewIds, so mapBindings fills it from the root view's tag rather than from
    // an id.
    this(view, bindingComponent, mapBindings(bindingComponent, view, 7, null, viewIds));
  }

  private ConstraintTextBinding(final View view, final DataBindingComponent bindingComponent, final Object[] bindings) {
    // The size 7 must exceed the largest slot (6).
    // The argument order differs from the slot order, so the base field for each view depends on
    // this exact sequence.
    super(bindingComponent, view, (LinearLayout) bindings[4], (TextView) bindings[3], (TextView) bindings[5],
        (TextView) bindings[6], (TextView) bindings[2], (TextView) bindings[1]);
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
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

}
