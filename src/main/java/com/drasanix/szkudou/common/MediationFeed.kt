/*
 * Requests one template-rendered native ad and places it in the caller's container, reporting
 * through one string callback. The request reuses the banner slot id and passes the screen width
 * as the accepted image width. A load error is first reported through postUser with "0" and the
 * message, then logged, before the empty-string callback. Once the ad loads, its interaction
 * listener and dislike callback are attached before its view is added. Choosing a dislike reason
 * empties the whole container.
 */
package com.drasanix.szkudou.common

import android.app.Activity
import android.app.Application
import android.view.View
import android.widget.FrameLayout
import com.quarelin.util.base.Constants1
import com.blankj.utilcode.util.LogUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.drasanix.szkudou.config.TTAdManagerHolder
import com.drasanix.szkudou.config.UIUtils
import com.drasanix.szkudou.fragment.common.CommonListViewModel

/**
 * 加载信息流广告（模板渲染）到 feedContainer。没有单独的信息流广告位，用 banner 的。
 *
 * @param callback 广告展示时带 ECPM 回调；加载失败或没有广告时回调 ""
 */
fun loadFeedAd(activity: Activity, feedContainer: FrameLayout, callback: (ecpm: String) -> Unit) {
    val adSlot = AdSlot.Builder()
        .setCodeId(Constants1.CSJ_BANNER_ID)
        .setImageAcceptedSize(UIUtils.getScreenWidthInPx(activity), 0)
        .build()

    TTAdManagerHolder.get().createAdNative(activity)
        .loadNativeExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {
            override fun onError(code: Int, message: String) {
                CommonListViewModel(Application()).postUser("0", message)
                LogUtils.d("feed load fail: errCode: $code, errMsg: $message")
                // The caller receives no error code or message, only the empty string.
                callback("")
            }

            override fun onNativeExpressAdLoad(ads: MutableList<out TTNativeExpressAd>) {
                if (ads.isEmpty()) {
                    LogUtils.d("feed load success, but list is null")
                    callback("")
                    return
                }
                // Only the first ad in the list is used; any others are dropped.
                val feedAd = ads[0]
                feedAd.setExpressInteractionListener(object : TTNativeExpressAd.ExpressAdInteractionListener {
                    override fun onAdClicked(view: View?, type: Int) {
                        LogUtils.d("feed clicked")
                    }

                    override fun onAdShow(view: View?, type: Int) {
                        // The eCPM is read when the ad is shown, not on load, so the callback runs
                        // on each show event.
                        callback(getShowEcpm(feedAd))
                    }

                    // Render failures call nothing, so the caller gets neither an eCPM nor an
                    // empty string.
                    override fun onRenderFail(view: View?, message: String, code: Int) {
                    }

                    override fun onRenderSuccess(view: View?, width: Float, height: Float) {
                    }
                })
                feedAd.setDislikeCallback(activity, object : TTAdDislike.DislikeInteractionCallback {
                    override fun onShow() {
                    }

                    // 选了不感兴趣的原因就移除这条广告
                    override fun onSelected(position: Int, value: String, enforce: Boolean) {
                        feedContainer.removeAllViews()
                    }

                    override fun onCancel() {
                    }
                })
                val feedView = feedAd.expressAdView
                // The container is emptied and the ad view detached from any earlier parent first,
                // because a view can have only one parent and addView would throw otherwise.
                feedContainer.removeAllViews()
                UIUtils.removeFromParent(feedView)
                feedContainer.addView(feedView)
            }
        })
}
