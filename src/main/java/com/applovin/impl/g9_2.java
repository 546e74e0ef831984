package com.applovin.impl;

import android.content.Context;

import java.util.concurrent.CountDownLatch;

import app.util.AppHelper;

/** Background fetch of the advertising id for AppHelper.getGaid; counts the latch down when done. */
public final class g9_2 implements Runnable {
    private final Context context;
    private final CountDownLatch latch;

    public g9_2(Context context, CountDownLatch latch) {
        this.context = context;
        this.latch = latch;
    }

    @Override
    public void run() {
        try {
            AppHelper.retrieveGaid(context, 5000L);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            latch.countDown();
        }
    }
}
