/*
 * Shows a personality test result that arrives in an Intent, and runs an ad flow beside it.
 * start() puts the serializable MbtiResult into the Intent. initViewData() first starts the ads,
 * then reads the result, binds the views, sets up the toolbar, fills in the texts, bars and lists,
 * and wires the buttons. The ad state (cando, times) is shared by showAd, duDsq and doPostUser.
 * The lifecycle methods forward to MobclickAgent and to the view model's timer.
 */
package com.drasanix.szkudou.activity

import android.content.Context
import android.content.Intent
import android.view.MenuItem
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quarelin.util.base.BaseActivity
import com.blankj.utilcode.util.SPUtils
import com.drasanix.szkudou.R
import com.drasanix.szkudou.adapter.MbtiResultAdapter
import com.drasanix.szkudou.common.getDeviceId
import com.drasanix.szkudou.common.loadInterstitialFullAd
import com.drasanix.szkudou.common.onBannerAdDestroy
import com.drasanix.szkudou.common.onDestroyTTFullScreenVideoAd
import com.drasanix.szkudou.databinding.ActivityMbtiResultBinding
import com.drasanix.szkudou.fragment.common.CommonListViewModel
import com.drasanix.szkudou.model.MbtiResult
import com.umeng.analytics.MobclickAgent
import kotlin.random.Random

/**
 * MBTI测试结果Activity
 */
class MbtiResultActivity : BaseActivity<ActivityMbtiResultBinding, CommonListViewModel>() {

    companion object {
        /**
         * This key is shared by start() and getResultFromIntent(), so both must use the same
         * constant.
         */
        private const val EXTRA_RESULT = "extra_result"

        /**
         * 启动结果页面
         * @param context 上下文
         * @param result MBTI测试结果
         */
        fun start(context: Context, result: MbtiResult) {
            val intent = Intent(context, MbtiResultActivity::class.java).apply {
                // The value is read back with getSerializableExtra, so it must travel as a
                // Serializable extra.
                putExtra(EXTRA_RESULT, result)
            }
            context.startActivity(intent)
        }
    }

    private lateinit var toolbar: Toolbar
    private lateinit var tvPersonalityType: TextView
    private lateinit var tvTypeName: TextView
    private lateinit var tvDescription: TextView
    private lateinit var tvEIPercentage: TextView
    private lateinit var tvSNPercentage: TextView
    private lateinit var tvTFPercentage: TextView
    private lateinit var tvJPPercentage: TextView
    private lateinit var progressEI: ProgressBar
    private lateinit var progressSN: ProgressBar
    private lateinit var progressTF: ProgressBar
    private lateinit var progressJP: ProgressBar
    private lateinit var rvStrengths: RecyclerView
    private lateinit var rvWeaknesses: RecyclerView
    private lateinit var rvCareers: RecyclerView
    private lateinit var btnRetakeTest: Button
    private lateinit var btnShare: Button

    /**
     * Set only in getResultFromIntent(); reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var result: MbtiResult

    // 广告相关变量
    var cando = false
    /**
     * The upper bound of nextLong is exclusive, so this is always 2. With the times >= 0 check in
     * duDsq, interstitials can load while times is 2, 1 and 0, and the chain stops once it reaches
     * -1.
     */
    var times = Random.nextLong(2, 3)

    override fun getLayoutId(): Int = R.layout.activity_mbti_result

    override fun onConnected1() {}
    override fun onDisconnected1() {}
    override fun getViewModelId(): Int = 0

    /**
     * The order matters: displayResult and setupButtons read result and the lateinit views, which
     * the two earlier calls assign.
     */
    override fun initViewData() {
        showAd()
        
        // 获取传递过来的结果数据
        getResultFromIntent()
        
        // 初始化视图组件
        initViews()
        
        // 设置工具栏
        setupToolbar()
        
        // 显示结果数据
        displayResult()
        
        // 设置按钮监听
        setupButtons()
    }

    /**
     * 从Intent获取结果数据
     */
    private fun getResultFromIntent() {
        // A missing extra, or one of another type, throws here, which ends initViewData with an
        // exception.
        result = intent.getSerializableExtra(EXTRA_RESULT) as? MbtiResult
            ?: throw IllegalArgumentException("MbtiResult not found in intent")
    }

    /**
     * 初始化视图组件
     */
    private fun initViews() {
        toolbar = findViewById(R.id.toolbar)
        tvPersonalityType = findViewById(R.id.tvPersonalityType)
        tvTypeName = findViewById(R.id.tvTypeName)
        tvDescription = findViewById(R.id.tvDescription)
        tvEIPercentage = findViewById(R.id.tvEIPercentage)
        tvSNPercentage = findViewById(R.id.tvSNPercentage)
        tvTFPercentage = findViewById(R.id.tvTFPercentage)
        tvJPPercentage = findViewById(R.id.tvJPPercentage)
        progressEI = findViewById(R.id.progressEI)
        progressSN = findViewById(R.id.progressSN)
        progressTF = findViewById(R.id.progressTF)
        progressJP = findViewById(R.id.progressJP)
        rvStrengths = findViewById(R.id.rvStrengths)
        rvWeaknesses = findViewById(R.id.rvWeaknesses)
        rvCareers = findViewById(R.id.rvCareers)
        btnRetakeTest = findViewById(R.id.btnRetakeTest)
        btnShare = findViewById(R.id.btnShare)
    }

    /**
     * 设置工具栏
     */
    private fun setupToolbar() {
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            title = "测试结果"
        }
    }

    /**
     * 显示结果数据
     */
    private fun displayResult() {
        // 设置基本信息
        tvPersonalityType.text = result.type
        tvTypeName.text = result.name
        tvDescription.text = result.description

        // 设置百分比数据
        val eiPercentage = result.percentage["E/I"] ?: 50
        val snPercentage = result.percentage["S/N"] ?: 50
        val tfPercentage = result.percentage["T/F"] ?: 50
        val jpPercentage = result.percentage["J/P"] ?: 50

        tvEIPercentage.text = "$eiPercentage%"
        tvSNPercentage.text = "$snPercentage%"
        tvTFPercentage.text = "$tfPercentage%"
        tvJPPercentage.text = "$jpPercentage%"

        progressEI.progress = eiPercentage
        progressSN.progress = snPercentage
        progressTF.progress = tfPercentage
        progressJP.progress = jpPercentage

        // 设置RecyclerView
        setupRecyclerView(rvStrengths, result.strengths, "优势特点")
        setupRecyclerView(rvWeaknesses, result.weaknesses, "需要改善")
        setupRecyclerView(rvCareers, result.occupations, "适合职业")
    }

    /**
     * 设置RecyclerView
     */
    private fun setupRecyclerView(recyclerView: RecyclerView, items: List<String>, title: String) {
        // Each list gets its own LinearLayoutManager, because a layout manager cannot be attached
        // to more than one RecyclerView.
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = MbtiResultAdapter(items, title)
    }

    /**
     * 设置按钮点击事件
     */
    private fun setupButtons() {
        // 重新测试按钮
        btnRetakeTest.setOnClickListener {
            // This closes the result screen before opening the test, so pressing back from the new
            // test skips this result.
            finish()
            MbtiTestActivity.start(this)
        }

        // 分享结果按钮
        btnShare.setOnClickListener {
            shareResult()
        }
    }

    /**
     * 分享测试结果
     */
    private fun shareResult() {
        // trimIndent removes the shared leading indentation but keeps the blank lines between
        // paragraphs.
        val shareText = """
            我刚完成了MBTI性格测试！
            
            我的性格类型是：${result.type} - ${result.name}
            
            ${result.description}
            
            快来测测你的性格类型吧！
        """.trimIndent()

        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, shareText)
        }
        // The chooser lets the user pick a target app each time, with the given title.
        startActivity(Intent.createChooser(intent, "分享测试结果"))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The up arrow enabled in setupToolbar arrives as android.R.id.home. It only finishes
            // this screen; it does not navigate to a parent.
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * 开始倒计时
     */
    fun duDsq() {
        // Each timer tick either loads an interstitial or schedules another tick. The loop
        // continues through the callbacks rather than through a loop statement.
        viewModel?.startRandomTimer {
            if (cando) {
                if (times >= 0) {
                    loadInterstitialFullAd(
                        this,
                        {
                            // The first callback uses up one of the remaining loads and schedules
                            // the next round.
                            times -= 1
                            duDsq()
                        },
                        {
                            // The second callback reports the value it receives, and that also
                            // sets cando.
                            doPostUser(it)
                        }
                    )
                }
            } else {
                duDsq()
            }
        }
    }

    override fun onResume() {
        // The ad chain starts only when the stored "CSJ_ISQUEST" flag is true. This is the same
        // check that showAd makes.
        if (SPUtils.getInstance().getBoolean("CSJ_ISQUEST", false)) {
            duDsq()
        }
        MobclickAgent.onResume(this)
        // 恢复计时器
        viewModel?.resumeTimer()
        super.onResume()
    }

    override fun onPause() {
        MobclickAgent.onPause(this)
        // 暂停计时器
        viewModel?.pauseTimer()
        super.onPause()
    }

    override fun onDestroy() {
        // 销毁
        onDestroyTTFullScreenVideoAd()
        onBannerAdDestroy()
        super.onDestroy()
    }

    /**
     * 广告封装
     */
    private fun showAd() {
        // When the flag is false, no progress dialog is shown and no ad is requested.
        if (SPUtils.getInstance().getBoolean("CSJ_ISQUEST", false)) {
            hideBottomUIMenu()
            showProgressDialog()
            viewModel?.laodAd(
                this, {
                    // viewModel is already known to be non-null here, because laodAd was reached
                    // through viewModel?.
                    viewModel!!.changeLoad(1)
                    doPostUser(it)
                    hideBottomUIMenu()
                }, this,
                findViewById<FrameLayout>(R.id.adfram),
                {
                    viewModel!!.changeLoad(1)
                    doPostUser(it)
                    hideBottomUIMenu()
                },
                {
                    // This callback is the only one that hides the progress dialog opened above.
                    hideProgressDialog()
                    hideBottomUIMenu()
                },
                {
                    // This callback is the only path that shows the system bottom menu again.
                    showBottomUIMenu()
                }
            )
        }
    }

    /**
     * cando becomes true even for an empty ecpm, which releases duDsq from its waiting loop. Only
     * a non-empty value is posted. Before posting, a device ID is stored under "UUID" if that key
     * is absent or empty, and an existing value is left untouched.
     */
    fun doPostUser(ecpm: String) {
        cando = true
        if (ecpm.isNotEmpty()) {
            var id = SPUtils.getInstance().getString("UUID");
            if (id == null || id.isEmpty()) {
                SPUtils.getInstance().put("UUID", getDeviceId(this))
            }
            viewModel?.postUser(ecpm)
        }
    }
}
