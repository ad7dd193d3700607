/*
 * Shows the result of an assessment: the user's score on a progress ring, the number of schools in
 * the rush, stable and safe groups, and how many assessments remain today. Inputs arrive as intent
 * extras written by the companion start(). The school data is a JSON string that is parsed into
 * AiTuiSchoolData, and the score is an int. The school rows open a list screen, while re-estimate
 * and edit-score return to the home tab. When the "CSJ_ISQUEST" preference is true, an ad loads on
 * init and an interstitial timer loop starts on resume; doPostUser opens that loop and sends the
 * value through the view model.
 */
package com.drasanix.szkudou.activity

import android.content.Context
import android.content.Intent
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.quarelin.util.base.BaseActivity
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.drasanix.szkudou.R
import com.drasanix.szkudou.activity.home.TabHomeActivity
import com.drasanix.szkudou.common.getDeviceId
import com.drasanix.szkudou.common.loadInterstitialFullAd
import com.drasanix.szkudou.common.onBannerAdDestroy
import com.drasanix.szkudou.common.onDestroyTTFullScreenVideoAd
import com.drasanix.szkudou.databinding.ActivityVolunteerAssessmentResultBinding
import com.drasanix.szkudou.fragment.common.CommonListViewModel
import com.drasanix.szkudou.repository.data.AiTuiSchoolData
import com.google.gson.Gson
import com.umeng.analytics.MobclickAgent
import kotlin.random.Random

class VolunteerAssessmentResultActivity : BaseActivity<ActivityVolunteerAssessmentResultBinding, CommonListViewModel>() {

    private var assessmentData: AiTuiSchoolData? = null
    private var userScore: Int = 0
    /**
     * Set true only by doPostUser. While it is false, duDsq keeps rescheduling without loading an
     * interstitial.
     */
    var cando = false

    override fun getViewModelId(): Int = 0

    override fun getLayoutId(): Int {
        return R.layout.activity_volunteer_assessment_result
    }

    override fun initViewData() {
        showAd()

        // 获取传递过来的数据
        val assessmentDataJson = intent.getStringExtra("assessment_data")
        // Falls back to 0 when the extra is absent.
        userScore = intent.getIntExtra("user_score", 0)

        // If the JSON is null or empty, assessmentData stays null, so the count views keep their
        // layout text and the three school-row clicks do nothing.
        if (!assessmentDataJson.isNullOrEmpty()) {
            assessmentData = Gson().fromJson(assessmentDataJson, AiTuiSchoolData::class.java)
        }

        initViews()
        setupClickListeners()
    }

    override fun onConnected1() {
    }

    override fun onDisconnected1() {
    }

    /**
     * Both color stops are the same value, so the ring is drawn in a single color.
     */
    private val hg_arry = intArrayOf(
        0xFF469CFB.toInt(),
        0xFF469CFB.toInt()
    )

    private fun initViews() {
        // 设置分数显示
        findViewById<TextView>(R.id.tv_score_display).text = userScore.toString()
        binding?.progressScore?.setMaxCount(750f)
        binding?.progressScore?.setColors(
            resources.getColor(R.color.tab_tv_DBDBDB),
            hg_arry, resources.getColor(R.color.colorPrimaryDark), userScore.toString(), userScore.toString(), 6f, 6f
        );
        binding?.tvScoreLabel?.setText("${userScore}")

        // 设置冲稳保院校数量
        assessmentData?.let { data ->
            findViewById<TextView>(R.id.tv_rush_count).text = "${data.lowProbability.size}"
            findViewById<TextView>(R.id.tv_stable_count).text = "${data.mediumProbability.size}"
            findViewById<TextView>(R.id.tv_safe_count).text = "${data.highProbability.size}"
        }

        // 设置今日评估次数
        val todayAssessmentCount = SPUtils.getInstance().getInt("today_assessment_count", 0)
        // Shows the remaining assessments from a daily limit of 2. For example, a stored count of
        // 1 shows "1" and a count of 2 shows "0".
        findViewById<TextView>(R.id.tv_estimate_tip).text = "${2 - todayAssessmentCount}"
    }

    private fun setupClickListeners() {
        // 返回键
        binding?.ivBack?.setOnClickListener {
            finish()
        }

        // 可冲刺院校点击
        findViewById<LinearLayout>(R.id.ll_rush_schools).setOnClickListener {
            assessmentData?.let { data ->
                if (data.lowProbability.isNotEmpty()) {
                    // Names and majors are mapped from the same list in the same order, so index i
                    // of each list refers to the same entry.
                    val schoolNames = data.lowProbability.map { it.school }
                    val majors = data.lowProbability.map { it.major }
                    startSchoolListActivity("可冲刺院校", schoolNames, majors)
                } else {
                    ToastUtils.showShort("暂无可冲刺院校")
                }
            }
        }

        // 较稳妥院校点击
        findViewById<LinearLayout>(R.id.ll_stable_schools).setOnClickListener {
            assessmentData?.let { data ->
                if (data.mediumProbability.isNotEmpty()) {
                    val schoolNames = data.mediumProbability.map { it.school }
                    val majors = data.mediumProbability.map { it.major }
                    startSchoolListActivity("较稳妥院校", schoolNames, majors)
                } else {
                    ToastUtils.showShort("暂无较稳妥院校")
                }
            }
        }

        // 可保底院校点击
        findViewById<LinearLayout>(R.id.ll_safe_schools).setOnClickListener {
            assessmentData?.let { data ->
                if (data.highProbability.isNotEmpty()) {
                    val schoolNames = data.highProbability.map { it.school }
                    val majors = data.highProbability.map { it.major }
                    startSchoolListActivity("可保底院校", schoolNames, majors)
                } else {
                    ToastUtils.showShort("暂无可保底院校")
                }
            }
        }

        // 重新评估按钮
        findViewById<Button>(R.id.btn_re_estimate).setOnClickListener {
            reEstimate()
        }

        // 编辑分数
        binding?.ivEditScore?.setOnClickListener {
            // Uses the same navigation as reEstimate but skips the daily-limit check.
            val intent = Intent(this, TabHomeActivity::class.java)
            intent.putExtra("switch_to_tab", 1)
            // With CLEAR_TOP plus SINGLE_TOP, an existing TabHomeActivity in the task is reused
            // and gets this intent, and the activities above it are removed.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            startActivity(intent)
            finish()
        }
    }

    private fun startSchoolListActivity(title: String, schoolNames: List<String>,majors: List<String>) {
        VolunteerSchoolListActivity.start(this, title, ArrayList(schoolNames),ArrayList(majors))
    }

    private fun reEstimate() {
        val todayAssessmentCount = SPUtils.getInstance().getInt("today_assessment_count", 0)
        // Same limit of 2 as the tip in initViews. The count is only read here; FragKuaiDiList
        // increments it.
        if (todayAssessmentCount >= 2) {
            ToastUtils.showShort("今日评估次数已用完")
        } else {
            // 重新评估，返回首页并切换到对应标签
            val intent = Intent(this, TabHomeActivity::class.java)
            intent.putExtra("switch_to_tab", 1)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            startActivity(intent)
            finish()
        }
    }

    companion object {
        /**
         * assessmentData must be the JSON form of AiTuiSchoolData, because initViewData parses it
         * with Gson into that class.
         */
        fun start(context: Context, assessmentData: String, score: Int) {
            val intent = Intent(context, VolunteerAssessmentResultActivity::class.java).apply {
                putExtra("assessment_data", assessmentData)
                putExtra("user_score", score)
            }
            context.startActivity(intent)
        }
    }

    /**
     * nextLong's upper bound is exclusive, so this is always 2. Because duDsq loads while times >=
     * 0, one chain makes at most three loads, at times 2, 1 and 0, and then stops at -1.
     */
    var times = Random.nextLong(2, 3)

    // 定时循环加载插屏广告，cando 为真之前一直重新计时
    fun duDsq() {
        // On each timer tick the loop reschedules itself while cando is false. Once cando is true
        // it loads an interstitial only while times >= 0. The first callback decrements times and
        // schedules the next round, and the second passes its value to doPostUser. When times is
        // negative nothing reschedules, so the chain ends.
        viewModel?.startRandomTimer {
            if (cando) {
                if (times >= 0) {
                    loadInterstitialFullAd(this, {
                        times--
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
        if(SPUtils.getInstance().getBoolean("CSJ_ISQUEST", false)){
            duDsq()
        }
        MobclickAgent.onResume(this)
        // Pairs with pauseTimer in onPause, which stops the view model timer while the activity is
        // in the background.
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

    private fun showAd() {
        if(SPUtils.getInstance().getBoolean("CSJ_ISQUEST", false)) {
            // Runs only when the "CSJ_ISQUEST" flag is set. A progress dialog is shown before the
            // load, and the third callback hides it.
            hideBottomUIMenu()

            showProgressDialog()

            viewModel?.laodAd(this, {

                // The !! holds because laodAd is reached only through a non-null viewModel. The
                // first two callbacks behave the same way: each marks the load state and posts the
                // value it receives.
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

                // The last callback brings the bottom UI back instead of hiding it.
                showBottomUIMenu()
            })
        }
    }

    fun doPostUser(ecpm:String){
        // cando is set before the empty check, so even an empty value unlocks the duDsq loop,
        // while the post itself is skipped.
        cando = true
        if(ecpm.isEmpty()){
            return
        }
        // A UUID is saved from the device id only when none is stored yet, so the same value is
        // reused on later posts.
        if(SPUtils.getInstance().getString("UUID").isNullOrEmpty()){
            SPUtils.getInstance().put("UUID", getDeviceId(this))
        }

        viewModel?.postUser(ecpm)

    }
}
