/*
 * Robolectric tests of school search over the bundled school data, through SchoolSearchActivity
 * and through SchoolRepository directly. The UI test sends a starting keyword in the intent,
 * narrows the results with a spinner, clears the filter, searches with no match, then opens a
 * school's detail. The repository tests call loadSchoolData before any search and check the
 * ranking by score and the option counts over the 15 schools.
 */
package com.drasanix.szkudou

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drasanix.szkudou.activity.SchoolDetailActivity
import com.drasanix.szkudou.activity.SchoolSearchActivity
import com.drasanix.szkudou.model.FilterOption
import com.drasanix.szkudou.model.SchoolFilter
import com.drasanix.szkudou.repository.SchoolRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SchoolSearchTest {
    private val app = RuntimeEnvironment.getApplication()
    private val repository = SchoolRepository.getInstance()

    /** Runs the main looper (the 300 ms debounce) and waits for the IO/Default work, up to 10 s. */
    private fun waitFor(done: () -> Boolean) {
        // The condition is checked before each round, so a condition that is already true returns
        // at once. Otherwise each round runs 100 ms of the main looper and sleeps 20 ms so
        // background threads can progress. After 10 s, the assert fails with "timed out".
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /** The school names of all rows, laid out on a tall list. */
    private fun names(list: RecyclerView): List<String> {
        // Measuring with EXACTLY at 1080×20000 px makes the RecyclerView lay out every row that
        // fits. childCount then equals the number of rows shown, and rows beyond 20000 px would be
        // left out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tvSchoolName).text.toString() }
    }

    @Test
    fun searchFilterClearAndOpenDetail() {
        // The extra key school_Name carries the first keyword; 江苏 should match four schools.
        val start = Intent(app, SchoolSearchActivity::class.java).putExtra("school_Name", "江苏")
        val search = Robolectric.buildActivity(SchoolSearchActivity::class.java, start).setup().get()
        val b = search.binding!!
        val jiangsu = listOf("钟山农林大学", "太湖工学院", "秦淮职业技术学院", "石城科技大学")

        // The passed-in name filters the first results; the spinners fill from the data.
        waitFor { b.tvStatus.text.toString() == "搜索结果：4 所学校" }
        // The same four schools, in the same order as the repository ranking checked in
        // fuzzySearchOrdersByScore.
        assertEquals(jiangsu, names(b.recyclerView))
        assertEquals(9, b.spinnerLocation.adapter.count)
        // Position 0 is 全部, and position 2 is 高职(专科), which is selected next.
        assertEquals(listOf("全部", "本科", "高职(专科)"), (0..2).map { (b.spinnerSchoolLevel.adapter.getItem(it) as FilterOption).value })

        // The keyword 江苏 still applies, so the level filter narrows the four results to one.
        b.spinnerSchoolLevel.setSelection(2)
        waitFor { b.tvStatus.text.toString() == "搜索结果：1 所学校" }
        assertEquals(listOf("秦淮职业技术学院"), names(b.recyclerView))
        b.tvClearFilter.performClick()
        waitFor { b.tvStatus.text.toString() == "搜索结果：4 所学校" }
        // Clearing resets the spinner to 全部 and brings back all four matches.
        assertEquals(0, b.spinnerSchoolLevel.selectedItemPosition)

        // setText starts the debounced search; waitFor runs the looper past the 300 ms delay.
        b.etSearch.setText("zzz")
        waitFor { b.tvEmpty.visibility == View.VISIBLE }
        assertEquals("未找到包含 \"zzz\" 的学校", b.tvEmpty.text.toString())

        b.etSearch.setText("东湖大学")
        waitFor { b.tvStatus.text.toString() == "搜索结果：1 所学校" }
        // Called only to lay out the rows, so that child 0 exists before it is clicked.
        names(b.recyclerView)
        b.recyclerView.getChildAt(0).performClick()
        val open = shadowOf(app).nextStartedActivity
        assertEquals(SchoolDetailActivity::class.java.name, open.component!!.className)
        // schId 70063 comes from schools_data_serchid.txt.
        val url = "https://drasanix.chsi.com.cn/wap/sch/schinfomain/70063"
        assertEquals(url, open.getStringExtra("school_detail_url"))
        val detail = Robolectric.buildActivity(SchoolDetailActivity::class.java, open).setup().get()
        // The detail screen shows the school name as its action bar title and loads the same URL
        // in its WebView.
        assertEquals("东湖大学", detail.supportActionBar!!.title.toString())
        assertEquals(url, shadowOf(detail.binding!!.webView).lastLoadedUrl)
    }

    @Test
    fun fuzzySearchOrdersByScore() = runBlocking {
        // Searches run on the loaded data, so the data is loaded first in this test as well.
        repository.loadSchoolData(app)
        suspend fun search(query: String) = repository.searchSchools(query).map { it.name }
        // Location (30) plus department 江苏省教育厅 (20) outrank location alone; ties keep file order.
        assertEquals(listOf("钟山农林大学", "太湖工学院", "秦淮职业技术学院", "石城科技大学"), search("江苏"))
        // A name hit (80, plus its location 30) outranks location-only hits.
        assertEquals(listOf("华夏石油大学（北京）", "京华理工大学", "燕北师范大学", "北辰航天大学"), search("北京"))
        // With brackets of either width only the whole name, brackets aside, matches.
        assertEquals(listOf("华夏石油大学（北京）"), search("华夏石油大学(北京)"))
        // Without 大学, the bracketed query is not the whole name, so nothing matches.
        assertEquals(emptyList<String>(), search("华夏石油(北京)"))
    }

    @Test
    fun filterOptionsCountGroupsAndFiltersApplyBeforeTheKeyword() = runBlocking {
        repository.loadSchoolData(app)
        val stats = repository.getFilterStatistics()
        // The 全部 option counts all 15 schools.
        assertEquals(FilterOption("全部", "全部", 15), stats.locationOptions[0])
        // Departments neither 教育部 nor in the 其他部委 list count as 地方.
        assertEquals(listOf("全部" to 15, "其他部委" to 3, "地方" to 6, "教育部" to 6), stats.departmentOptions.map { it.value to it.count })
        // Only two feature options exist: 全部 and the quoted "双一流" label, which covers 9 schools.
        assertEquals(listOf("全部" to 15, "\"双一流\"建设高校" to 9), stats.featureOptions.map { it.value to it.count })
        // With the department limited to 其他部委, only the schools of that group that also match 211
        // are returned, in this order.
        assertEquals(listOf("北辰航天大学", "楚江交通大学"), repository.searchSchoolsWithFilter("211", SchoolFilter(selectedDepartment = "其他部委")).map { it.name })
    }
}
