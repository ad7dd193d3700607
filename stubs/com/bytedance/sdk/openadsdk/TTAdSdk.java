// Stand-in for the ad SDK's com.bytedance.sdk.openadsdk.TTAdSdk: its start with the app id and the
// ad manager. Until init runs, every load fails through its listener, as the SDK's do.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {

    private static final TTAdManager AD_MANAGER = new TTAdManager();
    private static String appId;

    private TTAdSdk() {
    }

    public static void init(Context context, String appId) {
        TTAdSdk.appId = appId;
    }

    public static boolean isInitSuccess() {
        return appId != null;
    }

    public static TTAdManager getAdManager() {
        return AD_MANAGER;
    }
}
