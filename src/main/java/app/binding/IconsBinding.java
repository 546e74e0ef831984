/*
 * Binds a ConstraintLayout root holding two images and two texts for IconTextBinding. The
 * constructor has mapBindings fill five slots and passes slots 4, 1, 2 and 3 to the base. It then
 * clears the root's tag and requests a rebind. There are no variables, so executeBindings only
 * clears the dirty flag that hasPendingBindings reads.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.manager.brilliant.cimini.R;

public final class IconsBinding extends IconTextBinding {

  // View id -> slot in the bindings array
  public static final SparseIntArray viewIds = new SparseIntArray();
  static {
    // R.id.a0b and R.id.a1w become textView1 and textView2. R.id.kt and R.id.l0 become imageView1
    // and imageView2.
    viewIds.put(R.id.a1w, 3);
    viewIds.put(R.id.a0b, 2);
    viewIds.put(R.id.kt, 4);
    viewIds.put(R.id.l0, 1);
  }

  /**
   * -1 keeps hasPendingBindings true until the first executeBindings. invalidateAll resets it to
   * the single bit 1.
   */
  public long dirtyFlags = -1L;
  public IconsBinding(final View view, final DataBindingComponent bindingComponent) {
    this(view, bindingComponent, mapBindings(bindingComponent, view, 5, null, viewIds));
  }

  private IconsBinding(final View view, final DataBindingComponent bindingComponent, final Object[] bindings) {
    // The size 5 must exceed the largest slot (4).
    // imageView1 takes slot 4 and imageView2 takes slot 1. The argument order, not the slot
    // number, decides which field gets which view.
    super(bindingComponent, view, (ImageView) bindings[4], (ImageView) bindings[1], (TextView) bindings[2],
        (TextView) bindings[3]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // The flag is set under the lock before requestRebind, so the scheduled pass already sees
      // pending work.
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
