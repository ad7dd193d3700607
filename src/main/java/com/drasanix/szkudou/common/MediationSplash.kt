/*
 * Loads a splash ad into a container the caller supplies and passes a 3500 ms timeout to
 * loadSplashAd. The load listener draws the ad into the container when rendering succeeds. The
 * interaction listener reports the shown eCPM through hadShowcallback and calls callback when the
 * ad closes. Load or render failures call hadShowcallback with ERROR_CODE followed by the SDK
 * error code, so a single string callback carries both results. The file also holds a helper that
 * formats mediation eCPM details, and a view walker that tags leaf views. onDestroySplashAd frees
 * the mediation manager and drops the stored ad and container.
 */
package com.drasanix.szkudou.common

import android.app.Application
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.quarelin.util.base.Constants1
import com.blankj.utilcode.util.LogUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo
import com.bytedance.sdk.openadsdk.mediation.manager.MediationSplashManager
import com.drasanix.szkudou.config.TTAdManagerHolder
import com.drasanix.szkudou.config.UIUtils
import com.drasanix.szkudou.fragment.common.CommonListViewModel

/**
 * Prefix for failure strings sent to hadShowcallback; for example, error code 4000 yields
 * "-1897*4000".
 */
val ERROR_CODE="-1897*"


        /**
         * Set on render success; getShowEcpm reads it when the ad shows, and onDestroySplashAd
         * clears it.
         */
        private var mCsjSplashAd: CSJSplashAd? = null
        /**
         * Nullable so the ?. calls in the render handler do nothing once onDestroySplashAd has
         * cleared it.
         */
        private var mSplashContainer: FrameLayout? = null
         //穿山甲splash广告监听器
      private  lateinit var mCSJSplashAdListener: TTAdNative.CSJSplashAdListener
    //穿山甲splash广告互动监听器
  private  lateinit  var  mCSJSplashInteractionListener: CSJSplashAd.SplashAdListener
        /**
         * hadShowcallback gets either the eCPM string (possibly empty) or an ERROR_CODE-prefixed
         * failure string; callback runs on every close of the ad.
         */
        fun loadAndShowSplashAd(context: Context, splashContainer: FrameLayout, hadShowcallback:(content:String)->Unit ,callback: () -> Unit) {

            //开屏广告的容器
            mSplashContainer = splashContainer

            //初始化TTAdNative对象
           val mTTAdNative: TTAdNative? = TTAdManagerHolder.get().createAdNative(context)

            // The image size requested is the full screen width and height in pixels, as measured
            // by UIUtils.
            val codeId: String = Constants1.CSJ_KP_ID
            val adSlot = AdSlot.Builder().setCodeId(codeId).setImageAcceptedSize(
                UIUtils.getScreenWidthInPx(context),
                UIUtils.getScreenHeightInPx(context)
            )
                .build()
            // The listeners are lateinit and must exist before loadSplashAd receives
            // mCSJSplashAdListener below.
            initListeners(callback,hadShowcallback)
            //加载开屏广告
            mTTAdNative!!.loadSplashAd(adSlot, mCSJSplashAdListener, 3500)

        }
    /**
     * 统一管理TT的回调接口
     */
    private fun initListeners(callback1: () -> Unit,hadShowcallback1: (content:String) ->Unit) {
        //加载广告的回调监听器
        mCSJSplashAdListener = object : TTAdNative.CSJSplashAdListener {
            // This overload takes no parameters, so it does not override the SDK callback; the
            // one-argument version below is the one the SDK calls.
            fun onSplashLoadSuccess() {
                LogUtils.d("splash load success")
            }

            // Loading alone does nothing; display waits for onSplashRenderSuccess.
            override fun onSplashLoadSuccess(csjSplashAd: CSJSplashAd) {
                return
            }

            override fun onSplashLoadFail(csjAdError: CSJAdError) {
                CommonListViewModel(Application()).postUser("0", csjAdError.msg)
                LogUtils.d(
                    "splash load fail, errCode: " + csjAdError.code + ", errMsg: " + csjAdError.msg
                )
                hadShowcallback1(ERROR_CODE+csjAdError.code)
            }

            // Stores the ad so the show handler and onDestroySplashAd can reach it, then swaps the
            // container contents for the splash view.
            override fun onSplashRenderSuccess(csjSplashAd: CSJSplashAd) {
                LogUtils.d("splash render success")
                mCsjSplashAd = csjSplashAd
                //设置开屏广告交互监听器
                csjSplashAd.setSplashAdListener(mCSJSplashInteractionListener)
                //将开屏广告视图渲染到您的容器中
                mSplashContainer?.removeAllViews()
                //将splashView 添加到容器之前，需要先移除已有的父 View
                val splashView = csjSplashAd.splashView
                UIUtils.removeFromParent(splashView)
                // ViewGroup.addView throws if the view still has a parent, which is why the view
                // is detached just above.
                mSplashContainer?.addView(splashView)
            }

            override fun onSplashRenderFail(csjSplashAd: CSJSplashAd, csjAdError: CSJAdError) {
                LogUtils.d(
                    "splash render fail, errCode: " + csjAdError.code + ", errMsg: " + csjAdError.msg
                )
                // Render failures use the same ERROR_CODE prefix as load failures, so the caller
                // cannot tell the two apart from the string alone.
                hadShowcallback1(ERROR_CODE+csjAdError.code)
            }
        }
        //开屏广告的回调监听器
        mCSJSplashInteractionListener = object : CSJSplashAd.SplashAdListener {
            override fun onSplashAdShow(csjSplashAd: CSJSplashAd) {
                LogUtils.d("splash show")
                // Reads the stored mCsjSplashAd rather than the parameter; if it is null, the
                // callback receives an empty string.
                var adEcpmStr = mCsjSplashAd?.let { getShowEcpm(it) }
                LogUtils.d("adEcpmStr=$adEcpmStr")
                hadShowcallback1(adEcpmStr ?: "")
            }

            override fun onSplashAdClick(csjSplashAd: CSJSplashAd) {
                LogUtils.d("splash click")
            }

            override fun onSplashAdClose(csjSplashAd: CSJSplashAd, closeType: Int) {
                // Only types 1 to 3 are logged; any other value falls through without a log.
                when (closeType) {
                    1 -> LogUtils.d("开屏广告点击跳过")
                    2 -> LogUtils.d("开屏广告点击倒计时结束")
                    3 -> LogUtils.d("点击跳转")
                }

                // Runs for every close type, including skip, countdown end and click-through.
                callback1()

            }
        }

    }

    fun onDestroySplashAd() {
        // Identity comparison with null acts the same as != here.
        if (null !== mCsjSplashAd && null !== mCsjSplashAd!!.mediationManager) {
            mCsjSplashAd!!.mediationManager.destroy()
        }
        // Clearing these makes a later render or show call skip the container and report an empty
        // eCPM.
        mCsjSplashAd = null
        mSplashContainer = null
    }
     /**
      * The builder starts with a blank line and ends with an indented blank line; trimIndent
      * removes both and the shared five-space indent. The log tag is the literal text "Const.TAG",
      * and the return value is just item.ecpm.
      */
     fun logSplashEcpmInfo(item: MediationAdEcpmInfo): String {
        val ecpmInfo = StringBuilder("\n").apply {
            append("     EcpmInfo: \n")
            append("     SdkName: ").append(item.sdkName).append(",\n")
            append("     CustomSdkName: ").append(item.customSdkName).append(",\n")
            append("     SlotId: ").append(item.slotId).append(",\n")
            append("     Ecpm: ").append(item.ecpm).append(",\n")
            append("     ReqBiddingType: ").append(item.reqBiddingType).append(",\n")
            append("     ErrorMsg: ").append(item.errorMsg).append(",\n")
            append("     RequestId: ").append(item.requestId).append(",\n")
            append("     RitType: ").append(item.ritType).append(",\n")
            append("     AbTestId: ").append(item.abTestId).append(",\n")
            append("     ScenarioId: ").append(item.scenarioId).append(",\n")
            append("     SegmentId: ").append(item.segmentId).append(",\n")
            append("     Channel: ").append(item.channel).append(",\n")
            append("     SubChannel: ").append(item.subChannel).append(",\n")
            append("     customData: ").append(item.customData).append("\n     ")
        }.toString().trimIndent()

        LogUtils.d("Const.TAG", ecpmInfo)
        return item.ecpm ;
    }

 fun getShowEcpm(mCsjSplashAd: CSJSplashAd): String {
        // The manager is read straight from the ad without a null check.
        val mediationManager: MediationSplashManager = mCsjSplashAd.mediationManager
        // A null showEcpm or ecpm yields "".
        return mediationManager.showEcpm?.ecpm ?: ""
    }

  /**
   * Top-level counter that only grows across traversals, so tags from separate calls do not
   * repeat.
   */
  var ViewGroupCount = 0
    /**
     * Returns 1 for a single plain View and 0 for null or any ViewGroup. Leaves inside a ViewGroup
     * are tagged and given a click listener that does nothing, but are not counted.
     */
    fun traverseViewGroup(view: View?): Int {

        if (null == view) {
            return 0
        }

        var result = 1
        if (view is ViewGroup) {
            val count = view.childCount;
            result = 0
            for (i in 0 until count) {
                val child = view.getChildAt(i);
                if (child is ViewGroup) {
                    // Incremented before recursing, so leaves in each nested group get a new
                    // prefix; for example, counter 2 and index 3 give the tag "2+3".
                    ViewGroupCount++;

                    result += traverseViewGroup(view.getChildAt(i));
                } else {
                    child.tag = "${ViewGroupCount}+$i"

                    // Setting any listener makes the child clickable, so taps end at this empty
                    // listener rather than reaching the parent.
                    child.setOnClickListener {

                    }
                }
            }
        }

        return result
    }
