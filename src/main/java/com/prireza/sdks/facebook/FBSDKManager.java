/*
 * Lazily creates one shared instance that keeps NoneManager's no-op calls, so XAMain never inits
 * it.
 */
package com.prireza.sdks.facebook;

import com.prireza.sdks.none.NoneManager;

public class FBSDKManager extends NoneManager {
    private static FBSDKManager fbSDKManager = null;

    public static FBSDKManager sharedManager() {
        if (fbSDKManager == null) {
            fbSDKManager = new FBSDKManager();
        }
        return fbSDKManager;
    }
}
