/*
 * Three load-stage hooks, each given the drawable to show for that stage.
 */
package app.image;

import android.graphics.drawable.Drawable;

public interface DrawableCallback {
   void onLoadStarted(Drawable drawable);

   void onLoadFailed(Drawable drawable);

   void onLoadCleared(Drawable drawable);
}
