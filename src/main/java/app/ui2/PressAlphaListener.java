/*
 * Dims a view to 40% opacity while it is pressed and restores it on release or cancel, reporting
 * each alpha to an optional callback.
 */
package app.ui2;

import android.view.MotionEvent;
import android.view.View;

import listener.FunctionClickListener;

public final class PressAlphaListener implements View.OnTouchListener {
   public final FunctionClickListener alphaCallback;

   public PressAlphaListener(FunctionClickListener alphaCallback) {
      this.alphaCallback = alphaCallback;
   }

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      boolean matched;
      // Action 0 is ACTION_DOWN, and 1 and 3 below are ACTION_UP and ACTION_CANCEL. A move or any
      // other action, or a null event, changes nothing.
      if (event != null && event.getAction() == 0) {
         matched = true;
      } else {
         matched = false;
      }

      FunctionClickListener callback = this.alphaCallback;
      if (matched) {
         if (view != null) {
            view.setAlpha(0.4F);
         }

         if (callback != null) {
            callback.invoke(0.4F);
         }
      } else {
         matched = false;
         boolean cancelled;
         if (event != null && event.getAction() == 3) {
            cancelled = true;
         } else {
            cancelled = false;
         }

         if (cancelled || event != null && event.getAction() == 1) {
            matched = true;
         }

         if (matched) {
            if (view != null) {
               view.setAlpha(1.0F);
            }

            if (callback != null) {
               callback.invoke(1.0F);
            }
         }
      }

      // Never consumes the touch, so the view's click handling still receives the events.
      return false;
   }
}
