/*
 * Declares a listener with separate callbacks for a successful load and for a failure.
 */
package ads.rtb;

public interface Callback2 {
    void onLoaded();

    void onFailed();
}
