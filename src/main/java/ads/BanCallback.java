package ads;

/**
 * Answer of AdEventReporter.checkBanStatus: ads may be shown, or are blocked for the given reason.
 */
public interface BanCallback {
    void onBlocked(String reason);

    void onAllowed();
}
