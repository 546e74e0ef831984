package adapi;

/**
 * A fullscreen ad (interstitial, app-open, rewarded), shown on an activity with show(); told when
 * the activity it is shown on resumes and pauses.
 */
public interface FullscreenCallback extends AdBase {
    default void onResume() {
    }

    default void onPause() {
    }
}
