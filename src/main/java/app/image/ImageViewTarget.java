/*
 * Directs image loads at one ImageView and makes targets for the same view interchangeable as
 * keys.
 */
package app.image;

import android.widget.ImageView;

import com.bumptech.glide.d;

public final class ImageViewTarget extends LifecycleDrawableTarget {
   public final ImageView imageView;

   public ImageViewTarget(ImageView imageView) {
      this.imageView = imageView;
   }

   /**
    * Two targets match when they are the same object or when d.e holds for their image views; an
    * object of any other class never matches.
    */
   public final boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else {
         if (other instanceof ImageViewTarget) {
            ImageView ownView = this.imageView;
            ImageView otherView = ((ImageViewTarget)other).imageView;
            if (d.e(ownView, otherView)) {
               result = true;
               return result;
            }
         }

         result = false;
      }

      return result;
   }

   /**
    * Hashes by the view alone, in line with equals; a null imageView throws here.
    */
   public final int hashCode() {
      return this.imageView.hashCode();
   }
}
