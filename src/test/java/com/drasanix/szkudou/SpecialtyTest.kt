/*
 * Robolectric UI test of SpecialtySearchActivity, opened from the home page's btnCzy. It browses
 * by level and category spinners, searches by keyword into grouped rows with headers, opens
 * SpecialtyDetailActivity from rows, and checks the empty and no-match messages and that clear
 * returns to browsing. settleList polls because the list diff finishes off the main thread. Row
 * positions are indexes of laid-out child views, which is why the screen is tall.
 */
package com.drasanix.szkudou

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.drasanix.szkudou.activity.SpecialtyDetailActivity
import com.drasanix.szkudou.activity.SpecialtySearchActivity
import com.drasanix.szkudou.activity.home.TabHomeActivity
import com.drasanix.szkudou.fragment.common.FragCommon
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// A tall screen, so that the rows the test clicks are laid out.
@Config(qualifiers = "h1200dp")
@RunWith(RobolectricTestRunner::class)
class SpecialtyTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Runs only the tasks due now and does not move the clock forward, unlike idleFor in the other
     * tests.
     */
    private fun settle() = shadowOf(Looper.getMainLooper()).idle()

    /** The list's diff runs off the main thread, so wait until the list holds [rows] rows. */
    private fun settleList(search: SpecialtySearchActivity, rows: Int) {
        // The loop ends when the list has the expected number of rows or after 10 s; it never
        // fails on its own, so a timeout shows up in the next assertion. The last settle runs the
        // layout posted after the diff.
        val end = System.currentTimeMillis() + 10_000
        while (search.binding!!.rvSpecialtyList.adapter!!.itemCount != rows && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            settle()
        }
        settle()
    }

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    /** Clicks list row [position] and returns the detail screen it opens. */
    private fun openRow(search: SpecialtySearchActivity, position: Int): SpecialtyDetailActivity {
        // getChildAt takes an index among laid-out children. It equals the adapter position only
        // while the list is scrolled to the top.
        search.binding!!.rvSpecialtyList.getChildAt(position).performClick()
        return Robolectric.buildActivity(SpecialtyDetailActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
    }

    @Test
    fun spinnersBrowseSearchGroupsAndRowsOpenDetail() {
        val tab = Robolectric.buildActivity(TabHomeActivity::class.java).setup().get()
        settle()
        tab.supportFragmentManager.fragments.filterIsInstance<FragCommon>().single().binding!!.btnCzy.performClick()
        val search = Robolectric.buildActivity(SpecialtySearchActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // The default selection, 本科 and its first category, lists five specialties.
        settleList(search, 5)
        val b = search.binding!!
        val rv = b.rvSpecialtyList

        // Browse: 本科/工学 first, then 高职(专科) with its own categories.
        assertEquals(2, b.spinnerLevel.adapter.count)
        assertEquals("共找到 5 个专业", b.tvResultCount.text.toString())
        assertEquals("计算机科学与技术", text(rv.getChildAt(0), R.id.tvSpecialtyName))
        // Choosing 高职(专科) refills the category spinner with that level's categories, and the first
        // one lists four specialties.
        b.spinnerLevel.setSelection(1)
        settleList(search, 4)
        assertEquals(listOf("电子与信息大类", "土木建筑大类", "财经商贸大类"), (0..2).map { b.spinnerCategory.adapter.getItem(it) })
        assertEquals("共找到 4 个专业", b.tvResultCount.text.toString())
        // Index 2 is 财经商贸大类, with one specialty; index 0 below goes back to the four.
        b.spinnerCategory.setSelection(2)
        settleList(search, 1)
        assertEquals("共找到 1 个专业", b.tvResultCount.text.toString())
        b.spinnerCategory.setSelection(0)
        settleList(search, 4)
        // 大数据技术 has no rating: the row hides it and the detail says 暂无评分.
        assertEquals(View.GONE, rv.getChildAt(2).findViewById<View>(R.id.tvSatisfaction).visibility)
        // Index 2 under 电子与信息大类 is 大数据技术.
        val noRating = openRow(search, 2).binding!!
        assertEquals("满意度：暂无评分", noRating.tvSatisfaction.text.toString())

        // Search: filters hidden, matches listed under level - category headers.
        b.etSearch.setText("软件")
        b.btnSearch.performClick()
        // Four rows are two headers and two specialties, while the count text reports only the two
        // specialties.
        settleList(search, 4)
        assertEquals(View.GONE, b.llFilterSection.visibility)
        assertEquals("搜索到 2 个专业", b.tvResultCount.text.toString())
        assertEquals("本科 - 工学", text(rv.getChildAt(0), R.id.tvLevelCategory))
        assertEquals("软件工程", text(rv.getChildAt(1), R.id.tvSpecialtyName))
        assertEquals("高职(专科) - 电子与信息大类", text(rv.getChildAt(2), R.id.tvLevelCategory))
        // Row 1 is the first specialty under the 本科 - 工学 header.
        val detail = openRow(search, 1).binding!!
        assertEquals("软件工程", detail.tvSpecialtyName.text.toString())
        assertEquals("专业代码：080902", detail.tvSpecialtyCode.text.toString())
        assertEquals("满意度：4.4分", detail.tvSatisfaction.text.toString())
        // The detail page loads a URL ending in an id, not the specialty code 080902.
        assertEquals("https://drasanix.chsi.com.cn/zyk/zybk/wap/detail/50002", shadowOf(detail.webView).lastLoadedUrl)

        // An empty keyword shows the hint; a word with no match says so; clear brings browsing back.
        b.etSearch.setText("  ")
        b.btnSearch.performClick()
        // No settleList is needed here: the empty state is shown on the main thread when the
        // search button is clicked.
        assertEquals(View.VISIBLE, b.llEmptyView.visibility)
        assertEquals("请输入要搜索的专业名称", b.tvEmptyMessage.text.toString())
        b.etSearch.setText("天文")
        b.btnSearch.performClick()
        assertEquals("未找到包含\"天文\"的专业", b.tvEmptyMessage.text.toString())
        // Clearing returns to the browse selection made before the search, which is 高职(专科) with
        // its first category, so four specialties again.
        b.btnClearSearch.performClick()
        settle()
        assertEquals(View.VISIBLE, b.llFilterSection.visibility)
        assertEquals("共找到 4 个专业", b.tvResultCount.text.toString())
    }
}
