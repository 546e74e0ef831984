/*
 * Names a BannerAdCallback subtype that adds no methods of its own.
 */
package module.api;

public interface ModuleObserver extends BannerAdCallback {
}
