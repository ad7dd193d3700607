// Stand-in for the ad SDK's com.bytedance.sdk.openadsdk.TTRewardVideoAd: a reward video shown as
// the placeholder in a full-screen dialog; a tap ends it as watched (reward, complete, close).
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public class TTRewardVideoAd {

    private final MediationBaseManager mediationManager;
    private RewardAdInteractionListener interactionListener;

    TTRewardVideoAd(AdSlot adSlot) {
        mediationManager = new MediationBaseManager(StubAd.ecpmInfo(adSlot));
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        interactionListener = listener;
    }

    public void showRewardVideoAd(Activity activity) {
        // Any close, however early, counts here as a full watch with a valid reward; the SDK
        // rewards only a watch that meets its conditions.
        StubAd.showFullScreen(activity, () -> interactionListener.onAdShow(), () -> {
            interactionListener.onRewardArrived(true, 0, new Bundle());
            interactionListener.onVideoComplete();
            interactionListener.onAdClose();
        });
    }

    public MediationBaseManager getMediationManager() {
        return mediationManager;
    }

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onSkippedVideo();
    }
}
