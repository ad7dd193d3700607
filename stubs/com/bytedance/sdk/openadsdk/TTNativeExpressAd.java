// Stand-in for the ad SDK's com.bytedance.sdk.openadsdk.TTNativeExpressAd: a banner or feed ad
// whose view is the placeholder with a close mark. The first time the view is attached it reports
// onAdShow; a tap on it reports onAdClicked; the close mark answers the dislike callback with the
// first reason.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

public class TTNativeExpressAd {

    private final LinearLayout expressAdView;
    private final MediationNativeManager mediationManager;
    private ExpressAdInteractionListener interactionListener;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;
    private boolean shown;

    TTNativeExpressAd(Context context, AdSlot adSlot) {
        mediationManager = new MediationNativeManager(StubAd.ecpmInfo(adSlot));
        int height = (int) (60 * context.getResources().getDisplayMetrics().density);
        TextView ad = StubAd.view(context, height);
        ad.setLayoutParams(new LinearLayout.LayoutParams(0, height, 1f));
        ad.setOnClickListener(v -> {
            if (interactionListener != null) {
                interactionListener.onAdClicked(v, 0);
            }
        });
        TextView close = StubAd.view(context, height);
        close.setText("×");
        close.setLayoutParams(new LinearLayout.LayoutParams(height, height));
        close.setBackgroundColor(Color.DKGRAY);
        close.setOnClickListener(v -> {
            if (dislikeCallback != null) {
                dislikeCallback.onShow();
                dislikeCallback.onSelected(0, "不感兴趣", false);
            }
        });
        expressAdView = new LinearLayout(context);
        expressAdView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        expressAdView.addView(ad);
        expressAdView.addView(close);
        expressAdView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (!shown && interactionListener != null) {
                    shown = true;
                    interactionListener.onAdShow(v, 0);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public View getExpressAdView() {
        return expressAdView;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        interactionListener = listener;
    }

    /**
     * The activity argument is ignored in this stub, unlike the SDK, which uses it to host its own
     * dislike dialog.
     */
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        dislikeCallback = callback;
    }

    /** The stand-in sends no events anywhere. */
    public void uploadDislikeEvent(String event) {
    }

    /** The stand-in holds nothing to release. */
    public void destroy() {
    }

    public MediationNativeManager getMediationManager() {
        return mediationManager;
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        /**
         * This stub never calls onRenderFail or onRenderSuccess, whereas the SDK reports one of
         * them once the express ad has been rendered.
         */
        void onRenderFail(View view, String message, int code);

        void onRenderSuccess(View view, float width, float height);
    }
}
