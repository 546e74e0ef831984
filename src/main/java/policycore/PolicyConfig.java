package policycore;

/**
 * Settings of the policy updater ({@link app.policy.PolicyManager2}): debugMode shows the local
 * test-policy notification, enabled turns updates on, and updatePeriod() is the time between two
 * updates (0 or less: updates run only when asked for).
 */
public final class PolicyConfig {
    public final boolean debugMode;
    public final boolean enabled;
    private final long updatePeriodMillis;

    public PolicyConfig(boolean debugMode, boolean enabled, long updatePeriodMillis) {
        this.debugMode = debugMode;
        this.enabled = enabled;
        this.updatePeriodMillis = updatePeriodMillis;
    }

    public long updatePeriod() {
        return updatePeriodMillis;
    }
}
