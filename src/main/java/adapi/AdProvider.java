package adapi;

/**
 * The result of a load: the ad it holds.
 */
public interface AdProvider {
    AdBase getAds();
}
