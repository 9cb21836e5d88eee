// Stand-in for SafeDK's DexBridge: there is no SafeDK here, so the hook does nothing.
package com.safedk.android.internal;

import android.content.Context;

public class DexBridge {
    private DexBridge() {
    }

    public static void appClassOnCreateBefore(Context context) {
    }
}
