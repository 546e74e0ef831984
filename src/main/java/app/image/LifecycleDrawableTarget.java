/*
 * Shows loaded drawables in an ImageView and keeps an Animatable one running only while its
 * lifecycle owner is started. Each load callback routes to setDrawable, which stops the old
 * drawable, installs the new one and then calls updateAnimationState. onStart and onStop flip
 * attached and call that same method. Because of the casts to ImageViewTarget, any other subclass
 * throws ClassCastException.
 */
package app.image;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.transition.TransitionTarget;

public abstract class LifecycleDrawableTarget implements TransitionTarget, DefaultLifecycleObserver, DrawableCallback {
   /**
    * Starts false, so a drawable set before onStart stays stopped until the owner starts.
    */
   public boolean attached;

   public final void onLoadStarted(Drawable drawable) {
      this.setDrawable(drawable);
   }

   public final void onLoadFailed(Drawable drawable) {
      this.setDrawable(drawable);
   }

   public final void onLoadCleared(Drawable drawable) {
      this.setDrawable(drawable);
   }

   /**
    * A drawable that is not Animatable, or is null, is left alone.
    */
   public final void updateAnimationState() {
      Drawable drawable = ((ImageViewTarget)this).imageView.getDrawable();
      boolean isAnimatable = drawable instanceof Animatable;
      Object candidate = null;
      if (isAnimatable) {
         candidate = (Animatable)drawable;
      }

      Animatable animatable = (Animatable)candidate;
      if (animatable != null) {
         if (this.attached) {
            animatable.start();
         } else {
            animatable.stop();
         }
      }
   }

   public final void setDrawable(Drawable newDrawable) {
      ImageView view = ((ImageViewTarget)this).imageView;
      Drawable drawable = view.getDrawable();
      boolean isAnimatable = drawable instanceof Animatable;
      Object candidate = null;
      if (isAnimatable) {
         candidate = (Animatable)drawable;
      }

      Animatable animatable = (Animatable)candidate;
      if (animatable != null) {
         // Stops the outgoing animation first so it does not keep running after it leaves the
         // view.
         animatable.stop();
      }

      view.setImageDrawable(newDrawable);
      this.updateAnimationState();
   }

   public final void onStart(LifecycleOwner owner) {
      this.attached = true;
      this.updateAnimationState();
   }

   public final void onStop(LifecycleOwner owner) {
      this.attached = false;
      this.updateAnimationState();
   }
}
