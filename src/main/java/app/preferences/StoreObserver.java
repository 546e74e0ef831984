/*
 * A ContentObserver whose reaction is chosen by an integer mode set at construction. Mode 0
 * reloads a PrefsStorage, mode 1 refreshes a ProtoSharedPreferences, mode 3 hands a task to an
 * AdTracker's executor and mode 2 does nothing. Any other mode keeps ContentObserver's defaults.
 * The two typed constructors pass the target's own handler, so their callbacks run on that
 * handler's looper.
 */
package app.preferences;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

import analytics.AdTracker;
// import app.policy.PolicyManager2;

/**
 * {@link ContentObserver} whose reaction to changes depends on the mode it was created with.
 */
public final class StoreObserver extends ContentObserver
{
    public final int mode;
    public final Object target;

    public StoreObserver(Object target, Handler handler, int mode)
    {
        super(handler);
        this.mode = mode;
        this.target = target;
    }

    public StoreObserver(PrefsStorage store)
    {
        super(store.handler);
        mode = 0;
        this.target = store;
    }

    public StoreObserver(ProtoSharedPreferences protoSharedPreferences)
    {
        super(protoSharedPreferences.handler);
        mode = 1;
        this.target = protoSharedPreferences;
    }

    @Override
    public boolean deliverSelfNotifications()
    {
        switch (mode) {
            case 1: {
                return false;
            }
            default: {
                return super.deliverSelfNotifications();
            }
        }
    }

    @Override
    public void onChange(boolean selfChange, Uri uri)
    {
        // Modes other than 1 fall through to ContentObserver's default, which calls
        // onChange(boolean); that is how mode 0 reaches reloadAndNotify.
        switch (mode) {
            case 1: {
                ((ProtoSharedPreferences) this.target).refresh(true);
                break;
            }
            default: {
                super.onChange(selfChange, uri);
            }
        }
    }

    @Override
    public void onChange(boolean selfChange)
    {
        // Mode 1 is handled entirely by the overload above and never reaches this method through
        // it.
        int i = this.mode;
        Object obj = this.target;
        switch (i) {
            case 0: {
                PrefsStorage.reloadAndNotify((PrefsStorage) obj);
                break;
            }
            case 2: {
                // Mode 2 comes back when PolicyManager2 refreshes its accessibility services.
                // boolean z = ((PolicyManager2) obj).config.enabled;
                // PolicyManager2 policyManager = (PolicyManager2) obj;
                // policyManager.refreshAccessibilityServices();
                break;
            }
            case 3: {
                super.onChange(selfChange);
                ((AdTracker) obj).executor.execute(new com.bumptech.glide.TaskRunnable(this, 20));
                break;
            }
            default:
                super.onChange(selfChange);
                break;
        }
    }
}
