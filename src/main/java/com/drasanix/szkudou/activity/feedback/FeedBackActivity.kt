/*
 * Shows a feedback form whose submit button checks that the contact and content fields are filled,
 * then shows a progress dialog for one second and a toast, and closes. When the CSJ_ISQUEST
 * preference is true, the view model loads an ad into adfram_feed during setup. Each resume also
 * starts duDsq, a timer loop that waits for doPostUser to set cando. Every eCPM value from an ad
 * callback passes through doPostUser.
 */
package com.drasanix.szkudou.activity.feedback

import android.os.Handler
import com.drasanix.szkudou.BR
import com.quarelin.util.base.BaseActivity
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.drasanix.szkudou.R
import com.drasanix.szkudou.common.getDeviceId
import com.drasanix.szkudou.common.loadInterstitialFullAd
import com.drasanix.szkudou.common.onBannerAdDestroy
import com.drasanix.szkudou.common.onDestroyTTFullScreenVideoAd
import com.drasanix.szkudou.databinding.ActivityFeedbackBinding
import com.umeng.analytics.MobclickAgent
import kotlin.random.Random

class FeedBackActivity : BaseActivity<ActivityFeedbackBinding, FeedBackViewModel>() {
    /**
     * Random.nextLong(2, 3) excludes its upper bound, so this always starts at 2. With the times
     * >= 0 check, that allows loads at 2, 1 and 0.
     */
    var times: Long = Random.nextLong(2, 3)
    /**
     * Set only by doPostUser; until then duDsq just re-arms the timer.
     */
    var cando: Boolean = false


    override fun getViewModelId(): Int {
        return BR.feedBackVm
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_feedback
    }

    override fun onDisconnected1() {
        isConnected = false
    }

    override fun onConnected1() {

    }

    override fun initViewData() {
        binding?.aboutUsBack?.setOnClickListener {
            finish()
        }
        binding?.aboutUscomit?.setOnClickListener {
            if (binding?.feedbackcontactInput?.text.isNullOrEmpty() || binding?.feedbackContentInput?.text.isNullOrEmpty()) {
                ToastUtils.showShort(getString(R.string.act_yjfk_edt_hint2))
                return@setOnClickListener
            }
            showProgressDialog()
            Handler().postDelayed({
                hideProgressDialog()
                ToastUtils.showShort(getString(R.string.act_yjfk_edt_hint1))
                finish()
            }, 1000)
        }
        showAd()
    }

    /**
     * Each timer callback either loads one interstitial or, while cando is false, schedules itself
     * again. The chain stops once times drops below 0, because no further call is made.
     */
    fun duDsq() {
        viewModel?.startRandomTimer {
            if (cando) {
                if (times >= 0) {
                    loadInterstitialFullAd(
                        this,
                        {
                            times--
                            duDsq()
                        }) {ecpm->
                        doPostUser(ecpm)
                    }
                }
            } else {
                duDsq()
            }
        }
    }

    override fun onResume() {
        if (SPUtils.getInstance().getBoolean("CSJ_ISQUEST", false)) {
            duDsq()
        }
        MobclickAgent.onResume(this) // 统计时长
        viewModel?.resumeTimer()
        super.onResume()
    }

    override fun onPause() {
        MobclickAgent.onPause(this) // 统计时长
        viewModel?.pauseTimer()
        super.onPause()
    }

    override fun onDestroy() {
        onDestroyTTFullScreenVideoAd()
        onBannerAdDestroy()
        super.onDestroy()
    }

    private fun showAd() {
        if (SPUtils.getInstance().getBoolean("CSJ_ISQUEST", false)) {
            hideBottomUIMenu()
            showProgressDialog()
            // Both eCPM callbacks do the same work: changeLoad(1), report the value and call
            // hideBottomUIMenu. The no-argument callback ends the progress dialog, and the
            // trailing one restores the bottom UI.
            viewModel?.laodAd(
                this,
                {ecpm->
                    viewModel!!.changeLoad(1)
                    doPostUser(ecpm)
                    hideBottomUIMenu()
                },
                this,
                findViewById(R.id.adfram_feed),
                {ecpm->
                    viewModel!!.changeLoad(1)
                    doPostUser(ecpm)
                    hideBottomUIMenu()
                }
            ,{
                hideProgressDialog()
                hideBottomUIMenu()
            }
            ){
                showBottomUIMenu()
            }
        }
    }

    fun doPostUser(ecpm:String ) {
        // cando is set before the empty check, so an empty eCPM still unlocks the interstitial
        // loop but posts nothing.
        cando = true
        if (ecpm.isEmpty()) {
            return
        }
        // The device id is saved only when UUID is absent or empty, so the first stored value is
        // kept.
        if (SPUtils.getInstance().getString("UUID").isNullOrEmpty()) {
            SPUtils.getInstance().put("UUID", getDeviceId(this))
        }
        viewModel?.postUser(ecpm)
    }

}
