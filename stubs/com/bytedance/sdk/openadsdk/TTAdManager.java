// Stand-in for the ad SDK's com.bytedance.sdk.openadsdk.TTAdManager: it makes the TTAdNative that
// requests ads.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {

    TTAdManager() {
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }
}
