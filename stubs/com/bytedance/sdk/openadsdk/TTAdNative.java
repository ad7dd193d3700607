// Stand-in for the ad SDK's com.bytedance.sdk.openadsdk.TTAdNative: the ad requests and their load
// listeners. Each request answers on the main thread with one placeholder ad, or with an error
// when TTAdSdk.init has not run.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class TTAdNative {

    private static final int NOT_INIT_CODE = 4000;
    private static final String NOT_INIT_MSG = "TTAdSdk is not initialized";

    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    public void loadBannerExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        loadNativeExpressAd(adSlot, listener);
    }

    public void loadNativeExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        // Only a missing init fails here; any other request fills with exactly one ad, while the
        // SDK can also fail for no fill or network errors.
        StubAd.post(() -> {
            if (!TTAdSdk.isInitSuccess()) {
                listener.onError(NOT_INIT_CODE, NOT_INIT_MSG);
                return;
            }
            List<TTNativeExpressAd> ads = new ArrayList<>();
            ads.add(new TTNativeExpressAd(context, adSlot));
            listener.onNativeExpressAdLoad(ads);
        });
    }

    /**
     * The timeout argument is ignored; in the SDK it bounds how long the load may take before
     * onSplashLoadFail.
     */
    public void loadSplashAd(AdSlot adSlot, CSJSplashAdListener listener, int timeout) {
        StubAd.post(() -> {
            if (!TTAdSdk.isInitSuccess()) {
                listener.onSplashLoadFail(new CSJAdError(NOT_INIT_CODE, NOT_INIT_MSG));
                return;
            }
            CSJSplashAd ad = new CSJSplashAd(context, adSlot);
            listener.onSplashLoadSuccess(ad);
            listener.onSplashRenderSuccess(ad);
        });
    }

    public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
        StubAd.post(() -> {
            if (!TTAdSdk.isInitSuccess()) {
                listener.onError(NOT_INIT_CODE, NOT_INIT_MSG);
                return;
            }
            listener.onRewardVideoAdLoad(new TTRewardVideoAd(adSlot));
        });
    }

    public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
        StubAd.post(() -> {
            if (!TTAdSdk.isInitSuccess()) {
                listener.onError(NOT_INIT_CODE, NOT_INIT_MSG);
                return;
            }
            listener.onFullScreenVideoAdLoad(new TTFullScreenVideoAd(adSlot));
        });
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface CSJSplashAdListener {
        void onSplashLoadSuccess(CSJSplashAd csjSplashAd);

        void onSplashLoadFail(CSJAdError csjAdError);

        void onSplashRenderSuccess(CSJSplashAd csjSplashAd);

        void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);
    }
}
