// Stand-in for the ad SDK's com.bytedance.sdk.openadsdk.TTAdDislike: the callback of an ad's
// "not interested" choice.
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {

    interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }
}
