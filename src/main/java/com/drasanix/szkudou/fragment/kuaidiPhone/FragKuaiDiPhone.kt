/*
 * A fragment that shows two tabs of news articles in a RecyclerView and opens the detail screen
 * when an article is tapped, with an ad flow built in. Tapping a tab records it in currentTab,
 * restyles both tabs and loads that tab's list from NewsParser in a coroutine. Ads are requested
 * on resume and when connectivity comes back, but only while the stored "CSJ_ISQUEST" flag is
 * true. A reported ecpm string goes to viewModel.postUser and sets cando, which lets the repeating
 * interstitial timer in duDsq start showing ads.
 */
package com.drasanix.szkudou.fragment.kuaidiPhone

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.drasanix.szkudou.BR
import com.quarelin.util.base.BaseFragment
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.drasanix.szkudou.R
import com.drasanix.szkudou.activity.NewsDetailActivity
import com.drasanix.szkudou.adapter.NewsAdapter
import com.drasanix.szkudou.common.getDeviceId
import com.drasanix.szkudou.common.loadInterstitialFullAd
import com.drasanix.szkudou.common.onBannerAdDestroy
import com.drasanix.szkudou.common.onDestroyTTFullScreenVideoAd
import com.drasanix.szkudou.databinding.FragmentKuaidiPhonelistBinding
import com.drasanix.szkudou.fragment.common.CommonListViewModel
import com.drasanix.szkudou.utils.NewsParser
import kotlinx.coroutines.launch
import kotlin.random.Random

class FragKuaiDiPhone : BaseFragment<FragmentKuaidiPhonelistBinding, CommonListViewModel>() {

    // 常量定义
    companion object {
        private const val TAB_DRASANIX_NEWS = 0
        private const val TAB_PARENT_GUIDE = 1
    }

    private var currentTab = TAB_DRASANIX_NEWS
    private lateinit var newsAdapter: NewsAdapter
    /**
     * Guards showAd so it runs once. initViewData sets it to true and showAd clears it on entry,
     * so later resumes or reconnects do nothing until the view is initialised again.
     */
    var isShow = true
    override fun getViewModelId(): Int {
        return BR.kuaidiphoneListVm
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_kuaidi_phonelist
    }

    /**
     * setupRecyclerView must run before loadContentData, because the load writes to the lateinit
     * newsAdapter.
     */
    override fun initViewData() {
        isShow = true
        setupTabViews()
        setupRecyclerView()
        loadContentData()
    }

    private fun setupTabViews() {
        binding?.tvTabDrasanixNews?.setOnClickListener {
            // Tapping the tab that is already selected is ignored, so it does not reload the list.
            if (currentTab != TAB_DRASANIX_NEWS) {
                switchToTab(TAB_DRASANIX_NEWS)
            }
        }

        binding?.tvTabParentGuide?.setOnClickListener {
            if (currentTab != TAB_PARENT_GUIDE) {
                switchToTab(TAB_PARENT_GUIDE)
            }
        }
    }

    private fun setupRecyclerView() {
        newsAdapter = NewsAdapter(emptyList()) { article ->
            // 点击新闻项跳转到详情页面
            val intent = Intent(requireContext(), NewsDetailActivity::class.java)
            // NewsDetailActivity reads the article back under this key, so the key must match on
            // both sides.
            intent.putExtra("extra_article", article)
            startActivity(intent)
        }

        binding?.rvContent?.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = newsAdapter
        }
    }

    private fun switchToTab(tabPosition: Int) {
        currentTab = tabPosition
        updateTabAppearance()
        loadContentData()
    }

    private fun updateTabAppearance() {
        // If the view is gone there is nothing to restyle. Each branch gives the selected tab the
        // white, selected style and the other tab the grey, normal style.
        val binding = binding ?: return
        when (currentTab) {
            TAB_DRASANIX_NEWS -> {
                // 高考资讯选中样式
                binding.tvTabDrasanixNews.setBackgroundResource(R.drawable.shape_tab_selected_bg)
                binding.tvTabDrasanixNews.setTextColor(resources.getColor(R.color.white, null))
                binding.tvTabParentGuide.setBackgroundResource(R.drawable.shape_tab_normal_bg)
                binding.tvTabParentGuide.setTextColor(resources.getColor(R.color.title_tv999999, null))
            }
            TAB_PARENT_GUIDE -> {
                // 家长必读选中样式
                binding.tvTabParentGuide.setBackgroundResource(R.drawable.shape_tab_selected_bg)
                binding.tvTabParentGuide.setTextColor(resources.getColor(R.color.white, null))
                binding.tvTabDrasanixNews.setBackgroundResource(R.drawable.shape_tab_normal_bg)
                binding.tvTabDrasanixNews.setTextColor(resources.getColor(R.color.title_tv999999, null))
            }
        }
    }

    /**
     * The load runs in lifecycleScope, so it stops with the fragment. Any exception is logged and
     * shown as a toast instead of crashing.
     */
    private fun loadContentData() {
        lifecycleScope.launch {
            try {
                val articles = when (currentTab) {
                    TAB_DRASANIX_NEWS -> NewsParser.parseDrasaNixNews(requireContext())
                    TAB_PARENT_GUIDE -> NewsParser.parseParentGuide(requireContext())
                    else -> emptyList()
                }

                newsAdapter.updateData(articles)
            } catch (e: Exception) {
                LogUtils.e("加载内容失败", e)
                // The message is chosen from currentTab when the failure is caught, not when the
                // load started.
                ToastUtils.showShort(
                    when (currentTab) {
                        TAB_DRASANIX_NEWS -> "高考资讯加载失败"
                        TAB_PARENT_GUIDE -> "家长必读内容加载失败"
                        else -> "内容加载失败"
                    }
                )
            }
        }
    }

    override fun onDisconnected1() {
        isConnected = false
    }

    override fun onConnected1() {
        // An ad is shown only on a real change from disconnected to connected, not on every
        // connected callback.
        if(isConnected==false){
            showAd()
        }
        isConnected = true
    }
    override fun onDestroy() {
        super.onDestroy()
        onDestroyTTFullScreenVideoAd()
        onBannerAdDestroy()
    }

    fun showAd() {
        if (isShow) {
            isShow = false
            showProgressDialog(activity)
            // When the flag is false, only the progress dialog opened above is closed.
            if (SPUtils.getInstance().getBoolean("CSJ_ISQUEST", false)) {
                binding?.let { viewBinding ->
                    activity?.let { activity ->
                        hideBottomUIMenu()
                        // The first two callbacks record load state 1 and pass their string to
                        // doPostUser. The third closes the progress dialog. The fourth clears
                        // isShow and restores the bottom UI.
                        viewModel?.laodAd(requireActivity(),{
                            viewModel!!.changeLoad(1)
                            doPostUser(it)
                            hideBottomUIMenu();
                             isShow =false
                        },activity, viewBinding.adfram,{
                            viewModel!!.changeLoad(1)
                            doPostUser(it)
                            hideBottomUIMenu();
                        },{ hideProgressDialog()},{
                             isShow =false
                            showBottomUIMenu()
                        })
                    }

                }

            } else {
                hideProgressDialog()
            }

        }

    }

    /**
     * Stays false until some ad reports through doPostUser. Until then duDsq keeps re-arming the
     * timer without showing anything.
     */
    var cando: Boolean = false
    fun doPostUser(ecpm: String) {
        cando = true
        // cando is set before this check, so an empty ecpm still unlocks the timer but sends
        // nothing.
        if (ecpm.isEmpty()) {
            return
        }
        val uuid = SPUtils.getInstance().getString("UUID")
        // A device ID is stored as UUID only when none is saved yet.
        if (uuid == null || uuid.isEmpty()) {
            SPUtils.getInstance().put("UUID", activity?.let { getDeviceId(it) })
        }
        viewModel?.postUser(ecpm)
    }
    /**
     * The upper bound is exclusive, so this is always 2. Ads are then loaded at 2, 1 and 0, and
     * the loop stops once the count reaches -1.
     */
    var times: Long = Random.nextLong(2, 3)
    fun duDsq() {
        viewModel?.startRandomTimer {
            if (cando) {
                if (times <0){
                    return@startRandomTimer
                }else{
                    loadInterstitialFullAd(requireActivity(), {
                        // The count drops and the timer is re-armed only when this first callback
                        // runs.
                        times--
                        duDsq()
                    }) {
                        doPostUser(it)
                    }
                }
            } else {
                duDsq()
            }
        }
    }

    /**
     * showAd runs before super.onResume. With the flag on, each resume also starts a duDsq chain.
     */
    override fun onResume() {
        showAd()
        if (SPUtils.getInstance().getBoolean("CSJ_ISQUEST", false)) {
            duDsq()
        }
        viewModel?.resumeTimer()
        super.onResume()
        LogUtils.dTag("life", "zixun")
    }
    override fun onPause() {
        viewModel?.pauseTimer()
        super.onPause()
        LogUtils.dTag("life", "zixun2")
    }
}
