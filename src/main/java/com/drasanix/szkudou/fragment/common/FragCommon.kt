/*
 * Home-tab fragment that offers a school-name search, shortcut buttons to the school, specialty
 * and MBTI screens, a summary of the saved volunteer assessment, and a short news list. On view
 * setup it first tries to show an ad through the view model, then wires the search handlers and
 * builds the news list. Each onResume reloads the stored score and counts, and when the
 * CSJ_ISQUEST flag is set it starts a chain of timed interstitial ads. Every ad callback ends in
 * doPostUser, which sets cando and so lets that chain move on. The isShow flag gates showAd.
 */
package com.drasanix.szkudou.fragment.common

import android.content.Intent
import android.widget.PopupWindow
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.drasanix.szkudou.BR
import com.quarelin.util.base.BaseFragment
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.drasanix.szkudou.R
import com.drasanix.szkudou.activity.MbtiIntroActivity
import com.drasanix.szkudou.activity.NewsDetailActivity
import com.drasanix.szkudou.activity.SchoolSearchActivity
import com.drasanix.szkudou.activity.SpecialtySearchActivity
import com.drasanix.szkudou.activity.VolunteerAssessmentResultActivity
import com.drasanix.szkudou.activity.home.TabHomeActivity
import com.drasanix.szkudou.adapter.NewsAdapter
import com.drasanix.szkudou.common.getDeviceId
import com.drasanix.szkudou.common.loadInterstitialFullAd
import com.drasanix.szkudou.common.onBannerAdDestroy
import com.drasanix.szkudou.common.onDestroyTTFullScreenVideoAd
import com.drasanix.szkudou.databinding.FragmentCommonBinding
import com.drasanix.szkudou.utils.NewsParser
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlin.random.Random
import kotlinx.coroutines.launch

class FragCommon : BaseFragment<FragmentCommonBinding, CommonListViewModel>() {

    var popupWindow: PopupWindow? = null

    override fun getLayoutId() = R.layout.fragment_common

    override fun initViewData() {
        // Reset before showAd so its isShow guard passes on every fresh view setup.
        isShow = true
        showAd()

        setupSchoolSearch()

        setupNewsList()
    }

    private fun setupSchoolSearch() {
        // 搜索按钮点击
        binding?.btnSearch?.setOnClickListener {
            val input = binding?.etSchoolInput?.text?.toString()?.trim()
            // The trimmed text must have at least 4 characters. A 3-character entry shows the
            // toast instead of opening the search screen.
            if (!input.isNullOrEmpty() && input.length >= 4) {
            SchoolSearchActivity.start(requireActivity(), input)
            } else {
                ToastUtils.showShort("请输入完整的学校名称")
            }
        }
        
        // 查大学按钮点击
        binding?.btnCdx?.setOnClickListener {
            // Called without a query, so the search screen opens with no prefilled school name.
            SchoolSearchActivity.start(requireActivity())
        }
        
        binding?.btnCzy?.setOnClickListener {
            SpecialtySearchActivity.start(requireActivity())
        }
        
        binding?.btnMbit?.setOnClickListener {
            MbtiIntroActivity.start(requireContext())
        }
        
        // 志愿评估相关事件
        setupVolunteerAssessmentEvents()
        
        // 输入框回车搜索
        binding?.etSchoolInput?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH) {
                val input = binding?.etSchoolInput?.text?.toString()?.trim()
                // Uses the same length rule as the search button, so the keyboard path and the
                // button path behave alike.
                if (!input.isNullOrEmpty() && input.length >= 4) {
                    SchoolSearchActivity.start(requireActivity(), input)
                } else {
                    ToastUtils.showShort("请输入完整的学校名称")
                }
                // Returning true consumes the search action. Any other IME action returns false
                // and keeps its default handling.
                true
            } else {
                false
            }
        }
    }
    
    private fun setupVolunteerAssessmentEvents() {
        // 编辑按钮点击 - 跳转到志愿tab页
        binding?.ivEditScore?.setOnClickListener {
            navigateToVolunteerTab()
        }
        
        // 冲刺按钮点击
        binding?.llRushSchools?.setOnClickListener {
            handleAssessmentButtonClick("rush")
        }
        
        // 稳妥按钮点击
        binding?.llStableSchools?.setOnClickListener {
            handleAssessmentButtonClick("stable")
        }
        
        // 保底按钮点击
        binding?.llSafeSchools?.setOnClickListener {
            handleAssessmentButtonClick("safe")
        }
    }
    
    /**
     * 跳转到志愿tab页
     */
    private fun navigateToVolunteerTab() {
        // The as? cast gives null when the host is another activity, so the click does nothing
        // there.
        val activity = requireActivity() as? TabHomeActivity
        activity?.switchToVolunteerTab()
    }
    
    /**
     * 跳转到资讯tab页
     */
    private fun navigateToZiXunTab() {
        val activity = requireActivity() as? TabHomeActivity
        activity?.switchToZiXunTab()
    }
    
    /**
     * 处理评估按钮点击（冲刺、稳妥、保底）
     */
    private fun handleAssessmentButtonClick(type: String) {
        // The flag defaults to false, so a user with no stored assessment is sent to the volunteer
        // tab to fill one in.
        val hasAssessment = SPUtils.getInstance().getBoolean("has_assessment", false)
        
        if (hasAssessment) {
            // 如果已有评估数据，直接查看评估结果页
            navigateToAssessmentResult(type)
        } else {
            // 如果没有评估数据，跳转到志愿tab页进行评估
            navigateToVolunteerTab()
        }
    }
    
    /**
     * 跳转到评估结果页
     */
    private fun navigateToAssessmentResult(type: String) {
        try {
            // Reads the stored JSON. An empty string means nothing was saved, which leads to the
            // fallback branch below.
            val savedDataJson = SPUtils.getInstance().getString("volunteer_assessment_data", "")
            if (savedDataJson.isNotEmpty()) {
                val gson = Gson()
                // The TypeToken carries the generic Map type to Gson. Values parsed as Any come
                // back as Gson's default types, such as Double for numbers.
                val dataMap = gson.fromJson<Map<String, Any>>(savedDataJson, object : TypeToken<Map<String, Any>>() {}.type)
                val assessmentData = dataMap["assessmentResult"]
                // Only the assessmentResult entry is re-serialized and passed on. If that key is
                // missing, toJson(null) yields the text "null".
                val assessmentJson = gson.toJson(assessmentData)
                
                val userScore = SPUtils.getInstance().getInt("user_score", 0)
                
                // 跳转到评估结果页
                VolunteerAssessmentResultActivity.start(requireContext(), assessmentJson, userScore)
            } else {
                // 如果没有保存的数据，跳转到志愿页面重新评估
                navigateToVolunteerTab()
            }
        } catch (e: Exception) {
            // Any parse or launch failure shows a toast and falls back to the volunteer tab.
            ToastUtils.showShort("数据加载失败")
            navigateToVolunteerTab()
        }
    }
    
    /**
     * 加载已保存的评估数据
     */
    private fun loadSavedAssessmentData() {
        // With no stored assessment, the score and count views keep whatever the layout gives
        // them.
        val hasAssessment = SPUtils.getInstance().getBoolean("has_assessment", false)
        
        if (hasAssessment) {
            // 加载保存的评估数据
            val userScore = SPUtils.getInstance().getInt("user_score", 0)
            val rushCount = SPUtils.getInstance().getInt("rush_schools_count", 0)
            val stableCount = SPUtils.getInstance().getInt("stable_schools_count", 0)
            val safeCount = SPUtils.getInstance().getInt("safe_schools_count", 0)
            
            // 更新界面显示
            binding?.tvScoreDisplay?.text = userScore.toString()
            // The score is drawn against a maximum of 750 on the progress view.
            binding?.progressScore?.maxCount = 750f
            binding?.progressScore?.setColors(
                resources.getColor(R.color.tab_tv_DBDBDB),
                progressColors,
                resources.getColor(R.color.colorPrimaryDark),
                userScore.toString(),
                userScore.toString(),
                6f,
                6f
            )
            binding?.tvScoreLabel?.text = userScore.toString()
            
            // 更新志愿数量显示
            binding?.tvRushCount?.text = rushCount.toString()
            binding?.tvStableCount?.text = stableCount.toString()
            binding?.tvSafeCount?.text = safeCount.toString()
        }
    }

    override fun onDisconnected1() {
        isConnected = false
    }

    override fun onConnected1() {
        // Calls showAd only on a change from disconnected to connected. showAd still checks isShow
        // itself.
        if (isConnected == false){
            showAd()
        }
        isConnected = true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ad resources are released after super.onDestroy, once the fragment itself is torn down.
        onDestroyTTFullScreenVideoAd()
        onBannerAdDestroy()
    }

     fun showAd() {
        if (isShow) {
            isShow = false
            showProgressDialog(activity)
            // The ad path runs only when CSJ_ISQUEST is true or isSwitch equals 3. Otherwise the
            // progress dialog shown just above is dismissed at once.
            if (SPUtils.getInstance().getBoolean("CSJ_ISQUEST", false) || SPUtils.getInstance().getInt("isSwitch", 0) == 3) {
                binding?.let { binding ->
                    activity?.let { activity ->
                        hideBottomUIMenu()
                        // The first and second lambdas receive an ecpm: they set load state 1 and
                        // report the ecpm through doPostUser. The third lambda hides the progress
                        // dialog. The last lambda clears isShow and restores the bottom UI.
                        viewModel?.laodAd(requireActivity(), { ecpm ->
                            viewModel!!.changeLoad(1)
                            doPostUser(ecpm)
                            hideBottomUIMenu()
                            isShow = false
                        }, activity, binding.adfram, { ecpm ->
                            viewModel!!.changeLoad(1)
                            doPostUser(ecpm)
                            hideBottomUIMenu()
                        }, {
                            hideProgressDialog()
                        }, {
                            isShow = false
                            showBottomUIMenu()
                        })
                    }
                }
            } else {
                //没有开关
                hideProgressDialog()
            }
        }
    }
    /**
     * Guard for showAd. It is cleared when showAd starts and by two of the ad callbacks, and set
     * again in initViewData.
     */
    var isShow = true

    /**
     * 随机时间间隔控制
     */
    var times =
        Random.nextLong(2L, 3L)

    /**
     * On each timer tick, if cando is false it only reschedules itself. If cando is true and times
     * is at least 0, it loads an interstitial whose first callback decrements times and re-enters.
     * Starting from 2, ads load at 2, 1 and 0, and the chain stops at -1, so one resume yields up
     * to three interstitials.
     */
    fun duDsq() {
        viewModel?.startRandomTimer {
            if (cando) {
                if (times >=0)
                    loadInterstitialFullAd(requireActivity(), {
                        times--
                        duDsq()
                    }, { ecpm ->
                        doPostUser(ecpm)
                    })
            } else {
                duDsq()
            }
        }
    }

    override fun onResume() {
        loadSavedAssessmentData()
        // Resetting the counter lets each resume start a fresh chain of up to three ads.
        times = Random.nextLong(2L, 3L)
        if (SPUtils.getInstance().getBoolean("CSJ_ISQUEST", false)) {
            duDsq()
        }
        // Paired with pauseTimer in onPause, so the view model's timer only advances while the
        // fragment is resumed.
        viewModel?.resumeTimer()
        super.onResume()
        
        binding?.rlProgressContainer?.post {
        }
        
        LogUtils.dTag("life", "souye")
    }

    override fun onPause() {
        viewModel?.pauseTimer()
        super.onPause()
        LogUtils.dTag("life", "souye2")
    }

    fun doPostUser(ecpm: String) {
        // cando is set before the empty check, so even an empty ecpm unblocks the interstitial
        // chain, but only a non-empty ecpm is posted.
        cando = true
        if (ecpm.isEmpty()) {
            return
        }
        var textUuId = SPUtils.getInstance().getString("UUID")
        if (textUuId.isNullOrEmpty()) {
            // The device id is stored as UUID only when no UUID has been saved yet. Later calls
            // keep the first value.
            SPUtils.getInstance().put("UUID", activity?.let { getDeviceId(it) })
        }
        viewModel?.postUser(ecpm)
    }

    override fun getViewModelId() = BR.itemListVm
    /**
     * Stays false until the first ad callback reaches doPostUser, which holds duDsq in its
     * reschedule-only branch.
     */
    var cando = false


    
    /**
     * Assigned in setupNewsList, which initViewData runs before loadNewsData can use it.
     */
    private lateinit var newsAdapter: NewsAdapter
    
    /**
     * 设置新闻列表
     */
    private fun setupNewsList() {
        newsAdapter = NewsAdapter(emptyList()) { article ->
            val intent = Intent(requireContext(), NewsDetailActivity::class.java)
            // putExtra only accepts a Serializable or Parcelable article here. NewsDetailActivity
            // must read it back under the same key.
            intent.putExtra("extra_article", article)
            startActivity(intent)
        }
        
        binding?.rvNews?.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = newsAdapter
        }
        
        // 更多新闻按钮点击 - 跳转到资讯Tab
        binding?.tvMoreNews?.setOnClickListener {
            navigateToZiXunTab()
        }
        
        loadNewsData()
    }
    
    /**
     * 加载新闻数据
     */
    private fun loadNewsData() {
        // lifecycleScope cancels this coroutine when the fragment is destroyed. A parse failure is
        // logged and shown as a toast, leaving the list empty.
        lifecycleScope.launch {
            try {
                // take(5) keeps at most five articles, and fewer if the parser returns fewer.
                val articles = NewsParser.parseDrasaNixNews(requireContext()).take(5) // 只显示前5条
                newsAdapter.updateData(articles)
            } catch (e: Exception) {
                LogUtils.e("加载新闻失败", e)
                ToastUtils.showShort("新闻加载失败")
            }
        }
    }

    /**
     * This property is declared after its use in loadSavedAssessmentData, but it is initialised
     * when the fragment is constructed, so it is ready before any lifecycle callback runs.
     */
    private val progressColors = intArrayOf(
        0xFF469CFB.toInt(),
        0xFF469CFB.toInt()
    )


}
