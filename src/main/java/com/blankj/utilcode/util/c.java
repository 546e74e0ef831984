package com.blankj.utilcode.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.concurrent.ThreadPoolExecutor;

import thinkingdata.device.ThinkingDataSync;

/**
 * The app's message handler for several owners (not AndroidUtilCode); type picks the owner's
 * branch. Type 5: the event uploader ({@link ThinkingDataSync}); message 1 sends the stored events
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
