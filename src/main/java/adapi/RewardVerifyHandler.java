package adapi;

/**
 * The type of the "reward_verify" extra a rewarded page may carry.
 */
public interface RewardVerifyHandler {
}
