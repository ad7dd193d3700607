/*
 * Runs the launch screen. It starts the ad SDK, then either shows a splash ad or goes straight
 * home. The choice rests on the Constants.CSJ_ISQUEST flag read from SPUtils, with false as the
 * default. When the flag is off, or once the ad ends or fails, toHome opens TabHomeActivity and
 * finishes. The connection callbacks only record isConnected.
 */
package com.drasanix.szkudou.activity.spl

import android.content.Intent
import com.drasanix.szkudou.BR
import com.quarelin.util.base.BaseActivity
import com.drasanix.szkudou.R
import com.blankj.utilcode.util.SPUtils
import com.drasanix.szkudou.activity.home.TabHomeActivity
import com.drasanix.szkudou.common.Constants
import com.drasanix.szkudou.common.ERROR_CODE
import com.drasanix.szkudou.common.getDeviceId
import com.drasanix.szkudou.common.loadAndShowSplashAd
import com.drasanix.szkudou.common.onDestroySplashAd
import com.drasanix.szkudou.config.TTAdManagerHolder
import com.drasanix.szkudou.databinding.ActivitySplBinding

/**
 * The launcher: the splash screen, which goes on to TabHomeActivity.
 */
class SplActivity : BaseActivity<ActivitySplBinding, SplViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_spl
    }

    override fun getViewModelId(): Int {
        return BR.splVm
    }

    override fun onDisconnected1() {
        isConnected = false
    }

    override fun onConnected1() {
        isConnected = true
    }

    override fun initViewData() {
        // Runs on every launch, before the splash ad request below.
        TTAdManagerHolder.init(applicationContext)
        if (SPUtils.getInstance().getBoolean(Constants.CSJ_ISQUEST, false)) {
            // 开屏广告：展示时上报 eCPM；关闭后或加载、渲染失败（ERROR_CODE 开头）时进入首页
            loadAndShowSplashAd(this, binding!!.flContent, {
                // The first callback gets a string. A value starting with ERROR_CODE goes home, an
                // empty one is ignored, and any other value is sent to postUser as the shown ad's
                // eCPM.
                if (it.startsWith(ERROR_CODE)) toHome() else if (it.isNotEmpty()) {
                    // The device id is stored under UUID only when none is saved yet, so later
                    // shows keep the first value.
                    if (SPUtils.getInstance().getString("UUID").isNullOrEmpty()) {
                        SPUtils.getInstance().put("UUID", getDeviceId(this))
                    }
                    viewModel?.postUser(it)
                }
            }) {
                // The trailing lambda is the second callback, which only goes home.
                toHome()
            }
        } else {
            toHome()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Called on every destroy, whether or not a splash ad was requested.
        onDestroySplashAd()
    }

    /**
     * Opens the home screen and closes the splash, so Back from home leaves the app.
     */
    private fun toHome() {
        startActivity(Intent(this, TabHomeActivity::class.java))
        finish()
    }
}
