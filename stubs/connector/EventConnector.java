package connector;

/**
 * Stand-in for Firebase's AnalyticsConnector, the component that Firebase Messaging logs its
 * notification events through.
 */
public interface EventConnector {
}
