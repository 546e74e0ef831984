/*
 * Per-ad dispatcher that delivers show, interaction, dismiss and paid events on the main thread.
 * Each post method wraps its event in a task and runs it at once when already on the main looper's
 * thread, otherwise posts it to this handler. The four sent flags are read and set by those tasks
 * so each event's listener call and analytics event fire at most once per helper. The reporter
 * calls for show, interaction and paid run on every post.
 */
package app.midevex.manager;

import android.os.Handler;
import android.os.Looper;

import adapi.AdBase;
import adapi.AdCallback;

import java.util.HashMap;

public final class AdHelper extends Handler {
    public final AdBase ad;
    public final Thread mainThread;
    /**
     * Optional client callback; the tasks check it for null before calling.
     */
    public AdCallback listener;
    /**
     * These flags need no lock because every task that touches them runs on the main thread.
     */
    public boolean showSent = false;
    public boolean interactionSent = false;
    public boolean dismissSent = false;
    public boolean paidSent = false;

    public AdHelper(AdBase adBase) {
        super(Looper.getMainLooper());
        this.ad = adBase;
        this.mainThread = Looper.getMainLooper().getThread();
    }

    // Each event runs directly on the main thread, otherwise it is posted to it.
    public final void postInteraction(HashMap hashMap) {
        // Mode 0 selects the interaction branch of AdInteractionTask.
        AdInteractionTask adInteractionTask = new AdInteractionTask(this, hashMap, 0);
        if (Thread.currentThread() == this.mainThread) {
            adInteractionTask.run();
        } else {
            post(adInteractionTask);
        }
    }

    public final void postDismiss() {
        // Mode 1 falls into the dismiss branch, which is the default case.
        AdInteractionTask adDismissTask = new AdInteractionTask(this, null, 1);
        if (Thread.currentThread() == this.mainThread) {
            adDismissTask.run();
        } else {
            post(adDismissTask);
        }
    }

    public final void postPaid(AdPriceInfo adPriceInfo) {
        AdPaidTask adPaidTask = new AdPaidTask(this, adPriceInfo);
        if (Thread.currentThread() == this.mainThread) {
            adPaidTask.run();
        } else {
            post(adPaidTask);
        }
    }

    public final void postShow() {
        AdShowTask adShowTask = new AdShowTask(this);
        if (Thread.currentThread() == this.mainThread) {
            adShowTask.run();
        } else {
            post(adShowTask);
        }
    }
}
