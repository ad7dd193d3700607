/*
 * Shows the schools named in the launching intent as a clickable list, and drives a separate flow
 * of ad loading and posting ad values. The launcher passes parallel name and major lists.
 * `loadSchoolData` loads the repository once, matches each name, attaches the major at the same
 * index, and fills the adapter. Tapping a row opens `SchoolDetailActivity`. When the `CSJ_ISQUEST`
 * preference is set, `showAd` and a repeating view-model timer (`duDsq`) load ads. Their callbacks
 * reach `doPostUser`, which sets `cando` so that later timer ticks start loading interstitials.
 */
package com.drasanix.szkudou.activity

import android.content.Context
import android.content.Intent
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quarelin.util.base.BaseActivity
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.drasanix.szkudou.R
import com.drasanix.szkudou.common.getDeviceId
import com.drasanix.szkudou.common.loadInterstitialFullAd
import com.drasanix.szkudou.common.onBannerAdDestroy
import com.drasanix.szkudou.common.onDestroyTTFullScreenVideoAd
import com.drasanix.szkudou.databinding.ActivityVolunteerSchoolListBinding
import com.drasanix.szkudou.fragment.common.CommonListViewModel
import com.drasanix.szkudou.model.SchoolInfo
import com.drasanix.szkudou.repository.SchoolRepository
import com.umeng.analytics.MobclickAgent
import kotlin.random.Random
import kotlinx.coroutines.launch
import com.drasanix.szkudou.adapter.SchoolSearchAdapter

class VolunteerSchoolListActivity : BaseActivity<ActivityVolunteerSchoolListBinding, CommonListViewModel>() {

    private lateinit var toolbar: Toolbar
    private lateinit var recyclerView: RecyclerView
    private lateinit var progressBar: ProgressBar
    private lateinit var emptyTextView: TextView
    private lateinit var statusTextView: TextView

    private lateinit var searchAdapter: SchoolSearchAdapter

    /**
     * Read by index together with `schoolMajors`: the major at position i belongs to the school
     * name at position i.
     */
    private var schoolNames: List<String> = emptyList()
    private var schoolMajors: List<String> = emptyList()
    private var titleText = ""
    /**
     * Stays false until the first `doPostUser` call. While false, each timer tick only re-arms the
     * timer and loads no interstitial.
     */
    var cando= false
    /**
     * `nextLong(2, 3)` excludes the upper bound, so this always starts at 2.
     */
    var times = Random.nextLong(2,3)
    private val repository = SchoolRepository.getInstance()

    override fun getViewModelId() = 0

    override fun getLayoutId() = R.layout.activity_volunteer_school_list

    /**
     * `initViews` must run before `setupToolbar`, `initRecyclerView` and `loadSchoolData`, because
     * those touch its lateinit views. `initData` must run before `setupToolbar`, which reads
     * `titleText`.
     */
    override fun initViewData() {
        showAd()
        initData()
        initViews()
        setupToolbar()
        initRecyclerView()
        loadSchoolData()
    }

    override fun onConnected1() {
    }

    override fun onDisconnected1() {
    }

    private fun initData() {
        // A missing extra falls back to a default title or an empty list. With no names, the list
        // ends up empty and shows the "not found" text.
        titleText = intent.getStringExtra("title") ?: "学校列表"
        schoolNames = intent.getStringArrayListExtra("school_names") ?: emptyList()
        schoolMajors = intent.getStringArrayListExtra("school_majors") ?: emptyList()
    }

    private fun initViews() {
        toolbar = findViewById(R.id.toolbar)
        recyclerView = findViewById(R.id.recyclerView)
        progressBar = findViewById(R.id.progressBar)
        emptyTextView = findViewById(R.id.tvEmpty)
        statusTextView = findViewById(R.id.tvStatus)

        // 设置初始状态
        showLoading(true)
        emptyTextView.visibility = View.GONE
    }

    private fun setupToolbar() {
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            title = titleText
        }
    }

    private fun initRecyclerView() {
        // The click handler forwards the school's fields as extras for the detail screen.
        searchAdapter = SchoolSearchAdapter { school ->
            // 点击学校查看详情
            val intent = Intent(this, SchoolDetailActivity::class.java).apply {
                putExtra("school_name", school.name)
                putExtra("school_position", school.position)
                putExtra("school_detail_url", school.detailUrl)
                putExtra("school_html", school.originalHtml)
            }
            startActivity(intent)
        }

        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = searchAdapter
    }

    private fun loadSchoolData() {
        lifecycleScope.launch {
            try {
                showLoading(true)
                statusTextView.text = "正在加载学校数据..."

                // 加载数据
                if (!repository.isDataLoaded()) {
                    // Parsing happens only while the shared repository reports no data, so later
                    // openings reuse what is already loaded. On failure, the list is shown empty
                    // with only the status text.
                    val success = repository.loadSchoolData(this@VolunteerSchoolListActivity, "schools_data.txt")
                    if (!success) {
                        statusTextView.text = "数据加载失败，请检查数据文件"
                        showLoading(false)
                        return@launch
                    }
                }

                // 根据传入的学校名称进行搜索
                val results = mutableListOf<SchoolInfo>()

                // A name whose search returns nothing adds no row. Rows therefore need not line up
                // with `schoolNames` positions, although majors are still taken by the name's
                // index.
                schoolNames.forEachIndexed { index, schoolName ->
                    val searchResults = repository.searchSchools(schoolName, true)
                    if (searchResults.isNotEmpty()) {
                        // 如果有匹配结果，找到最精确的匹配
                        val exactMatch = searchResults.find {
                            // A result counts as a match when either name contains the other, so a
                            // query like "北京大学" also accepts "北京大学医学部". The first such result is
                            // used. With no match, the first search result is added without a
                            // major.
                            it.name.contains(schoolName) || schoolName.contains(it.name)
                        }
                        if (exactMatch != null) {
                            // 添加专业信息
                            if (schoolMajors.isNotEmpty() && schoolMajors.size > index) {
                                // This writes the major onto the object the repository returned.
                                // It happens only when a major exists at this index.
                                exactMatch.major = schoolMajors[index]
                            }
                            results.add(exactMatch)
                        } else {
                            // 如果没有精确匹配，取第一个
                            results.add(searchResults[0])
                        }
                    }
                }

                // Example: with names ["A", "B"] where only "A" finds a result, one row is shown
                // and the status reads "匹配结果：1 所学校".
                showLoading(false)
                searchAdapter.updateResults(results)

                if (results.isEmpty()) {
                    emptyTextView.visibility = View.VISIBLE
                    emptyTextView.text = "未找到匹配的学校信息"
                    statusTextView.text = "匹配结果：0 所学校"
                } else {
                    emptyTextView.visibility = View.GONE
                    statusTextView.text = "匹配结果：${results.size} 所学校"
                }

            } catch (e: Exception) {
                // Any exception during loading or matching ends in the same state: the loading
                // indicator is hidden, the message goes to the status line, and a toast appears.
                showLoading(false)
                statusTextView.text = "加载出错：${e.message}"
                ToastUtils.showShort("加载失败")
            }
        }
    }

    /**
     * The progress bar and the list are shown one at a time, never both.
     */
    private fun showLoading(isLoading: Boolean) {
        progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
        recyclerView.visibility = if (isLoading) View.GONE else View.VISIBLE
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    fun duDsq() {
        // Each tick re-arms itself. Before `cando` is set it only loops. After that, a tick loads
        // an interstitial, and the first callback decrements `times` and arms the next tick.
        viewModel?.startRandomTimer {

            if(cando){
                // Starting from 2, this passes at 2, 1 and 0, so at most three interstitial loads
                // happen per activity instance.
                if(times>=0){
                    loadInterstitialFullAd(this,{
                        times--
                        duDsq()
                    }, { ecpm: String ->
                        doPostUser(ecpm)
                    })
                }
            }else{
                duDsq()
            }

        }
    }

    override fun onResume() {
        // This runs on every resume while the flag is set; startRandomTimer replaces any pending
        // tick, so there is still one timer.
        if(SPUtils.getInstance().getBoolean("CSJ_ISQUEST",false)){
            duDsq()
        }

        MobclickAgent.onResume(this)
        // The timer is paused in `onPause` and resumed here, so ticks do not run while the screen
        // is in the background.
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

    companion object {
        /**
         * The extra keys here must match the ones read in `initData`.
         */
        fun start(context: Context, title: String, schoolNames: ArrayList<String>, majors: ArrayList<String>) {
            val intent = Intent(context, VolunteerSchoolListActivity::class.java).apply {
                putExtra("title", title)
                putStringArrayListExtra("school_names", schoolNames)
                putStringArrayListExtra("school_majors", majors)
            }
            context.startActivity(intent)
        }
    }
    private fun showAd() {
        // This runs only when the stored `CSJ_ISQUEST` flag is true. The click and shown callbacks
        // both report the ad value through `doPostUser`.
        if(SPUtils.getInstance().getBoolean("CSJ_ISQUEST",false)){
            hideBottomUIMenu()
            showProgressDialog()
            viewModel?.laodAd(this, onClick={
                viewModel!!.changeLoad(1)
                doPostUser(it)
                hideBottomUIMenu()
            },this,findViewById(R.id.adfram), onAdShowed={

                viewModel!!.changeLoad(1)
                doPostUser(it)
                hideBottomUIMenu()

            },{
                // This callback only dismisses the progress dialog shown before the load and hides
                // the system bars again. It posts nothing.
                hideProgressDialog()
                hideBottomUIMenu()
            }, onAdClosed = {
                showBottomUIMenu()
            })
        }

    }

    fun doPostUser(ecpm:String) {
        // This is set before the empty check, so even an empty value enables interstitial loading
        // in `duDsq`. Only a non-empty value gets posted.
        cando=true
        if(ecpm.length==0)return
        // A device id is stored under "UUID" only when no non-empty value exists yet, so an
        // existing id is kept.
        if(SPUtils.getInstance().getString("UUID")==null||SPUtils.getInstance().getString("UUID").length==0)
            SPUtils.getInstance().put("UUID", getDeviceId(this))
        viewModel?.postUser(ecpm)
    }

}
