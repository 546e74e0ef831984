package com.google.firebase;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Firebase's FirebaseApp (firebase-common): remembers the application context, nothing
 * is contacted.
 */
public final class FirebaseApp {
    private static FirebaseApp instance;

    public final Context applicationContext;

    /** The components other Firebase parts look up by type; none are registered here. */
    public final Map<Class<?>, Object> components = new HashMap<>();

    private FirebaseApp(Context context) {
        this.applicationContext = context;
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        if (instance == null) {
            Context app = context.getApplicationContext();
            instance = new FirebaseApp(app != null ? app : context);
        }
        return instance;
    }

    public static synchronized FirebaseApp getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process");
        }
        return instance;
    }

    /** checkNotDeleted(): the stand-in is never deleted. */
    public void ensureActive() {
    }
}
