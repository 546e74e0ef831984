package channel;

/**
 * The AppsFlyer analytics channel of the ad tracker; ChannelHolders creates it once, on the first key
 * event sent to this channel.
 */
public final class AppsFlyerHolder {
}
