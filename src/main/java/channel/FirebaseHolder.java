package channel;

/**
 * The Firebase analytics channel of the ad tracker; ChannelHolders creates it once, on the first key
 * event sent to this channel.
 */
public final class FirebaseHolder {
}
