/*
 * Lazily creates one shared instance with NoneManager's no-op calls; XAMain's init skips it
 * because initParams returns false.
 */
package com.prireza.sdks.googleplay;

import com.prireza.sdks.none.NoneManager;

public class GPWorkManager extends NoneManager {
    private static GPWorkManager gpWorkManager = null;

    public static GPWorkManager sharedManager() {
        if (gpWorkManager == null) {
            gpWorkManager = new GPWorkManager();
        }
        return gpWorkManager;
    }
}
