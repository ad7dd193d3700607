/*
 * Loads a rewarded video ad through the ad native from TTAdManagerHolder, shows it as soon as it
 * loads, and reports back through two callbacks. loadRewardVideoAd saves the activity and builds
 * both listeners with initListeners before it requests the ad. The load listener stores the ad in
 * mTTRewardVideoAd and calls showRewardVideoAd, which attaches the interaction listener and shows
 * the ad in mActivity. All state is top-level, so a second load replaces the activity, listeners
 * and ad. onDestroyTTRewardVideoAd releases the mediation manager of the last stored ad.
 */
package com.drasanix.szkudou.common

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.quarelin.util.base.Constants1
import com.blankj.utilcode.util.LogUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.drasanix.szkudou.config.TTAdManagerHolder
import com.drasanix.szkudou.fragment.common.CommonListViewModel
import com.drasanix.szkudou.repository.data.FastSelectData

var item: FastSelectData? = null
      /**
       * Set only by loadRewardVideoAd; showRewardVideoAd reads it, and reading it before any load
       * throws UninitializedPropertyAccessException.
       */
      private lateinit var mActivity: Activity
   //激励视频交互回调
  private  lateinit var  mRewardVideoAdInteractionListener : TTRewardVideoAd.RewardAdInteractionListener
   //激励视频加载回调
  private lateinit var  mRewardVideoListener : TTAdNative.RewardVideoAdListener
    //激励视频实例
 private var mTTRewardVideoAd: TTRewardVideoAd? = null
    /**
     * hadShowcallback runs once the load ends, whether by error or after the show call; callback
     * runs when the video completes, or when it is skipped after the reward arrived.
     */
    fun loadRewardVideoAd(activity: Activity, hadShowcallback: ()-> Unit ,callback: ()-> Unit ) {
        mActivity = activity
        val mTTAdNative = TTAdManagerHolder.get().createAdNative(mActivity) ;

        //激励视频广告位id
        val codeId = Constants1.CSJ_JLSP_ID
        val adSlot = AdSlot.Builder()
            .setCodeId(codeId) //广告位id
            .setOrientation(TTAdConstant.VERTICAL) //期望视频的播放方向：TTAdConstant.HORIZONTAL 或 TTAdConstant.VERTICAL
            .build()
        //初始化监听器类们
        initListeners(   callback, hadShowcallback )
        // The listeners must be built first, because mRewardVideoListener is lateinit and is read
        // here.
        mTTAdNative!!.loadRewardVideoAd(adSlot, mRewardVideoListener)
    }
    private fun initListeners(    callback1: () -> Unit,hadShowcallback1: () -> Unit){
        mRewardVideoListener = object : TTAdNative.RewardVideoAdListener{
            override fun onError(code: Int, message: String) {

                // Hands the SDK error message to the view model before logging, so the failure is
                // passed on as well as logged.
                CommonListViewModel(Application()).postUser("0", message)
                LogUtils.d("reward load fail: errCode: " + code + ", errMsg: " + message)
                // Runs on failure too, so a caller waiting on this callback still goes on when no
                // ad is shown.
                hadShowcallback1() ;

            }

            override fun onRewardVideoCached() {
                LogUtils.d("reward cached success");
            }

            override fun onRewardVideoAdLoad(rewardItem: TTRewardVideoAd) {
                LogUtils.d("reward load success");
                mTTRewardVideoAd =rewardItem ;

                // hadShowcallback1 runs right after showRewardVideoAd returns, not when onAdShow
                // fires; if the stored ad is null it still runs.
                showRewardVideoAd();
                hadShowcallback1() ;
            }

            // This overload only stores the ad and does not show it; showing happens only from
            // onRewardVideoAdLoad.
            override fun onRewardVideoCached(rewardItem: TTRewardVideoAd) {
                LogUtils.d("reward cached success 2");
                mTTRewardVideoAd =rewardItem ;
            }
        }
        // 奖励是否已下发，跳过视频时据此决定是否视为播放完成
        var isonRewardArrived = false
        mRewardVideoAdInteractionListener = object : TTRewardVideoAd.RewardAdInteractionListener{
            override fun onAdShow() {
                LogUtils.d("reward show");
            }

            override fun onAdVideoBarClick() {
                LogUtils.d("reward click");
            }

            override fun onAdClose() {
                LogUtils.d("reward close");
            }

            override fun onVideoComplete() {
                LogUtils.d("reward onVideoComplete");
                callback1();
            }

            override fun onVideoError() {
                LogUtils.d("reward onVideoError");
            }

            override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, bundle: Bundle) {
                LogUtils.d("reward onRewardArrived");
                isonRewardArrived=true
            }

            override fun onRewardVerify(
                rewardVerify: Boolean,
                rewardAmount: Int,
                rewardName: String,
                errorCode: Int,
                errorMsg: String
            ) {
                LogUtils.d("reward onRewardVerify");
            }

            // A skip after onRewardArrived goes through onVideoComplete, so callback1 runs as for
            // a full view; a skip before the reward leaves it uncalled.
            override fun onSkippedVideo() {
                LogUtils.d("reward onSkippedVideo");
                if(isonRewardArrived){
                    onVideoComplete()
                }
            }
        }
    }
    /**
     * With no loaded ad this returns without showing, and the interaction listener is never
     * attached.
     */
    private fun showRewardVideoAd() {
        if (null == mTTRewardVideoAd) {
            return;
        }
        mTTRewardVideoAd!!.setRewardAdInteractionListener(mRewardVideoAdInteractionListener);
        mTTRewardVideoAd!!.showRewardVideoAd(mActivity);
    }
    /**
     * mTTRewardVideoAd is not cleared here, so calling this again reaches the same manager.
     */
    fun onDestroyTTRewardVideoAd() {
        if (null != mTTRewardVideoAd && null != mTTRewardVideoAd!!.mediationManager) {
            mTTRewardVideoAd!!.mediationManager.destroy()
        }
    }
