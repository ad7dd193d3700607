/*
 * The "mine" screen shows the app version and opens the feedback, settings and web-page screens,
 * plus the phone dialer. It also has a switch, stored under "CSJ_ISQUEST", that decides whether
 * ads are loaded. On the first resume, showAd loads an ad through the view model behind a progress
 * dialog. Its result callbacks pass an ecpm string to doPostUser, which sets cando and forwards
 * the value to postUser. duDsq uses the view model's random timer to chain interstitial loads, but
 * only after cando is set. onResume and onPause resume and pause that timer.
 */
package com.drasanix.szkudou.fragment.mine

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.drasanix.szkudou.BR
import com.quarelin.util.base.BaseFragment
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.drasanix.szkudou.R
import com.drasanix.szkudou.activity.feedback.FeedBackActivity
import com.drasanix.szkudou.activity.set.SetActivity
import com.drasanix.szkudou.activity.web.WebActivity
import com.drasanix.szkudou.common.Constants
import com.drasanix.szkudou.common.getDeviceId
import com.drasanix.szkudou.common.loadInterstitialFullAd
import com.drasanix.szkudou.common.onBannerAdDestroy
import com.drasanix.szkudou.common.onDestroyTTFullScreenVideoAd
import com.drasanix.szkudou.databinding.FragmentMineBinding
import kotlin.random.Random

/**
 * 我的
 */
class FragMine : BaseFragment<FragmentMineBinding, MineViewModel>() {
    override fun getViewModelId(): Int = BR.mineVm
    override fun getLayoutId(): Int = R.layout.fragment_mine
    /**
     * Starts true, and onResume clears it before calling showAd, so showAd runs only on the first
     * resume of this fragment instance.
     */
    var isShow = true
    override fun onConnected1() {
    }

    override fun onDisconnected1() {
    }

    override fun initViewData() {
        val packageManager = activity?.application?.packageManager
        val packInfo = packageManager?.getPackageInfo(
            activity?.application?.packageName ?: "",
            0
        )
        // If the package info cannot be read, packInfo is null and the label reads "Vnull".
        binding?.titleMineXtbbTv?.text = "V" + packInfo?.versionName
        binding?.tvBah?.visibility = View.GONE

        initClick()
        initObserverData()

        // The switch starts from the stored flag, which defaults to false, and writes each change
        // straight back. onResume and showAd read the flag, so a change takes effect on the next
        // resume.
        val isQuest = SPUtils.getInstance().getBoolean("CSJ_ISQUEST", false)
        binding?.ggkg?.isChecked = isQuest
        binding?.ggkg?.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                SPUtils.getInstance().put("CSJ_ISQUEST", true)
            } else {
                SPUtils.getInstance().put("CSJ_ISQUEST", false)
            }
        }
    }

    private fun initObserverData() {
    }

    private fun initClick() {
        binding?.titleMineYjfk?.setOnClickListener {
            startActivity(Intent(context, FeedBackActivity::class.java))
        }
        binding?.titleMineKfdh?.setOnClickListener {
            callPhone()
        }
        binding?.titleMineYszc?.setOnClickListener {
            //隐私政策
            val intent = Intent(context, WebActivity::class.java)
            intent.putExtra("intentKeyTitle", getString(R.string.title_mine_yszc))
            intent.putExtra("intentKeyUrl", Constants.XY_YSZCURL)
            startActivity(intent)
        }
        binding?.titleMineFwxy?.setOnClickListener {
            val intent = Intent(context, WebActivity::class.java)
            intent.putExtra("intentKeyTitle", getString(R.string.title_mine_fwxy))
            intent.putExtra(
                "intentKeyUrl",
                "file:///android_asset/用户协议.html"
            )
            startActivity(intent)
        }
        binding?.szXxsjqd?.setOnClickListener {
            //个人信息收集情单
            val intent = Intent(activity, WebActivity::class.java)
            intent.putExtra("intentKeyTitle", getString(R.string.mine_sz_xssjqd))
            intent.putExtra(
                "intentKeyUrl",
                "file:///android_asset/user_info.html"
            )
            startActivity(intent)
        }
        binding?.szGxqd?.setOnClickListener {
            //第三方SDK共享清单
            val intent = Intent(activity, WebActivity::class.java)
            intent.putExtra("intentKeyTitle", getString(R.string.mine_sz_gxqd))
            intent.putExtra(
                "intentKeyUrl",
                "file:///android_asset/sdk_gongxiang.html"
            )
            startActivity(intent)
        }
        // Only the label text is set here; this row has no click handler.
        binding?.titleMineKfyx?.text = getString(R.string.sp_hy_kfyx)
        binding?.titleMineSz?.setOnClickListener {
            startActivity(Intent(context, SetActivity::class.java).apply {
                putExtra(SetActivity.intentKeyTitle, getString(R.string.title_mine_sz))
            })
        }
        binding?.titleMineYszx?.setOnClickListener {
            startActivity(Intent(context, SetActivity::class.java).apply {
                putExtra(SetActivity.intentKeyTitle, getString(R.string.title_mine_yszx))
            })
        }
    }

    private fun callPhone() {
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:88888"))
        // Starts the dialer with the number filled in rather than placing a call, so no call
        // permission is needed.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The ad helpers are released after super.onDestroy().
        onDestroyTTFullScreenVideoAd()
        onBannerAdDestroy()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }


    /**
     * Stays false until doPostUser runs. Until then, each duDsq timer tick only schedules another
     * tick and loads nothing.
     */
    var cando: Boolean = false

    /**
     * Random.nextLong(2, 3) excludes its upper bound, so this always starts at 2.
     */
    var times: Long = Random.nextLong(2, 3)

    fun duDsq() {
        viewModel?.startRandomTimer {
            if (cando) {
                // times is lowered only in the first callback, and the check is >= 0. Starting
                // from 2, loads happen at 2, 1 and 0, and the count then reaches -1 and the chain
                // stops, giving at most three loads. The second callback reports through
                // doPostUser but schedules nothing further.
                if (times >= 0L) {
                    loadInterstitialFullAd(requireActivity(), {
                        times -= 1
                        duDsq()
                    }, {
                        doPostUser(it)
                    })
                }
            } else {
                duDsq()
            }
        }
    }

    override fun onResume() {
        if (isShow) {
            isShow = false
            showAd()
        }
        if (SPUtils.getInstance().getBoolean("CSJ_ISQUEST", false)) {
            // This runs on every resume while the switch is on, and each call schedules a new
            // timer callback.
            duDsq()
        }
        viewModel?.resumeTimer()
        super.onResume()
        LogUtils.dTag("life", "mine")
    }

    override fun onPause() {
        viewModel?.pauseTimer()
        super.onPause()
    }

    fun showAd() {
        // The dialog is hidden by the third laodAd callback, or at once when the switch is off.
        showProgressDialog(activity)
        if (SPUtils.getInstance().getBoolean("CSJ_ISQUEST", false)) {
            binding?.run {
                activity?.let {
                    hideBottomUIMenu()
                    // The arguments are, in order: a result callback, the activity, the adfram
                    // container, an ecpm callback, a callback that hides the dialog, and a final
                    // callback that restores the system UI. Both result callbacks call
                    // changeLoad(1) and report their value through doPostUser.
                    viewModel?.laodAd(requireActivity(),
                        {
                            viewModel!!.changeLoad(1)
                            doPostUser(it)
                            hideBottomUIMenu()
                            isShow = false
                        },
                        it,
                        adfram,
                        {
                            ecpm ->
                            run {
                                viewModel!!.changeLoad(1)
                                doPostUser(ecpm)
                                hideBottomUIMenu()
                            }

                        },
                        {
                            hideProgressDialog()

                        },
                        {
                            isShow = false
                            showBottomUIMenu()
                        }
                    )

                }
            }
        } else {
            hideProgressDialog()
        }
    }


    fun doPostUser(ecpm: String) {
        // cando is set before the empty check, so an empty ecpm still lets duDsq start loading but
        // posts nothing.
        cando = true
        if (ecpm.isEmpty()) {
            return
        }
        var uuid = SPUtils.getInstance().getString("UUID")
        // The device id is stored only when no UUID is saved. If activity is null, null is written
        // instead.
        if (uuid.isNullOrEmpty()) {
            SPUtils.getInstance().put("UUID", activity?.let { getDeviceId(it) })
        }
        viewModel?.postUser(ecpm)
    }
}
