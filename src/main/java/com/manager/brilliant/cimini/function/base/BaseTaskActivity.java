/*
 * Base activity for feature screens. onCreate reads launch extras into flags and the recall and
 * recommend markers, cancels a notification when the screen was launched from one, and forwards an
 * optional tracking event. onBackPressed shows MMBackInterceptDialog unless canShowBackDialog
 * returns false. The dialog is tagged back_dialog so it can be found again, both to dismiss an old
 * one before showing a new one and to reattach onConfirm after a restore. isFromRecall and
 * isFromRecommend feed the dialog arguments and both page-show tracking calls, so readIntentExtras
 * must have run before either is used.
 */
package com.manager.brilliant.cimini.function.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.manager.brilliant.cimini.function.appusage.MMAppUsageActivity;
import com.manager.brilliant.cimini.function.dialog.MMBackInterceptDialog;

import kotlin.jvm.functions.Function0;

import java.util.LinkedHashMap;

public abstract class BaseTaskActivity extends BaseAppCompatActivity {
    /**
     * Set only after show succeeds; nothing in this class sets it back to false.
     */
    public boolean isBackDialogShown;
    public final Function0 stopBackCall = new StopBackCallAction(this);

    @Override
    public void onBackPressed() {
        // By default MMAppUsageActivity gets false here, so Back on that screen falls through to
        // the normal handling, which finishes the activity.
        if (canShowBackDialog()) {
            showBackDialog();
        } else {
            super.onBackPressed();
        }
    }

    public abstract FunctionType getFunctionType();

    public void readIntentExtras() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        if (intent.hasExtra("key_flag")) {
            int i = this.flags;
            int i3 = DEFAULT_FLAG;
            // Intent bits are ORed into flags rather than replacing them; for example, flags 2
            // with key_flag 1 gives 3. hasExtra already confirms the key, so DEFAULT_FLAG (0) only
            // matters when the extra is not an int, and then flags stays unchanged.
            this.flags = intent.getIntExtra("key_flag", i3) | i;
        }
        if (intent.hasExtra("key_is_from_recall")) {
            // Each marker is overwritten only when its extra is present; otherwise it keeps its
            // previous value, which is false on a fresh instance.
            this.isFromRecall = intent.getBooleanExtra("key_is_from_recall", false);
        }
        if (intent.hasExtra("key_is_from_recommend")) {
            this.isFromRecommend = intent.getBooleanExtra("key_is_from_recommend", false);
        }
    }

    public abstract void setFunctionType(FunctionType functionType);

    public final void trackScanProcessPageShow(String source) {
        com.bumptech.glide.d.j(source, "source");
        final LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put("source", source);
        linkedHashMap.put("from_recall", Boolean.valueOf(this.isFromRecall));
        linkedHashMap.put("from_finish", Boolean.valueOf(this.isFromRecommend));
        // Both page-show calls send the same three properties, with from_finish carrying
        // isFromRecommend.
        kotlin.reflect.full.a_2.R(null, "event_scan_process_page_show", linkedHashMap);
    }

    public final void trackScanResultPageShow(String source) {
        com.bumptech.glide.d.j(source, "source");
        final LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put("source", source);
        linkedHashMap.put("from_recall", Boolean.valueOf(this.isFromRecall));
        linkedHashMap.put("from_finish", Boolean.valueOf(this.isFromRecommend));
        kotlin.reflect.full.a_2.R(null, "event_scan_result_page_show", linkedHashMap);
    }


    public static final int DEFAULT_FLAG = 0;
    public int flags;
    public boolean isFromRecall;
    public boolean isFromRecommend;

    public final void handleNotificationIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        int intExtra = intent.getIntExtra("key_flag", -1);
        // Only key_flag exactly 8 counts here. A combined value such as 9 is ignored, even though
        // readIntentExtras ORs it into flags.
        if (!(intExtra == 8)) {
            return;
        }
        int intExtra2 = intent.getIntExtra("key_notify_id", -1);
        // -1 is the default when the id is absent; without a real id there is nothing to cancel.
        if (intExtra2 == -1) {
            return;
        }
        // Any exception from cancelling is swallowed, so it cannot stop onCreate or onNewIntent.
        try {
            NotificationManagerCompat from = NotificationManagerCompat.from(this);
            com.bumptech.glide.d.i(from, "from(...)");
            from.cancel(intExtra2);
        } catch (Exception unused) {
        }
    }

    public final boolean hasFlag() {
        // Tests bit 1 only: flags 3 gives true and flags 8 gives false.
        return (this.flags & 1) == 1;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);


        Intent intent = getIntent();
        // Extras are read here, so subclasses that call super.onCreate first will see flags and
        // both markers already set.
        readIntentExtras();
        handleNotificationIntent(intent);
        // The forwarded event is sent only when the event, property and source extras are all
        // present; if any one is missing, it is skipped.
        String stringExtra = getIntent().getStringExtra("key_need_tracker_event");
        if (stringExtra != null) {
            String stringExtra2 = getIntent().getStringExtra("key_need_tracker_property");
            if (stringExtra2 != null) {
                String stringExtra3 = getIntent().getStringExtra("key_need_tracker_source");
                if (stringExtra3 != null) {
                    kotlin.reflect.full.a_2.T(stringExtra, stringExtra2, stringExtra3);
                }
            }
        }
    }

    public boolean canShowBackDialog() {
        // Subclasses may override this; by default only MMAppUsageActivity opts out.
        return !(this instanceof MMAppUsageActivity);
    }

    public void onBackDialogShown() {
    }

    @Override
    public final void onNewIntent(Intent intent) {
        // readIntentExtras is not called here, so a new intent only cancels its notification.
        // Flags and markers keep the values from the launching intent, and getIntent() still
        // returns that launching intent.
        super.onNewIntent(intent);
        handleNotificationIntent(intent);
    }

    @Override
    public final void onRestoreInstanceState(Bundle bundle) {
        com.bumptech.glide.d.j(bundle, "savedInstanceState");
        super.onRestoreInstanceState(bundle);
        // A dialog that the FragmentManager recreates has lost its listener fields, so onConfirm
        // is set again here; onCancel is not reattached.
        Fragment findFragmentByTag = getSupportFragmentManager().findFragmentByTag("back_dialog");
        if (findFragmentByTag instanceof MMBackInterceptDialog) {
            MMBackInterceptDialog mMBackInterceptDialog = (MMBackInterceptDialog) findFragmentByTag;
            RestoreStopBackCallAction listener = new RestoreStopBackCallAction(this);
            mMBackInterceptDialog.onConfirm = listener;
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        com.bumptech.glide.d.j(bundle, "outState");
        // Written to the outgoing bundle so restored state carries key_is_from_restore set to
        // true.
        bundle.putBoolean("key_is_from_restore", true);
        super.onSaveInstanceState(bundle);
    }

    public void onPrepare() {
    }

    /**
     * Runs when a delayed finish task ends, just before the screen finishes.
     */
    public void onTaskFinished(FunctionType functionType) {
    }

    public void showBackDialog() {
        // Any back dialog already showing is dismissed first, so at most one sits under the tag; a
        // failed dismiss is ignored.
        Fragment findFragmentByTag = getSupportFragmentManager().findFragmentByTag("back_dialog");
        if (findFragmentByTag instanceof DialogFragment) {
            try {
                ((DialogFragment) findFragmentByTag).dismissAllowingStateLoss();
            } catch (Exception unused) {
            }
        }
        final MMBackInterceptDialog mMBackInterceptDialog = new MMBackInterceptDialog();
        Bundle bundle = new Bundle();
        // getFunctionType must return non-null, because getTrackSource is called on it directly.
        bundle.putString("key_source", getFunctionType().getTrackSource());
        bundle.putBoolean("key_is_from_recall", this.isFromRecall);
        bundle.putBoolean("key_is_from_recommend", this.isFromRecommend);
        mMBackInterceptDialog.setArguments(bundle);
        try {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            com.bumptech.glide.d.i(supportFragmentManager, "getSupportFragmentManager(...)");
            // show can throw, for instance after state has been saved. In that case
            // isBackDialogShown is left unchanged and onBackDialogShown is not called.
            mMBackInterceptDialog.show(supportFragmentManager, "back_dialog");
            this.isBackDialogShown = true;
            onBackDialogShown();
        } catch (Exception unused2) {
        }
        // Listeners are plain fields, set here even if show failed; this is why
        // onRestoreInstanceState has to reattach onConfirm.
        mMBackInterceptDialog.onCancel = new BackDialogResumeAction(this);
        mMBackInterceptDialog.onConfirm = new BackDialogAdAction(this);
    }
}
