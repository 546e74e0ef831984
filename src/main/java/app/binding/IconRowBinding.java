package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.manager.brilliant.cimini.R;

/**
 * Six slots. Slot 0 is the root LinearLayout and slots 1 to 5 come from viewIds.
 */
public final class IconRowBinding extends IconLabelRowBinding {

  // View id -> slot in the bindings array
  public static final SparseIntArray viewIds = new SparseIntArray();
  static {
    viewIds.put(R.id.a34, 3);
    viewIds.put(R.id.hv, 4);
    viewIds.put(R.id.hw, 1);
    viewIds.put(R.id.hx, 2);
    viewIds.put(R.id.ne, 5);
  }

  public long dirtyFlags = -1L;
  public IconRowBinding(final View view, final DataBindingComponent bindingComponent) {
    this(view, bindingComponent, mapBindings(bindingComponent, view, 6, null, viewIds));
  }

  private IconRowBinding(final View view, final DataBindingComponent bindingComponent, final Object[] bindings) {
    // The size 6 must exceed the largest slot (5). Slots 3 to 5 are mapped but not passed to the
    // base.
    // The root LinearLayout in slot 0 is also passed as innerContainer, so both names refer to the
    // same view.
    super(bindingComponent, view, (ImageView) bindings[1], (TextView) bindings[2], (LinearLayout) bindings[0]);
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Only bit 0x1 is used.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value is pending, including the initial -1.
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
      // Clearing the flags is the full rebind here.
      this.dirtyFlags = 0;
    }
  }

}
