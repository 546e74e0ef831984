// Stand-in for the MideVex ad SDK's load result, which hands out the loaded ad.
package adapi;

/**
 * The result of a load: the ad it holds.
 */
public interface AdProvider {
    AdBase getAds();
}
