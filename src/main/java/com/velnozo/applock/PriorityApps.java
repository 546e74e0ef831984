/*
 * Holds two static package-name lists shared across the process: one starts empty, and the other
 * is prefilled with twelve fixed package names. Both are mutable, so a change made anywhere is
 * seen everywhere.
 */
package com.velnozo.applock;

import java.util.ArrayList;

import app.tracker.CollectionsHelper;

public abstract class PriorityApps {
    public static final ArrayList selectedPackages = new ArrayList();
    public static final ArrayList defaultLockedPackages = CollectionsHelper.newArrayList((Object[]) new String[]{"com.whatsapp", "com.facebook.katana", "com.facebook.orca", "com.google.android.gm", "com.google.android.apps.photos", "com.instagram.android", "com.facebook.lite", "com.instagram.barcelona", "com.twitter.android", "jp.naver.line.android", "com.snapchat.android", "org.telegram.messenger"});
}
