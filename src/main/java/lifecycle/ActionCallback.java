/*
 * Declares one callback, flush, taking no arguments and returning nothing.
 */
package lifecycle;

public interface ActionCallback {
    void flush();
}
