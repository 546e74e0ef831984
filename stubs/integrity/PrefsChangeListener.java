package integrity;

/**
 * Stand-in for the Play Integrity SDK's component of a named integrity API (the app registers a
 * "StandardIntegrity" one): it only keeps the name, as there is no Play Integrity here.
 */
public final class PrefsChangeListener {
    public final String name;

    public PrefsChangeListener(String name) {
        this.name = name;
    }
}
