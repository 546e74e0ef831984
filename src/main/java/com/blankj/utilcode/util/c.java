package com.blankj.utilcode.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.concurrent.ThreadPoolExecutor;

import com.global.ads.internal.PendingTrigger;
import com.global.ads.internal.PrefChangeListener;
import com.global.ads.internal.SceneScheduler;

import java.util.ArrayList;

import com.ralrobex.similarphoto.PhotoCallback;
import com.ralrobex.similarphoto.SimilarPhotoMgr;

import thinkingdata.device.ThinkingDataSync;
import u5.PrefFactory;

/**
 * The app's message handler for several owners (not AndroidUtilCode); type picks the owner's
 * branch. Type 3: the scene scheduler ({@link SceneScheduler}); message 1 dispatches the trigger
 * that waited for its min_delay, 2 drops a scene that waited longer than its delay_max for the
 * network, 4 checks whether the first remote config has come, 5 checks the screen-on duration
 * again. Type 1: the similar-photo manager ({@link SimilarPhotoMgr}); message 1 hands the groups to
 * its callbacks, 2 (no media access) hands them an empty list, 4 rescans after a MediaStore change.
 * Type 5: the event uploader ({@link ThinkingDataSync}); message 1 sends the stored events
 * now, message 2 is the periodic pass that sends them and comes back after 30 s.
 */
public final class c extends Handler {
    public final Object owner;
    public final int type;

    public c(Object owner, Looper looper, int type) {
        super(looper);
        this.owner = owner;
        this.type = type;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (type) {
            case 1: {
                SimilarPhotoMgr manager = (SimilarPhotoMgr) owner;
                if (msg.what == 1 || msg.what == 2) {
                    ArrayList<Object> groups = msg.what == 1 ? (ArrayList<Object>) msg.obj : new ArrayList<Object>();
                    for (PhotoCallback callback : new ArrayList<PhotoCallback>(manager.callbacks)) {
                        callback.onScanSuccess(groups);
                    }
                } else if (msg.what == 4) {
                    manager.handleScanMessage(msg);
                }
                break;
            }
            case 3: {
                SceneScheduler scheduler = (SceneScheduler) owner;
                switch (msg.what) {
                    case 1: {
                        PendingTrigger pending = scheduler.pendingTrigger;
                        scheduler.pendingTrigger = null;
                        if (pending != null) {
                            scheduler.dispatchScene(pending);
                        }
                        break;
                    }
                    case 2:
                        scheduler.pendingShows.remove((String) msg.obj);
                        if (scheduler.pendingShows.isEmpty() && scheduler.networkListening) {
                            scheduler.networkListening = false;
                            scheduler.context.unregisterReceiver(scheduler.networkReceiver);
                        }
                        break;
                    case 4: {
                        // The listeners that wait for the config stop waiting once a remote version is there.
                        app.preferences.PrefsStorage storage = PrefFactory.get(scheduler.context);
                        if (storage.getVersion() > 0L) {
                            ArrayList<Object> waiting;
                            synchronized (storage.listeners) {
                                waiting = new ArrayList<Object>(storage.listeners);
                            }
                            for (Object listener : waiting) {
                                if (listener instanceof PrefChangeListener) {
                                    ((PrefChangeListener) listener).onStorageChanged();
                                }
                            }
                        }
                        break;
                    }
                    case 5:
                        scheduler.scheduleScreenOn();
                        break;
                    default:
                        break;
                }
                break;
            }
            case 5: {
                ThinkingDataSync sync = (ThinkingDataSync) owner;
                if (msg.what == 1 || msg.what == 2) {
                    ((ThreadPoolExecutor) sync.executor).execute((Runnable) sync.retryTask);
                }
                if (msg.what == 2) {
                    removeMessages(2);
                    sendEmptyMessageDelayed(2, 30000L);
                }
                break;
            }
            default:
                super.handleMessage(msg);
        }
    }
}
