package app.ui2;

import android.app.Dialog;
import android.content.Context;

/**
 * Base of the app's small dialogs (ActionDialog); also the listener type HomeKeyReceiver holds.
 */
public class AdLoadCallback extends Dialog {

   public AdLoadCallback(Context context) {
      super(context);
   }

   public final void dismissDialog() {
      this.dismiss();
   }
}
