/*
 * Binds a LinearLayout root. Its TextView in slot 3 and FrameLayout in slot 2 go to
 * TitleFrameBinding. After clearing the root's tag the constructor requests a rebind, and since
 * nothing is bound, executeBindings only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.manager.brilliant.cimini.R;

public final class TitleRowBinding extends TitleFrameBinding {

  // View id -> slot in the bindings array
  public static final SparseIntArray viewIds = new SparseIntArray();
  static {
    // R.id.wq takes slot 1 but is not passed on. R.id.b8 becomes textView and R.id.lu becomes
    // componentRoot.
    viewIds.put(R.id.wq, 1);
    viewIds.put(R.id.b8, 3);
    viewIds.put(R.id.lu, 2);
  }

  /**
   * -1 keeps hasPendingBindings true until the first executeBindings. invalidateAll resets it to
   * 1.
   */
  public long dirtyFlags = -1L;
  public TitleRowBinding(final View view, final DataBindingComponent bindingComponent) {
    // Length 4 covers the largest mapped slot, 3.
    this(view, bindingComponent, mapBindings(bindingComponent, view, 4, null, viewIds));
  }

  private TitleRowBinding(final View view, final DataBindingComponent bindingComponent, final Object[] bindings) {
    super(bindingComponent, view, (TextView) bindings[3], (FrameLayout) bindings[2]);
    ((LinearLayout) bindings[0]).setTag(null);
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
