/*
 * Loads and shows one mediation banner at a time, keeping the container, context, current ad and
 * listeners in file-level variables that every function here shares. loadBannerAd stores the
 * container and context, builds the listeners through initListeners, then requests the ad. On
 * load, showBannerAd puts the first ad into the container. The callback gets "" after a failed or
 * empty load and after each show setup, then the eCPM string when the ad is displayed, so one load
 * can call it more than once.
 */
package com.drasanix.szkudou.common

import android.app.Activity
import android.app.Application
import android.content.Context
import android.view.View
import android.widget.FrameLayout

import com.quarelin.util.base.Constants1
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager
import com.drasanix.szkudou.config.TTAdManagerHolder
import com.drasanix.szkudou.config.UIUtils
import com.drasanix.szkudou.fragment.common.CommonListViewModel

/**
 * One set of state serves every caller, so a second loadBannerAd replaces the container and
 * context of the first, and a load that finishes later shows its ad in the container set last.
 */
private var mBannerContainer: FrameLayout? = null

private var mBannerAd: TTNativeExpressAd? = null
private var mcontext: Context? = null

//banner广告加载完成回调

private var mBannerListener: TTAdNative.NativeExpressAdListener? = null

//banner广告交互回调
private var mBannerInteractionListener: TTNativeExpressAd.ExpressAdInteractionListener? =
    null

//dislike监听器
private var mDislikeCallback: TTAdDislike.DislikeInteractionCallback? = null


/**
 * 加载banner广告
 *
 * @param bannerContainer banner广告的承载容器
 */
fun loadBannerAd(
    context: Context,
    bannerContainer: FrameLayout,
    callback: (ecpm: String) -> Unit
) {
    mBannerContainer = bannerContainer


    if (SPUtils.getInstance().getBoolean(Constants.CSJ_ISQUEST,false)) {

        // The translation is positive, so the container moves down by 50dp converted to pixels.
        mBannerContainer!!.setPaddingRelative(0, 0, UIUtils.dp2px(context, 14f), 0);
        mBannerContainer!!.setTranslationY(UIUtils.dp2px(context, 50f).toFloat());

    }


    // showBannerAd casts this context to Activity for setDislikeCallback, so it must be an
    // Activity, or that cast throws.
    mcontext = context

    val bannerId: String = Constants1.CSJ_BANNER_ID

    // 创建AdSlot对象，封装请求广告的参数
    val adSlot = AdSlot.Builder() //广告位id
        .setCodeId(bannerId)
        .setImageAcceptedSize(
            UIUtils.dp2px(mcontext, 1080f),
            UIUtils.dp2px(mcontext, 330f)
        )
        .build()


    //创建TTAdNative对象，用于调用广告请求接口
    val mTTAdNative = TTAdManagerHolder.get().createAdNative(mcontext)

    // This must run before the request, because loadBannerExpressAd receives the mBannerListener
    // field as it is at that point. Each load rebuilds all three listeners around the new
    // callback.
    initListeners(callback)


    //加载广告
    mTTAdNative.loadBannerExpressAd(adSlot, mBannerListener)

}


/**
 * 初始化监听器
 */
private fun initListeners(
    callback: (ecpm: String) -> Unit
) {

    //banner广告加载监听器
    mBannerListener = object : TTAdNative.NativeExpressAdListener {

        override fun onError(code: Int, message: String) {


            // A failure is reported through postUser with "0" and the SDK message before the
            // callback gets "".
            CommonListViewModel(Application()).postUser("0", message)

            LogUtils.d("banner load fail: errCode: $code, errMsg: $message")
            callback("")
        }

        override fun onNativeExpressAdLoad(ads: MutableList<out TTNativeExpressAd>) {

            // An empty list counts as a failure for the caller: the callback gets "", and the ad
            // held before stays in place.
            if (ads.size <= 0) {
                LogUtils.d("banner load success, but list is null")
                callback("")
                return
            }
            LogUtils.d("banner load success")
            // Only the first ad is shown, and any others in the list are ignored. The ad held
            // before is released first.
            mBannerAd?.destroy()
            mBannerAd = ads[0]
            showBannerAd()

            // This "" follows the attach in showBannerAd; the real eCPM reaches the caller later,
            // from onAdShow.
            callback("")

        }

    }

    //banner广告交互监听器
    mBannerInteractionListener = object : TTNativeExpressAd.ExpressAdInteractionListener {

        override fun onAdClicked(view: View?, type: Int) {
            LogUtils.d("banner clicked")
        }

        override fun onAdShow(view: View?, type: Int) {

            LogUtils.d("banner showed")

            //Banner展示时打印ECPM信息
            val adEcpmStr: String? = mBannerAd?.let { getShowEcpm(it) }
            LogUtils.d("Show.BannerAd.adEcpmStr=$adEcpmStr")
            // This is the only place where the caller can get a non-empty value: the eCPM of the
            // shown ad, or "" when none is available.
            callback(adEcpmStr?:"")

        }

        override fun onRenderFail(view: View?, message: String, code: Int) {
        }

        override fun onRenderSuccess(view: View?, width: Float, height: Float) {
        }

    }

    mDislikeCallback = object : TTAdDislike.DislikeInteractionCallback {
        override fun onShow() {
            LogUtils.d("banner onShow")

        }

        // Picking a dislike reason only empties the container. mBannerAd is kept until the next
        // load or onBannerAdDestroy.
        override fun onSelected(position: Int, value: String, enforce: Boolean) {
            mBannerContainer?.removeAllViews()
            LogUtils.d("banner closed")

        }

        override fun onCancel() {
            LogUtils.d("banner onCancel")

        }

    }

}


/**
 * 展示Banner广告
 */
fun showBannerAd() {
    //当前广告是否已加载
    if (mBannerAd != null) {
        //设置广告互动监听回调
        mBannerAd!!.setExpressInteractionListener(mBannerInteractionListener)

        //设置dislike回调
        mBannerAd!!.setDislikeCallback(mcontext as Activity?, mDislikeCallback)

        mBannerAd!!.uploadDislikeEvent("mediation_dislike_event")


        //获取广告view
        val bannerView = mBannerAd!!.expressAdView

        // If the ad has no view or no container is set, nothing is added, and the container keeps
        // what it already holds.
        if (bannerView != null) {
            if (mBannerContainer != null) {
                // Clearing first keeps at most one banner view in the container, so it replaces
                // any banner shown before.
                mBannerContainer!!.removeAllViews()
                //把Banner View 添加到容器中
                mBannerContainer!!.addView(bannerView)
            }
        }

    } else {
        LogUtils.d("请先加载广告或等待广告加载完毕后再展示广告")
    }
}


/**
 * Only the ad is released. The container, context and listeners stay set until the next
 * loadBannerAd replaces them.
 */
fun onBannerAdDestroy() {
    if (mBannerAd != null) {
        //调用销毁方法
        mBannerAd!!.destroy()
    }
}


/**
 * 获取展示广告的ECPM，没有时返回空字符串
 */
fun getShowEcpm(mBannerAd: TTNativeExpressAd): String {
    val mediationManager: MediationNativeManager = mBannerAd.mediationManager
    // A null showEcpm or a null ecpm both give "".
    return mediationManager.showEcpm?.ecpm ?: ""
}


/**
 * 打印ECPM相关信息
 */
fun logBannerEcpmInfo(
    item: MediationAdEcpmInfo
): String {
    // All fields go into one multi-line log message, where trimIndent strips the shared leading
    // indent. Only the eCPM is returned.
    LogUtils.d(
        "Const.TAG",
        """
     EcpmInfo: 
     SdkName: ${item.getSdkName()},
     CustomSdkName: ${item.getCustomSdkName()},
     SlotId: ${item.getSlotId()},
     Ecpm: ${item.getEcpm()},
     ReqBiddingType: ${item.getReqBiddingType()},
     ErrorMsg: ${item.getErrorMsg()},
     RequestId: ${item.getRequestId()},
     RitType: ${item.getRitType()},
     AbTestId: ${item.getAbTestId()},
     ScenarioId: ${item.getScenarioId()},
     SegmentId: ${item.getSegmentId()},
     Channel: ${item.getChannel()},
     SubChannel: ${item.getSubChannel()},
     customData: ${item.getCustomData()}
     """.trimIndent()
    )
    return item.getEcpm()
}
