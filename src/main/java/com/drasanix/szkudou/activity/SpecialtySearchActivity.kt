/*
 * Shows a browsable and searchable list of specialties parsed by SpecialtyDataParser. In browse
 * mode, a level spinner and a dependent category spinner choose a category, and
 * updateSpecialtyList flattens that category into specialtyAdapter. A keyword search switches the
 * RecyclerView to specialtySearchAdapter and sets isSearchMode, which blocks browse updates until
 * clearSearch turns it off. The spinners write currentLevelKey and currentCategoryKey, and
 * updateSpecialtyList reads them. When the stored CSJ_ISQUEST flag is true, the screen also loads
 * an ad on entry and runs a timer loop in duDsq, which starts loading once doPostUser sets cando.
 */
package com.drasanix.szkudou.activity

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quarelin.util.base.BaseActivity
import com.blankj.utilcode.util.SPUtils
import com.drasanix.szkudou.R
import com.drasanix.szkudou.adapter.SpecialtyAdapter
import com.drasanix.szkudou.adapter.SpecialtySearchAdapter
import com.drasanix.szkudou.common.SpecialtyDataParser
import com.drasanix.szkudou.common.getDeviceId
import com.drasanix.szkudou.common.loadInterstitialFullAd
import com.drasanix.szkudou.common.onBannerAdDestroy
import com.drasanix.szkudou.common.onDestroyTTFullScreenVideoAd
import com.drasanix.szkudou.databinding.ActivitySpecialtySearchBinding
import com.drasanix.szkudou.fragment.common.CommonListViewModel
import com.drasanix.szkudou.model.SpecialtyData
import com.drasanix.szkudou.model.SpecialtyInfo
import com.umeng.analytics.MobclickAgent
import kotlin.random.Random

class SpecialtySearchActivity : BaseActivity<ActivitySpecialtySearchBinding, CommonListViewModel>() {

    /**
     * Gate for duDsq: while false, the timer only re-arms itself. doPostUser sets it true, and
     * nothing in this class resets it.
     */
    var cando: Boolean = false

    /**
     * Random.nextLong(2L, 3L) excludes the upper bound, so this always starts at 2. duDsq loads
     * while it is at least 0, that is at 2, 1 and 0, so at most three loads happen through that
     * path.
     */
    var times: Long = Random.nextLong(2L, 3L)

    override fun getViewModelId(): Int = 0

    override fun getLayoutId(): Int = R.layout.activity_specialty_search

    /**
     * 解析后的数据模型
     */
    private var specialtyData: SpecialtyData? = null
    /**
     * Assigned in loadSpecialtyData before parsing and used again by performSearch. performSearch
     * only reaches it when specialtyData is non-null, which means the assignment already ran.
     */
    private lateinit var parser: SpecialtyDataParser

    /**
     * 当前选中的层次和分类
     */
    private var currentLevelKey: String = ""
    /**
     * Both keys are matched against the SpecialtyData keys in updateSpecialtyList. An empty key,
     * or one the current level lacks, finds nothing and leads to the empty view.
     */
    private var currentCategoryKey: String = ""

    /**
     * UI组件
     */
    private lateinit var toolbar: Toolbar
    private lateinit var etSearch: EditText
    private lateinit var btnSearch: Button
    private lateinit var btnClearSearch: TextView
    private lateinit var llFilterSection: LinearLayout
    private lateinit var spinnerLevel: Spinner
    private lateinit var spinnerCategory: Spinner
    private lateinit var tvResultCount: TextView
    private lateinit var rvSpecialtyList: RecyclerView
    private lateinit var llEmptyView: LinearLayout
    private lateinit var tvEmptyMessage: TextView

    /**
     * RecyclerView的适配器
     */
    private lateinit var specialtyAdapter: SpecialtyAdapter
    /**
     * specialtyAdapter backs browse mode and specialtySearchAdapter backs search results.
     * performSearch and clearSearch swap which one the RecyclerView holds.
     */
    private lateinit var specialtySearchAdapter: SpecialtySearchAdapter

    /**
     * 当前是否是搜索模式
     */
    private var isSearchMode = false

    /**
     * Order matters here. Spinners read specialtyData, so loading must run before setupSpinners.
     * The search buttons need their views bound by initViews first, and loading fills the list,
     * so the adapters are created before it.
     */
    override fun initViewData() {
        showAd()
        initViews()
        setupToolbar()
        setupRecyclerView()
        loadSpecialtyData()
        setupSearch()
        setupSpinners()
    }

    companion object {
        fun start(context: Context) {
            // Starts the screen with no extras, since all of its data comes from the parser rather
            // than the intent.
            context.startActivity(android.content.Intent(context, SpecialtySearchActivity::class.java))
        }
    }

    /**
     * 初始化UI组件
     */
    private fun initViews() {
        toolbar = findViewById(R.id.toolbar)
        etSearch = findViewById(R.id.etSearch)
        btnSearch = findViewById(R.id.btnSearch)
        btnClearSearch = findViewById(R.id.btnClearSearch)
        llFilterSection = findViewById(R.id.llFilterSection)
        spinnerLevel = findViewById(R.id.spinnerLevel)
        spinnerCategory = findViewById(R.id.spinnerCategory)
        tvResultCount = findViewById(R.id.tvResultCount)
        rvSpecialtyList = findViewById(R.id.rvSpecialtyList)
        llEmptyView = findViewById(R.id.llEmptyView)
        tvEmptyMessage = findViewById(R.id.tvEmptyMessage)
    }

    /**
     * 设置Toolbar
     */
    private fun setupToolbar() {
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            title = "专业查询"
        }
    }

    /**
     * 加载专业数据
     */
    private fun loadSpecialtyData() {
        try {
            parser = SpecialtyDataParser()
            // If parsing throws, the catch below leaves specialtyData null, so setupSpinners,
            // performSearch and updateSpecialtyList all silently do nothing.
            specialtyData = parser.parseSpecialtyData(this)

            // 设置默认选择
            specialtyData?.let { data ->
                data.levels.firstOrNull()?.let { level ->
                    currentLevelKey = level.key
                    // The list is filled here only when the first level has at least one category.
                    // Otherwise currentCategoryKey stays empty and the list stays blank.
                    level.categories.firstOrNull()?.let { category ->
                        currentCategoryKey = category.key
                        updateSpecialtyList()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // 数据加载失败，但不影响界面显示
        }
    }

    /**
     * 设置下拉框
     */
    private fun setupSpinners() {
        specialtyData?.let { data ->
            // 设置层次下拉框
            val levelNames = data.levels.map { it.name }
            // levelNames keeps the order of data.levels, so a spinner position indexes data.levels
            // directly in the listener below.
            val levelAdapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, levelNames)
            levelAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            spinnerLevel.adapter = levelAdapter

            spinnerLevel.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    currentLevelKey = data.levels[position].key
                    // The category spinner is rebuilt first because it resets currentCategoryKey
                    // to the new level's first category. Calling updateSpecialtyList before it
                    // would search the new level for the previous level's category key.
                    updateCategorySpinner(data.levels[position].categories)
                    updateSpecialtyList()
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }

            // 初始化分类下拉框
            data.levels.firstOrNull()?.let { level ->
                updateCategorySpinner(level.categories)
            }
        }
    }

    /**
     * 更新分类下拉框
     */
    private fun updateCategorySpinner(categories: List<SpecialtyData.Category>) {
        // Each call replaces both the adapter and the listener, so the categories list the
        // listener captures matches what the spinner shows. The key moves to the first entry only
        // when the list is non-empty; an empty list keeps the old key, which updateSpecialtyList
        // then looks up in the current level.
        val categoryNames = categories.map { it.name }
        val categoryAdapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, categoryNames)
        categoryAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinnerCategory.adapter = categoryAdapter

        spinnerCategory.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                currentCategoryKey = categories[position].key
                updateSpecialtyList()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        // 默认选择第一个分类
        if (categories.isNotEmpty()) {
            currentCategoryKey = categories[0].key
        }
    }

    /**
     * 设置搜索功能
     */
    private fun setupSearch() {
        // 搜索按钮点击事件
        btnSearch.setOnClickListener {
            performSearch()
        }

        // 清除按钮点击事件
        btnClearSearch.setOnClickListener {
            clearSearch()
        }

        // 回车搜索
        etSearch.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                actionId == EditorInfo.IME_ACTION_DONE ||
                (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER)) {
                // Returning true consumes the action. Any other action id without an Enter key
                // event returns false and passes through.
                performSearch()
                true
            } else {
                false
            }
        }

        // 输入框文本变化监听
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val text = s?.toString()?.trim() ?: ""
                // Visibility follows the trimmed text, so typing only spaces, e.g. "  ", keeps the
                // clear button hidden.
                btnClearSearch.visibility = if (text.isNotEmpty()) View.VISIBLE else View.GONE
            }
        })
    }

    /**
     * 执行搜索
     */
    private fun performSearch() {
        val keyword = etSearch.text.toString().trim()

        if (keyword.isEmpty()) {
            // An empty keyword leaves isSearchMode and the filter section unchanged; only the list
            // area switches to the prompt.
            showEmptyView("请输入要搜索的专业名称")
            return
        }

        // With no parsed data, nothing happens here, and the keyboard is not hidden either.
        specialtyData?.let { data ->
            val searchResult = parser.searchSpecialties(data, keyword)
            val specialtyList = parser.convertToListItems(searchResult)


            if (specialtyList.isNotEmpty()) {
                // 进入搜索模式
                isSearchMode = true
                llFilterSection.visibility = View.GONE
                showRecyclerView()
                // The list is submitted before the adapter is attached. The count below comes from
                // searchResult.groups: groups holding 3 and 2 specialties give "搜索到 5 个专业",
                // whatever the size of specialtyList.
                specialtySearchAdapter.submitList(specialtyList)
                rvSpecialtyList.adapter = specialtySearchAdapter
                // 更新结果数量
                var totalResults = 0
                for (group in searchResult.groups) {
                    totalResults += group.specialties.size
                }
                tvResultCount.text = "搜索到 $totalResults 个专业"
            } else {
                // A search with no hits still enters search mode and hides the filters, so only
                // clearSearch brings the browse list back.
                isSearchMode = true
                llFilterSection.visibility = View.GONE
                showEmptyView("未找到包含\"$keyword\"的专业")
                tvResultCount.text = "搜索结果为空"
            }

            hideKeyboard()
        }
    }

    /**
     * 清除搜索
     */
    private fun clearSearch() {
        etSearch.text.clear()
        // isSearchMode must be false before updateSpecialtyList runs, because that method returns
        // early in search mode. The browse adapter is reattached so the refreshed list is the one
        // shown.
        isSearchMode = false
        llFilterSection.visibility = View.VISIBLE
        showRecyclerView()
        rvSpecialtyList.adapter = specialtyAdapter
        updateSpecialtyList()
        hideKeyboard()
    }

    /**
     * 隐藏键盘
     */
    private fun hideKeyboard() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager
        imm.hideSoftInputFromWindow(etSearch.windowToken, 0)
    }

    /**
     * 显示空状态
     */
    private fun showEmptyView(message: String) {
        // Only showEmptyView and showRecyclerView change these two views, and each sets both, so
        // exactly one of them is visible after either call.
        rvSpecialtyList.visibility = View.GONE
        llEmptyView.visibility = View.VISIBLE
        tvEmptyMessage.text = message
    }

    /**
     * 显示列表
     */
    private fun showRecyclerView() {
        rvSpecialtyList.visibility = View.VISIBLE
        llEmptyView.visibility = View.GONE
    }

    /**
     * 设置RecyclerView
     */
    private fun setupRecyclerView() {
        // Both adapters open SpecialtyDetailActivity with the clicked SpecialtyInfo, so browse
        // rows and search rows lead to the same detail page.
        specialtyAdapter = SpecialtyAdapter(this) { specialtyInfo ->
            // 处理专业点击事件
            // 跳转到专业详情页面
            SpecialtyDetailActivity.start(this, specialtyInfo)
        }

        specialtySearchAdapter = SpecialtySearchAdapter(this) { specialtyInfo ->
            // 处理搜索结果专业点击事件
            // 跳转到专业详情页面
            SpecialtyDetailActivity.start(this, specialtyInfo)
        }

        rvSpecialtyList.layoutManager = LinearLayoutManager(this)
        // The browse adapter is attached here, before loadSpecialtyData runs, so the initial
        // submit lands in the adapter already on screen.
        rvSpecialtyList.adapter = specialtyAdapter

        // 初始显示列表
        showRecyclerView()
    }

    /**
     * 更新专业列表
     */
    private fun updateSpecialtyList() {
        // 如果是搜索模式，不更新列表
        if (isSearchMode) return

        // The list flattens every discipline of the selected category in order: disciplines with 4
        // and 6 specialties give 10 rows and "共找到 10 个专业". A level or category key that matches
        // nothing yields an empty list and the empty view.
        val data = specialtyData ?: return

        // 找到当前选中的层次和分类
        val currentLevel = data.levels.find { it.key == currentLevelKey }
        val currentCategory = currentLevel?.categories?.find { it.key == currentCategoryKey }

        val specialtyList = mutableListOf<SpecialtyInfo>()

        currentCategory?.let { category ->
            category.disciplines.forEach { discipline ->
                specialtyList.addAll(discipline.specialties)
            }
        }

        if (specialtyList.isNotEmpty()) {
            // 显示结果
            showRecyclerView()
            specialtyAdapter.submitList(specialtyList)
            tvResultCount.text = "共找到 ${specialtyList.size} 个专业"
        } else {
            // 无数据状态
            showEmptyView("当前分类下暂无专业")
            tvResultCount.text = "暂无数据"
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The home item is the up arrow enabled in setupToolbar, and it acts as back.
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    //广告相关


    /**
     * 定时触发插屏广告
     */
    fun duDsq() {
        // Each timer fire re-arms itself while cando is false. Once cando is true, it loads an
        // interstitial while times is at least 0; the first callback decrements times and re-arms,
        // and the second reports its ecpm through doPostUser. When times drops below 0, the fire
        // does nothing and the chain ends.
        viewModel?.startRandomTimer {
            if (cando) {
                if (times >= 0) {
                    loadInterstitialFullAd(this, {
                        times--
                        duDsq()
                    }) {
                        doPostUser(ecpm = it)
                    }
                }
            } else {
                duDsq()
            }
        }
    }

    override fun onResume() {
        //进入再次触发请求插屏定时任务
        if (SPUtils.getInstance().getBoolean("CSJ_ISQUEST", false)) {
            // Each resume with the flag set starts a duDsq chain, reading the same stored flag as
            // showAd.
            duDsq()
        }
        run {
            // Umeng session tracking and the view model timer resume here and pause in onPause,
            // which keeps the two calls paired.
            MobclickAgent.onResume(this)
            viewModel?.apply {
                resumeTimer()
            }
        }
        super.onResume()

    }

    override fun onPause() {
        MobclickAgent.onPause(this)
        viewModel?.apply {
            pauseTimer()
        }
        super.onPause()

    }

    override fun onDestroy() {
        // Releases the full-screen video and banner ads before the activity is torn down.
        onDestroyTTFullScreenVideoAd()
        onBannerAdDestroy()
        super.onDestroy()

    }

    private fun showAd() {
        // When the stored flag is false, no ad loads and the progress dialog and bottom UI are
        // left alone. The progress dialog shown here is hidden only by the third callback.
        if (SPUtils.getInstance().getBoolean("CSJ_ISQUEST", false)) {
            //请求广告停留页面
            hideBottomUIMenu()
            showProgressDialog ()
            viewModel?.apply {
                // adfram is the container passed to the view model's ad load.
                val adContainer = findViewById<FrameLayout>(R.id.adfram)
                laodAd(
                    this@SpecialtySearchActivity,
                    {
                        // Both answer callbacks mark loading as done and report the ecpm.
                        // Reporting also sets cando, which lets duDsq proceed.
                        viewModel!!.changeLoad(1)
                        doPostUser(ecpm = it)
                        hideBottomUIMenu()
                    }, this@SpecialtySearchActivity, adContainer,
                    { viewModel!!.changeLoad(1)
                        doPostUser(ecpm = it)
                        hideBottomUIMenu()},
                    {
                        hideProgressDialog ()
                        hideBottomUIMenu() },
                    {
                        showBottomUIMenu()
                    }
                )
            }
        }
    }

    override fun onConnected1() {

    }
    override fun onDisconnected1() {

    }
    fun doPostUser(ecpm: String) {
        // cando is set before the empty check, so even an empty ecpm unlocks duDsq. Only a
        // non-empty ecpm is posted, and a device id is stored under UUID first if none is stored
        // yet.
        cando = true
        if (ecpm.isEmpty()) return
        if (SPUtils.getInstance().getString("UUID").isNullOrEmpty()) { //如果存储的UUID 为空重新替换
            SPUtils.getInstance().put("UUID", getDeviceId(this))
        }
        viewModel?.apply {
            postUser(ecpm)
        }
    }
}
