// Stand-in for the ad SDK's ad type with a show lifecycle (interstitial, splash); no members called yet.
package adapi;

public interface AdLifecycleCallback extends AdBase {
}
