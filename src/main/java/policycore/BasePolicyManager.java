package policycore;

/**
 * Base of the policy managers: each tells when its policy was last updated.
 */
public abstract class BasePolicyManager {
    public abstract long getLastUpdateTime();
}
