/*
 * Shows one specialty's details: a caller passes a SpecialtyInfo through start, and setup fills
 * the name, code and satisfaction views and opens that specialty's web page, keyed by specId,
 * inside a WebView. When the boolean stored under CSJ_ISQUEST is true, setup also loads an ad, and
 * each resume starts a timer-driven chain of interstitial ads through the view model. Ad callbacks
 * pass an ecpm string to doPostUser, which sets cando and so lets the chain move from waiting to
 * showing ads.
 */
package com.drasanix.szkudou.activity

import android.content.Context
import android.content.Intent
import android.view.MenuItem
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.quarelin.util.base.BaseActivity
import com.blankj.utilcode.util.SPUtils
import com.drasanix.szkudou.R
import com.drasanix.szkudou.common.getDeviceId
import com.drasanix.szkudou.common.loadInterstitialFullAd
import com.drasanix.szkudou.common.onBannerAdDestroy
import com.drasanix.szkudou.common.onDestroyTTFullScreenVideoAd
import com.drasanix.szkudou.databinding.ActivitySpecialtyDetailBinding
import com.drasanix.szkudou.fragment.common.CommonListViewModel
import com.drasanix.szkudou.model.SpecialtyInfo
import com.umeng.analytics.MobclickAgent
import kotlin.random.Random

/**
 * 专业详情Activity
 */
class SpecialtyDetailActivity : BaseActivity<ActivitySpecialtyDetailBinding, CommonListViewModel>() {
    /**
     * nextLong's upper bound is exclusive, so this always starts at 2. duDsq stops only once the
     * value drops below zero, so ticks at 2, 1 and 0 each pass the check and can load an
     * interstitial.
     */
    var times = Random.nextLong(2, 3)
    /**
     * This stays false until doPostUser runs, and while it is false duDsq only restarts the timer.
     */
    var cando = false
    companion object {
        private const val EXTRA_SPECIALTY_INFO = "specialty_info"

        fun start(context: Context, specialtyInfo: SpecialtyInfo) {
            val intent = Intent(context, SpecialtyDetailActivity::class.java).apply {
                putExtra(EXTRA_SPECIALTY_INFO, specialtyInfo)
            }
            context.startActivity(intent)
        }
    }

    private lateinit var toolbar: Toolbar
    private lateinit var nameTextView: TextView
    private lateinit var codeTextView: TextView
    private lateinit var satisfactionTextView: TextView
    private lateinit var webView: WebView

    private var specialtyInfo: SpecialtyInfo? = null

    override fun getViewModelId(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_specialty_detail
    }

    /**
     * showAd runs before initViews because it looks up its own ad container and does not use the
     * lateinit views.
     */
    override fun initViewData() {
        showAd()
        initViews()
        setupToolbar()
        loadSpecialtyData()
    }

    private fun initViews() {
        toolbar = findViewById(R.id.toolbar)
        nameTextView = findViewById(R.id.tvSpecialtyName)
        codeTextView = findViewById(R.id.tvSpecialtyCode)
        satisfactionTextView = findViewById(R.id.tvSatisfaction)
        webView = findViewById(R.id.webView)
    }

    private fun setupToolbar() {
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            title = "专业详情"
        }
    }

    private fun loadSpecialtyData() {
        // 从Intent获取专业信息
        specialtyInfo = intent.getParcelableExtra(EXTRA_SPECIALTY_INFO)

        // Without the extra there is nothing to show, so the activity closes instead of leaving
        // empty views.
        specialtyInfo?.let { info ->
            displaySpecialtyInfo(info)
            loadSpecialtyDetailWebpage(info.specId)
        } ?: run {
            finish()
        }
    }

    private fun displaySpecialtyInfo(specialty: SpecialtyInfo) {
        // 显示专业基本信息
        nameTextView.text = specialty.name
        supportActionBar?.title = "${specialty.name}专业详情"
        codeTextView.text = "专业代码：${specialty.code}"

        // 显示满意度
        if (specialty.satisfaction.isNotEmpty() && specialty.satisfaction != "0.0") {
            satisfactionTextView.text = "满意度：${specialty.satisfaction}分"
        } else {
            satisfactionTextView.text = "满意度：暂无评分"
        }
    }

    private fun loadSpecialtyDetailWebpage(specId: String) {
        val webpageUrl = "https://drasanix.chsi.com.cn/zyk/zybk/wap/detail/$specId"

        // 配置WebView
        webView.webViewClient = WebViewClient()
        webView.settings.apply {
            javaScriptEnabled = true
            loadWithOverviewMode = true
            useWideViewPort = true
            builtInZoomControls = true
            displayZoomControls = false
            domStorageEnabled = true
            cacheMode = WebSettings.LOAD_DEFAULT
        }

        // 加载网页
        webView.loadUrl(webpageUrl)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Each timer tick reschedules itself while cando is false. Once cando is true, the tick loads
     * an interstitial whose first callback lowers times and starts the next round, and whose
     * second callback reports the ecpm. The chain ends when a tick finds times below zero.
     */
    fun duDsq() {
        viewModel?.startRandomTimer {
            if(cando){
                if(times < 0) return@startRandomTimer
                loadInterstitialFullAd(
                    this,
                    {
                        // 剩余次数减一后重新计时
                        times -= 1
                        duDsq()
                    }
                ) { ecpm ->
                    // 上报ecpm
                    doPostUser(ecpm)
                }
            }else{
                duDsq()
            }

        }
    }

    /**
     * The chain starts again on every resume while the flag is set, and times is never reset, so
     * all resumes draw on one count.
     */
    override fun onResume() {
        if (SPUtils.getInstance().getBoolean("CSJ_ISQUEST", false)) {
            duDsq()
        }
        MobclickAgent.onResume(this)
        viewModel?.resumeTimer()
        super.onResume()
    }

    override fun onPause() {
        MobclickAgent.onPause(this)
        viewModel?.pauseTimer()
        super.onPause()
    }

    override fun onDestroy() {
        onDestroyTTFullScreenVideoAd()
        onBannerAdDestroy()
        super.onDestroy()
    }

    // ===================== 广告 =================================
    override fun onConnected1() {
    }
    override fun onDisconnected1() {
    }
    /**
     * Shows a progress dialog and asks the view model for an ad in the adfram container. Both ecpm
     * callbacks mark the load state and report the value, the third hides the dialog, the first
     * three hide the bottom UI and the last shows it again.
     */
    private fun showAd() {
        if (SPUtils.getInstance().getBoolean("CSJ_ISQUEST", false)) {
            hideBottomUIMenu()
            showProgressDialog()
            viewModel?.laodAd(this, {
                viewModel!!.changeLoad(1)

                doPostUser(it)
                hideBottomUIMenu()
            }, this, findViewById<FrameLayout>(R.id.adfram), {
                viewModel!!.changeLoad(1)
                doPostUser(it)
                hideBottomUIMenu()
            }, {
                hideProgressDialog()
                hideBottomUIMenu()
            }, {
                showBottomUIMenu()
            })

        }
    }
    /**
     * cando is set before the empty check, so even an empty ecpm unlocks the interstitial chain.
     * Only a non-empty value stores a device id as UUID, when none is saved yet, and gets posted.
     */
    fun doPostUser(ecpm: String) {
        cando = true
        if (ecpm.length == 0) {
            return
        }
        var uuid = SPUtils.getInstance().getString("UUID")
        if (uuid.isNullOrEmpty()) {
            SPUtils.getInstance().put("UUID", getDeviceId(this))

        }
        viewModel?.postUser(ecpm)
    }

}
