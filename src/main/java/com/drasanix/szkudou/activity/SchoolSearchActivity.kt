/*
 * Hosts a school search screen that loads school records through a shared repository, then filters
 * them by a typed keyword and four dropdown filters, showing the matches in a list. The typed text
 * and every spinner change both go through performFilteredSearch. That method waits 300 ms,
 * cancelling any earlier pending search, and then runs showFilteredResults against the current
 * SchoolFilter. Nothing is searched until the repository reports its data as loaded. The same
 * screen also runs an ad flow when a stored preference flag is set: a banner or feed load on
 * start, then a chain of timed interstitials, with each reported eCPM string posted through the
 * view model.
 */
package com.drasanix.szkudou.activity

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quarelin.util.base.BaseActivity
import com.blankj.utilcode.util.SPUtils
import com.drasanix.szkudou.R
import com.drasanix.szkudou.adapter.FilterSpinnerAdapter
import com.drasanix.szkudou.common.getDeviceId
import com.drasanix.szkudou.common.loadInterstitialFullAd
import com.drasanix.szkudou.common.onBannerAdDestroy
import com.drasanix.szkudou.common.onDestroyTTFullScreenVideoAd
import com.drasanix.szkudou.databinding.ActivitySchoolSearchBinding
import com.drasanix.szkudou.fragment.common.CommonListViewModel
import com.drasanix.szkudou.model.FilterOption
import com.drasanix.szkudou.model.SchoolFilter
import com.drasanix.szkudou.repository.SchoolRepository
import com.umeng.analytics.MobclickAgent
import kotlin.random.Random
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.drasanix.szkudou.adapter.SchoolSearchAdapter

class SchoolSearchActivity : BaseActivity<ActivitySchoolSearchBinding, CommonListViewModel>() {
    override fun getLayoutId(): Int = R.layout.activity_school_search
    /**
     * The call order matters: views must be bound before the toolbar, list and spinners are set
     * up, and the list and spinner adapters must exist before loadSchoolData can fill them.
     */
    override fun initViewData() {
        showAd()
        initViews()
        setupToolbar()
        initRecyclerView()
        initFilterSpinners()
        initSearchListener()
        loadSchoolData()
        // Setting the text fires the text watcher, so this starts a search; it does nothing if the
        // data has not loaded yet, and loadSchoolData shows results itself once the data arrives.
        searchEditText.setText(intent.getStringExtra(SCHOOL_NAME))
    }

    /**
     * The repository instance is shared, so the loaded data and its isDataLoaded state are
     * whatever that instance already holds.
     */
    private val repository = SchoolRepository.getInstance()
    /**
     * Holds the pending debounced search, so each new request can cancel the previous one.
     */
    private var searchJob: Job? = null
    private var loadDataJob: Job? = null
    /**
     * This is an immutable value replaced via copy on each spinner change; clearAllFilters resets
     * it to a fresh default instance.
     */
    private var currentFilter = SchoolFilter()
    private lateinit var toolbar: Toolbar
    private lateinit var searchEditText: EditText
    private lateinit var recyclerView: RecyclerView
    private lateinit var progressBar: ProgressBar
    private lateinit var emptyTextView: TextView
    private lateinit var statusTextView: TextView
    private lateinit var tvClearFilter: TextView

    /**
     * Only binds views and sets the initial state: the progress bar is shown, and the list and
     * empty text are hidden until a load or search finishes.
     */
    private fun initViews() {
        toolbar = findViewById(R.id.toolbar)
        searchEditText = findViewById(R.id.etSearch)
        recyclerView = findViewById(R.id.recyclerView)
        progressBar = findViewById(R.id.progressBar)
        emptyTextView = findViewById(R.id.tvEmpty)
        statusTextView = findViewById(R.id.tvStatus)
        tvClearFilter = findViewById(R.id.tvClearFilter)
        spinnerLocation = findViewById(R.id.spinnerLocation)
        spinnerDepartment = findViewById(R.id.spinnerDepartment)
        spinnerSchoolLevel = findViewById(R.id.spinnerSchoolLevel)
        spinnerFeature = findViewById(R.id.spinnerFeature)

        // Initial state
        showLoading(true)
        emptyTextView.visibility = View.GONE

        tvClearFilter.setOnClickListener {
            clearAllFilters()
        }
    }

    private lateinit var spinnerLocation: Spinner
    private lateinit var spinnerDepartment: Spinner
    private lateinit var spinnerSchoolLevel: Spinner
    private lateinit var spinnerFeature: Spinner

    private lateinit var locationAdapter: FilterSpinnerAdapter
    private lateinit var departmentAdapter: FilterSpinnerAdapter
    private lateinit var schoolLevelAdapter: FilterSpinnerAdapter
    private lateinit var featureAdapter: FilterSpinnerAdapter
    private lateinit var searchAdapter: SchoolSearchAdapter


    private fun setupToolbar() {
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            title = "\u5b66\u6821\u67e5\u8be2"
        }
    }

    private fun initRecyclerView() {
        // Tapping a result opens the detail screen, passing the name, position, detail URL and
        // stored HTML as string extras under fixed keys.
        searchAdapter = SchoolSearchAdapter { school ->
            // Open the school detail screen
            val intent = Intent(this, SchoolDetailActivity::class.java)
            intent.putExtra("school_name", school.name)
            intent.putExtra("school_position", school.position)
            intent.putExtra("school_detail_url", school.detailUrl)
            intent.putExtra("school_html", school.originalHtml)
            startActivity(intent)
        }
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = searchAdapter
    }

    /**
     * Each adapter starts with a single placeholder option, which is replaced by initFilterOptions
     * after loading. Each listener stores the selected option's value in its own field of
     * currentFilter and then requests a search.
     */
    private fun initFilterSpinners() {
        locationAdapter = FilterSpinnerAdapter(this, listOf(FilterOption("\u5168\u90e8", "\u5168\u90e8")))
        departmentAdapter = FilterSpinnerAdapter(this, listOf(FilterOption("\u5168\u90e8", "\u5168\u90e8")))
        schoolLevelAdapter = FilterSpinnerAdapter(this, listOf(FilterOption("\u5168\u90e8", "\u5168\u90e8")))
        featureAdapter = FilterSpinnerAdapter(this, listOf(FilterOption("\u5168\u90e8", "\u5168\u90e8")))

        spinnerLocation.adapter = locationAdapter
        spinnerDepartment.adapter = departmentAdapter
        spinnerSchoolLevel.adapter = schoolLevelAdapter
        spinnerFeature.adapter = featureAdapter

        spinnerLocation.onItemSelectedListener = createSpinnerListener { position ->
            val option = locationAdapter.getItem(position)
            currentFilter = currentFilter.copy(selectedLocation = option.value)
            performFilteredSearch()
        }

        spinnerDepartment.onItemSelectedListener = createSpinnerListener { position ->
            val option = departmentAdapter.getItem(position)
            currentFilter = currentFilter.copy(selectedDepartment = option.value)
            performFilteredSearch()
        }

        spinnerSchoolLevel.onItemSelectedListener = createSpinnerListener { position ->
            val option = schoolLevelAdapter.getItem(position)
            currentFilter = currentFilter.copy(selectedSchoolLevel = option.value)
            performFilteredSearch()
        }

        spinnerFeature.onItemSelectedListener = createSpinnerListener { position ->
            val option = featureAdapter.getItem(position)
            currentFilter = currentFilter.copy(selectedFeature = option.value)
            performFilteredSearch()
        }
    }

    /**
     * Adapts a position-only lambda to the two-method listener interface; clearing the selection
     * is ignored, so the filter keeps its last value.
     */
    private fun createSpinnerListener(onItemSelected: (Int) -> Unit): AdapterView.OnItemSelectedListener {
        return object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                onItemSelected(position)
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    private fun initSearchListener() {
        searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Runs on every edit, but the debounce in performFilteredSearch means fast typing
            // leads to only one search.
            override fun afterTextChanged(s: Editable?) {
                performFilteredSearch()
            }
        })

        // The search key is reported as handled, so its default action does not run; no extra
        // search starts here because the text watcher already searches.
        searchEditText.setOnEditorActionListener { _, actionId, _ ->
            actionId == EditorInfo.IME_ACTION_SEARCH
        }
    }

    /**
     * Any earlier load is cancelled first, so only one load can update the status text. Success,
     * failure and a thrown exception each end with the progress bar hidden and a status message.
     */
    private fun loadSchoolData() {
        loadDataJob?.cancel()
        loadDataJob = lifecycleScope.launch {
            try {
                showLoading(true)
                statusTextView.text = "\u6b63\u5728\u52a0\u8f7d\u5b66\u6821\u6570\u636e..."

                // The data comes from the named file; a false result and an exception are reported
                // with different status texts.
                val success = repository.loadSchoolData(this@SchoolSearchActivity, "schools_data.txt")

                if (success) {
                    val count = repository.getSchoolCount()
                    statusTextView.text = "\u5df2\u52a0\u8f7d $count \u6240\u5b66\u6821"

                    showLoading(false)
                    // The filter options and the first result list are filled only after a
                    // successful load, because both read the loaded data.
                    initFilterOptions()
                    showFilteredResults()
                } else {
                    statusTextView.text = "\u6570\u636e\u52a0\u8f7d\u5931\u8d25\uff0c\u8bf7\u68c0\u67e5\u6570\u636e\u6587\u4ef6"
                    showLoading(false)
                }
            } catch (e: Exception) {
                statusTextView.text = "\u6570\u636e\u52a0\u8f7d\u51fa\u9519\uff1a${e.message}"
                showLoading(false)
            }
        }
    }

    // Fill the filter spinners with the options found in the loaded data
    private fun initFilterOptions() {
        // This runs in its own coroutine. On failure the trace is printed and the spinners keep
        // only their placeholder option.
        lifecycleScope.launch {
            try {
                val stats = repository.getFilterStatistics()
                locationAdapter.updateOptions(stats.locationOptions)
                departmentAdapter.updateOptions(stats.departmentOptions)
                schoolLevelAdapter.updateOptions(stats.schoolLevelOptions)
                featureAdapter.updateOptions(stats.featureOptions)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Each call cancels the previous pending search and starts a new one that waits 300 ms. For
     * example, three spinner resets from clearAllFilters collapse into one search, provided they
     * come within that window.
     */
    private fun performFilteredSearch() {
        searchJob?.cancel()

        // Before loading finishes, searches are dropped rather than queued, which covers the
        // initial text and the spinner callbacks during setup.
        if (!repository.isDataLoaded()) {
            return
        }

        searchJob = lifecycleScope.launch {
            try {
                // Debounce the search
                delay(300)
                showFilteredResults()
            } catch (e: Exception) {
                // Cancellation from a newer search is rethrown so that a superseded search does
                // not overwrite the status with an error.
                if (e is kotlinx.coroutines.CancellationException) throw e
                showLoading(false)
                statusTextView.text = "\u641c\u7d22\u5f02\u5e38"
            }
        }
    }

    /**
     * Shows the loading state, queries the repository with the trimmed keyword and the current
     * filter, and then updates the list and status. The empty view is shown only when there are no
     * results, with wording that depends on whether a keyword was typed.
     */
    private suspend fun showFilteredResults() {
        try {
            showLoading(true)
            statusTextView.text = "\u6b63\u5728\u641c\u7d22..."

            // A null text becomes an empty keyword, which the message choice below treats as
            // filter-only.
            val keyword = searchEditText.text?.toString()?.trim() ?: ""
            val results = repository.searchSchoolsWithFilter(keyword, currentFilter, true)

            showLoading(false)

            searchAdapter.updateResults(results)

            if (results.isEmpty()) {
                emptyTextView.visibility = View.VISIBLE
                emptyTextView.text = if (keyword.isNotEmpty()) {
                    "\u672a\u627e\u5230\u5305\u542b \"$keyword\" \u7684\u5b66\u6821"
                } else {
                    "\u5f53\u524d\u7b5b\u9009\u6761\u4ef6\u4e0b\u65e0\u5339\u914d\u5b66\u6821"
                }
                statusTextView.text = "\u641c\u7d22\u7ed3\u679c\uff1a0 \u6240\u5b66\u6821"
            } else {
                emptyTextView.visibility = View.GONE
                statusTextView.text = if (keyword.isNotEmpty()) {
                    "\u641c\u7d22\u7ed3\u679c\uff1a${results.size} \u6240\u5b66\u6821"
                } else {
                    "\u7b5b\u9009\u7ed3\u679c\uff1a${results.size} \u6240\u5b66\u6821"
                }
            }
        } catch (e: Exception) {
            showLoading(false)
            statusTextView.text = "\u641c\u7d22\u51fa\u9519"
        }
    }

    /**
     * Resets the filter object and moves every spinner to position 0, then requests a search. Any
     * spinner callbacks caused by the selection change only trigger further debounced searches.
     */
    private fun clearAllFilters() {
        currentFilter = SchoolFilter()
        spinnerLocation.setSelection(0)
        spinnerDepartment.setSelection(0)
        spinnerSchoolLevel.setSelection(0)
        spinnerFeature.setSelection(0)
        performFilteredSearch()
    }

    /**
     * The progress bar and the list are never visible together.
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

    companion object {
        /**
         * The name is stored under the same key that initViewData reads; the default empty string
         * starts with no keyword.
         */
        fun start(context: Context, schoolName: String = ""){
            val intent =  Intent(context,SchoolSearchActivity::class.java);
            intent.putExtra(SCHOOL_NAME,schoolName)
            context.startActivity(intent);

        }

        private const val SCHOOL_NAME = "school_Name"
    }

    // Remaining interstitial ad rounds
    var times: Long = Random.nextLong(2L, 3L)

    override fun getViewModelId(): Int {
        return 0
    }

    /**
     * Asks the view model's random timer to call back. On each tick, if cando is still false, it
     * simply reschedules itself. Otherwise it shows an interstitial while times is at least 0, and
     * the ad's close callback decrements times and reschedules. Random.nextLong(2L, 3L) excludes
     * its upper bound, so times always starts at 2, and rounds run at 2, 1 and 0. After the third
     * close, times is -1, so the next tick shows nothing and the chain stops.
     */
    fun duDsq() {
        viewModel?.let { vm ->
            vm.startRandomTimer() {
                if (cando) {
                    if (times >= 0L) {

                        loadInterstitialFullAd(
                            this,
                            {
                                times--
                                duDsq()
                            },
                            { ecpm ->
                                doPostUser(ecpm)
                            }
                        )

                    }
                } else {
                    duDsq()
                }
            }
        }
    }

    override fun onConnected1() {

    }

    override fun onDisconnected1() {
    }

    override fun onResume() {
        // A new duDsq chain is requested on each resume while the flag is set. The analytics
        // session and the view model timer are resumed and paused in step with the activity.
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

    /**
     * Releases the full-screen and banner ads, then cancels both coroutine jobs so no pending
     * search or load touches views afterwards.
     */
    override fun onDestroy() {
        onDestroyTTFullScreenVideoAd();
        onBannerAdDestroy()
        super.onDestroy()
        searchJob?.cancel()
        loadDataJob?.cancel()
    }

    /**
     * Only runs when the stored flag is true. It shows a progress dialog and passes four callbacks
     * to the view model. The first two mark the load state with changeLoad(1) and post the eCPM,
     * the third hides the dialog, and the fourth restores the system UI.
     */
    private fun showAd() {
        if (SPUtils.getInstance().getBoolean("CSJ_ISQUEST", false)) {
            hideBottomUIMenu()
            showProgressDialog()

            viewModel?.laodAd(
                this, {
                    viewModel!!.changeLoad(1)
                    doPostUser(it)
                    hideBottomUIMenu()
                },
                this,
                findViewById<FrameLayout>(R.id.adfram), {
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
     * Starts false, so duDsq only reschedules itself until doPostUser first runs.
     */
    var cando: Boolean = false
    /**
     * cando is set before the empty check, so even an empty eCPM enables the interstitial chain
     * without posting anything.
     */
    fun doPostUser(ecpm: String) {
        cando = true
        if (ecpm.length == 0) return
        val uuid = SPUtils.getInstance().getString("UUID");
        // A missing or empty stored UUID is replaced with the getDeviceId value before posting, so
        // a UUID entry exists once a non-empty eCPM arrives.
        if (uuid == null || uuid.length <= 0) {
            SPUtils.getInstance().put(
                "UUID",
                getDeviceId(this)
            )
        }
        viewModel?.postUser(
            ecpm

        )
    }

}
