/*
 * Holds one final handler reference that catch-all price results are sent through.
 */
package ads.rtb;

public final class HandlerHolder {

    public final com.blankj.utilcode.util.c handler;

    public HandlerHolder(com.blankj.utilcode.util.c handler) {
        this.handler = handler;
    }
}
