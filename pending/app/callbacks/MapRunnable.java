/*
 * Defers a call that gives an rc receiver a Map: kind 0 calls rc.a(receiver, map) and any other
 * kind calls rc.b(receiver, map), both using the values stored at construction.
 */
package app.callbacks;

import com.inmobi.media.rc;

import java.util.Map;

public final class MapRunnable implements Runnable {

    public final int kind;
    public final rc receiver;
    public final Map map;

    public MapRunnable(rc receiver, Map map, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.map = map;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                rc.a(receiver, map);
                break;
            }
            default: {
                rc.b(receiver, map);
                break;
            }
        }
    }

}
