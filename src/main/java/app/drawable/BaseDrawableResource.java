/*
 * Holds a drawable for a Glide Resource and hands out copies of it on get.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

import app.util.AppHelper;

import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;

public abstract class BaseDrawableResource implements Resource, Initializable {
   public final Drawable drawable;

   public BaseDrawableResource(Drawable drawable) {
      super();
      AppHelper.requireNonNull(drawable);
      this.drawable = drawable;
   }

   @Override
   public final Object get() {
      // When the drawable has a constant state, each get returns a fresh drawable from it, so
      // callers can set bounds independently. Without a constant state, every caller shares the
      // same instance.
      Drawable.ConstantState constantState = this.drawable.getConstantState();
      Drawable result;
      if (constantState == null) {
         result = this.drawable;
      } else {
         result = constantState.newDrawable();
      }

      return result;
   }
}
