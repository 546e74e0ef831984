/*
 * Serves as one shared click listener for several screens, adapters and dialogs, choosing its
 * action by an integer kind, with an untyped target and argument that each branch casts. Its
 * actions include dismissing dialogs and leaving a screen, opening a video through a content URI,
 * saving a guide preference flag, forwarding item clicks to adapter listeners and relaying a
 * title-layout click. Types are only checked when onClick runs, so a mismatched kind and argument
 * pair fails there with ClassCastException.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

// pending: com.inmobi.media.N7, m7_2
// import com.inmobi.media.N7;
// import com.inmobi.media.m7_2;
import com.manager.brilliant.cimini.function.clean.MMCleanActivity;
import com.manager.brilliant.cimini.function.dialog.AuthorityDialog;
import com.manager.brilliant.cimini.function.dialog.BaseDialog;
import com.manager.brilliant.cimini.function.dialog.SecurityDialog;
import com.manager.brilliant.cimini.function.files.core.models.DuplicateFile;
import com.manager.brilliant.cimini.function.files.core.models.SelectItem;
import com.manager.brilliant.cimini.function.files.ui.MMFileManagerDuplicateFileActivity;
import com.manager.brilliant.cimini.function.files.ui.MMFileScanActivity;
import com.manager.brilliant.cimini.function.files.ui.ResultCallback;
import com.manager.brilliant.cimini.function.main.MMMainActivity;
import com.manager.brilliant.cimini.function.security.MMSecurityActivity;
import com.manager.brilliant.cimini.function.widget.CommonTitleLayout;

import files.adapter.DuplicateFileAdapter;
import databinding.ActivityDuplicateFileBinding;
import files.adapter.FunctionItemAdapter;
import files.adapter.SelectItemAdapter;
import app.preferences.PagePrefsEditor;
import app.preferences.ProtoSharedPreferences;
import u5.AppSettings;

import java.io.File;

public final class ClickDispatcher implements android.view.View.OnClickListener {

    /**
     * Values 0 to 8 have their own branch, and any other value takes the default title-layout
     * relay.
     */
    public final int kind;
    /**
     * Its meaning depends on kind; for kind 1, target is an AuthorityDialog and argument is the
     * MMCleanActivity behind it.
     */
    public final Object target;
    public final Object argument;

    public ClickDispatcher(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(android.view.View v) {
        switch (kind) {
            case 0: {
                // pending: com.inmobi.media.N7
                // N7.a(
                //     (N7) target,
                //     (m7_2) argument,
                //     v);
                break;
            }
            case 1: {
                AuthorityDialog alertDialog = (AuthorityDialog) target;
                final MMCleanActivity cleanActivity = (MMCleanActivity) argument;
                int code = MMCleanActivity.DEFAULT_CODE;
                com.bumptech.glide.d.j((Object) alertDialog, "$this_apply");
                com.bumptech.glide.d.j((Object) cleanActivity, "this$0");
                // The dialog is dismissed before the activity finishes, and allowing state loss
                // keeps the dismiss from failing after the activity has saved its state.
                alertDialog.dismissAllowingStateLoss();
                // Opens the main screen with false as its flag, then finishes the clean screen so
                // it leaves the back stack.
                MMMainActivity.start(
                    cleanActivity, false);
                cleanActivity.finish();
                break;
            }
            case 2: {
                SelectItem videoItem = (SelectItem) target;
                final Context context = (Context) argument;
                com.bumptech.glide.d.j((Object) videoItem, "$videoItem");
                com.bumptech.glide.d.j((Object) context, "$context");
                Intent intent = new Intent(Intent.ACTION_VIEW);
                File file = new File(videoItem.getItem().getPath());
                // The URI is built from the clicked view's context under the fixed provider
                // authority, and a file outside that provider's configured paths makes
                // getUriForFile throw IllegalArgumentException.
                Uri uri = FileProvider.getUriForFile(
                    v.getContext(),
                    "com.manager.brilliant.cimini.file.provider", file);
                // The value 3 combines FLAG_GRANT_READ_URI_PERMISSION (1) and
                // FLAG_GRANT_WRITE_URI_PERMISSION (2), so the receiving app can open the content
                // URI.
                intent.setFlags(3);
                com.bumptech.glide.d.g((Object) uri);
                intent.setDataAndType(uri, "video/*");
                context.startActivity(intent);
                break;
            }
            case 3: {
                AppSettings appSettings = (AppSettings) target;
                final MMFileManagerDuplicateFileActivity duplicateActivity = (MMFileManagerDuplicateFileActivity) argument;
                int code = MMFileManagerDuplicateFileActivity.DEFAULT_CODE;
                com.bumptech.glide.d.j((Object) duplicateActivity, "this$0");
                // appSettings must be a ProtoSharedPreferences here, because the editor is built
                // from it.
                ProtoSharedPreferences preferences = (ProtoSharedPreferences) appSettings;
                PagePrefsEditor edit = new PagePrefsEditor(
                    preferences);
                // The flag is only queued here and is stored by commitChanges on the next line.
                edit.enqueueBoolean("is_prompt_dupliate_file", true);
                edit.commitChanges();
                ActivityDuplicateFileBinding controller = duplicateActivity.binding;
                com.bumptech.glide.d.g((Object) controller);
                // 8 is View.GONE, so the guide is taken out of the layout rather than just hidden.
                controller.guide.setVisibility(8);
                break;
            }
            case 4: {
                AuthorityDialog authorityDialog = (AuthorityDialog) target;
                final MMFileScanActivity scanActivity = (MMFileScanActivity) argument;
                com.bumptech.glide.d.j((Object) authorityDialog, "$this_apply");
                com.bumptech.glide.d.j((Object) scanActivity, "this$0");
                authorityDialog.dismissAllowingStateLoss();
                // Only when isFromRecall is set is the main screen started before this screen
                // finishes; otherwise the scan screen simply closes.
                if (scanActivity.isFromRecall) {
                    MMMainActivity.start(scanActivity);
                }
                scanActivity.finish();
                break;
            }
            case 5: {
                DuplicateFileAdapter adapter = (DuplicateFileAdapter) target;
                final DuplicateFile item = (DuplicateFile) argument;
                com.bumptech.glide.d.j((Object) adapter, "this$0");
                com.bumptech.glide.d.j((Object) item, "$item");
                ResultCallback resultCallback = adapter.listener;
                // A click with no listener attached is ignored instead of failing.
                if (resultCallback != null) {
                    resultCallback.onResult(item);
                    break;
                }
                break;
            }
            case 6: {
                SelectItemAdapter adapter = (SelectItemAdapter) target;
                final SelectItem item2 = (SelectItem) argument;
                com.bumptech.glide.d.j((Object) adapter, "this$0");
                com.bumptech.glide.d.j((Object) item2, "$item");
                // Kinds 6 and 7 forward the clicked item to the adapter's listener, as kind 5 does
                // for duplicate files.
                adapter.listener.onResult(item2);
                break;
            }
            case 7: {
                FunctionItemAdapter adapter = (FunctionItemAdapter) target;
                final SelectItem item3 = (SelectItem) argument;
                com.bumptech.glide.d.j((Object) adapter, "this$0");
                com.bumptech.glide.d.j((Object) item3, "$item");
                adapter.listener.onResult(item3);
                break;
            }
            case 8: {
                MMSecurityActivity securityActivity = (MMSecurityActivity) target;
                final BaseDialog dialog = (SecurityDialog) argument;
                com.bumptech.glide.d.j(securityActivity, "this$0");
                com.bumptech.glide.d.j(dialog, "$dialog");
                // The location permission request is made before the security dialog is dismissed.
                securityActivity.requestLocationPermission();
                dialog.dismissSafely();
                break;
            }
            default: {
                final View.OnClickListener onClickListener = (View.OnClickListener) target;
                CommonTitleLayout titleLayout = (CommonTitleLayout) argument;
                com.bumptech.glide.d.j((Object) onClickListener, "$onClickListener");
                com.bumptech.glide.d.j((Object) titleLayout, "this$0");
                // The wrapped listener receives the title layout's child with id cn, not the
                // clicked view v, so it always sees that same view.
                onClickListener.onClick(titleLayout.findViewById(com.manager.brilliant.cimini.R.id.cn));
                break;
            }
        }
    }

}
