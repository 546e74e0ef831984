/*
 * Declares a final manager with a public static instance slot and a shared RecallConfig built from
 * 9 and 0.
 */
package recall.manager;

import base.BaseManager;
import com.manager.brilliant.cimini.function.recall.manager.RecallConfig;

public final class RecallManager extends BaseManager {
    public static RecallManager instance;
    public static final RecallConfig defaultManager = new RecallConfig(9, 0);

    protected RecallManager() {
        super(null);
    }
}
