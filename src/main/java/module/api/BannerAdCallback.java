package module.api;

/**
 * Marker type of banner-ad callbacks; ModuleCallback and ModuleObserver extend it.
 */
public interface BannerAdCallback {
}
