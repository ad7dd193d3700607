/*
 * Loads a full-screen video ad and shows it the moment it arrives, with no separate show step for
 * the caller. The loaded ad is kept in a file-level variable so that onDestroyTTFullScreenVideoAd
 * can later destroy its mediation manager. The show callback gets the eCPM on display or an empty
 * string on a load error. The close callback runs only for an ad that was shown.
 */
package com.drasanix.szkudou.common

import android.app.Activity
import android.app.Application
import com.quarelin.util.base.Constants1
import com.blankj.utilcode.util.LogUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.drasanix.szkudou.config.TTAdManagerHolder
import com.drasanix.szkudou.fragment.common.CommonListViewModel

//插屏（全屏视频）实例
private var mTTFullScreenVideoAd: TTFullScreenVideoAd? = null

/**
 * 加载并展示插屏广告
 *
 * @param callback 广告关闭回调
 * @param hadShowcallback 广告展示时带 ECPM 回调；加载失败时回调 ""
 */
fun loadInterstitialFullAd(activity: Activity, callback: () -> Unit, hadShowcallback: (ecpm: String) -> Unit) {
    val mTTAdNative = TTAdManagerHolder.get().createAdNative(activity)

    //插屏广告位id
    val adSlot = AdSlot.Builder()
        .setCodeId(Constants1.CSJ_CQP_ID)
        .setOrientation(TTAdConstant.VERTICAL)
        .build()

    mTTAdNative.loadFullScreenVideoAd(adSlot, object : TTAdNative.FullScreenVideoAdListener {
        override fun onError(code: Int, message: String) {
            CommonListViewModel(Application()).postUser("0", message)
            LogUtils.d("fullscreen load fail: errCode: $code, errMsg: $message")
            // On a load error the close callback never runs, so a caller waiting for close must
            // also act on this empty string.
            hadShowcallback("")
        }

        override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd) {
            LogUtils.d("fullscreen load success")
            // A later load replaces this reference, so only the newest ad is destroyed later.
            mTTFullScreenVideoAd = ad
            ad.setFullScreenVideoAdInteractionListener(object :
                TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
                override fun onAdShow() {
                    LogUtils.d("fullscreen show")
                    // A null eCPM from the mediation manager becomes an empty string, the same
                    // value a load failure gives.
                    hadShowcallback(ad.mediationManager.showEcpm?.ecpm ?: "")
                }

                override fun onAdClose() {
                    LogUtils.d("fullscreen close")
                    callback()
                }
            })
            // The ad is shown with the caller's activity, so that activity must still be alive
            // when loading finishes.
            ad.showFullScreenVideoAd(activity)
        }
    })
}

fun onDestroyTTFullScreenVideoAd() {
    // Does nothing when no ad has loaded yet or when the ad has no mediation manager.
    if (null != mTTFullScreenVideoAd && null != mTTFullScreenVideoAd!!.mediationManager) {
        mTTFullScreenVideoAd!!.mediationManager.destroy()
    }
}
