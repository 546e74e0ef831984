package common;

/**
 * Stand-in for Firebase Crashlytics' clock (CurrentTimeProvider) handed to the settings
 * transform {@link com.google.firebase.crashlytics.internal.settings.e_2}.
 */
public interface FileManagerLog {
}
