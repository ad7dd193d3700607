// Stand-in for the ad SDK's com.bytedance.sdk.openadsdk.CSJSplashAd: a splash ad whose view is the
// full-size placeholder. Once attached it reports onSplashAdShow, then closes after a 3 s countdown
// (close type 2), or at once when tapped (skip, close type 1).
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationSplashManager;

public class CSJSplashAd {

    private final View splashView;
    private final MediationSplashManager mediationManager;
    private SplashAdListener splashAdListener;
    private boolean shown;
    private boolean closed;

    CSJSplashAd(Context context, AdSlot adSlot) {
        mediationManager = new MediationSplashManager(StubAd.ecpmInfo(adSlot));
        splashView = StubAd.view(context, ViewGroup.LayoutParams.MATCH_PARENT);
        // A tap here closes as a skip (close type 1) and onSplashAdClick is never called, whereas
        // in the SDK a tap on the ad is a click and its skip button closes it.
        splashView.setOnClickListener(v -> close(1));
        splashView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (!shown && splashAdListener != null) {
                    shown = true;
                    splashAdListener.onSplashAdShow(CSJSplashAd.this);
                    StubAd.postDelayed(() -> close(2), 3000);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    private void close(int closeType) {
        if (!closed && splashAdListener != null) {
            closed = true;
            splashAdListener.onSplashAdClose(this, closeType);
        }
    }

    public View getSplashView() {
        return splashView;
    }

    public void setSplashAdListener(SplashAdListener listener) {
        splashAdListener = listener;
    }

    public MediationSplashManager getMediationManager() {
        return mediationManager;
    }

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd csjSplashAd);

        void onSplashAdClick(CSJSplashAd csjSplashAd);

        void onSplashAdClose(CSJSplashAd csjSplashAd, int closeType);
    }
}
