// Stand-in for the ad SDK's com.bytedance.sdk.openadsdk.TTFullScreenVideoAd: an interstitial shown
// as the placeholder in a full-screen dialog; shown reports onAdShow, a tap closes it (onAdClose).
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public class TTFullScreenVideoAd {

    private final MediationBaseManager mediationManager;
    private FullScreenVideoAdInteractionListener interactionListener;

    TTFullScreenVideoAd(AdSlot adSlot) {
        mediationManager = new MediationBaseManager(StubAd.ecpmInfo(adSlot));
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        interactionListener = listener;
    }

    public void showFullScreenVideoAd(Activity activity) {
        StubAd.showFullScreen(activity, () -> interactionListener.onAdShow(),
                () -> interactionListener.onAdClose());
    }

    public MediationBaseManager getMediationManager() {
        return mediationManager;
    }

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdClose();
    }
}
