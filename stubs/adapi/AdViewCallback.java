// Stand-in for the ad SDK's ad type that is shown in a view (native, banner); no members called yet.
package adapi;

public interface AdViewCallback extends AdBase {
}
