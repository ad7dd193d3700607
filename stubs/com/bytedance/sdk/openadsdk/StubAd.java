// Not an SDK class: the shared parts of the stand-in for the ad SDK com.bytedance.sdk.openadsdk
// (the placeholder view shown as every ad, the eCPM it reports, the main-thread callbacks).
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;

final class StubAd {

    /** The eCPM that every stand-in ad reports once shown. */
    static final String ECPM = "300";

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private StubAd() {
    }

    /** Listeners are answered later on the main thread, as the SDK does after its request. */
    static void post(Runnable r) {
        MAIN.post(r);
    }

    static void postDelayed(Runnable r, long delayMillis) {
        MAIN.postDelayed(r, delayMillis);
    }

    static MediationAdEcpmInfo ecpmInfo(AdSlot adSlot) {
        return new MediationAdEcpmInfo(adSlot.getCodeId(), ECPM);
    }

    /** The placeholder: the word 广告 on a solid grey ground. */
    static TextView view(Context context, int heightPx) {
        TextView view = new TextView(context);
        view.setText("广告");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.GRAY);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightPx));
        return view;
    }

    /** A full-screen ad: the placeholder in a full-screen dialog that a tap closes. */
    static void showFullScreen(Activity activity, Runnable onShow, Runnable onClose) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        TextView view = view(activity, ViewGroup.LayoutParams.MATCH_PARENT);
        view.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(view);
        dialog.setOnShowListener(d -> onShow.run());
        dialog.setOnDismissListener(d -> onClose.run());
        dialog.show();
    }
}
