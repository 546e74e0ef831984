/*
 * Runs an action once, just before the view's next draw.
 */
package app.ui2;

import android.view.View;
import android.view.ViewTreeObserver;

public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
   public final View view;
   public final Runnable action;

   public PreDrawListener(View view, Runnable action) {
      this.view = view;
      this.action = action;
   }

   @Override
   public final boolean onPreDraw() {
      // Unregisters first so the action runs on a single pre-draw pass; returning true lets that
      // draw go ahead.
      this.view.getViewTreeObserver().removeOnPreDrawListener(this);
      Runnable action = this.action;
      if (action != null) {
         action.run();
      }

      return true;
   }
}
