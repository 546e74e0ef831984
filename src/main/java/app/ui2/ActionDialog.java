/*
 * A dialog that closes on any click and then runs an optional action.
 */
package app.ui2;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.d;

public final class ActionDialog extends AdLoadCallback implements View.OnClickListener {
   public Runnable onClickAction;

   public ActionDialog(Context context) {
      super(context);
      d.j(context, "context");
   }

   @Override
   public final void onClick(View v) {
      d.j(v, "v");
      // Dismissing comes first, so the action runs only after dismissDialog has returned.
      this.dismissDialog();
      Runnable onClickAction = this.onClickAction;
      if (onClickAction != null) {
         onClickAction.run();
      }
   }
}
