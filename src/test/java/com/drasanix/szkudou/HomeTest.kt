/*
 * Robolectric tests of the home page of TabHomeActivity and its links to the volunteer tab. The
 * first test seeds SPUtils with a saved assessment. It then checks the score and the three counts,
 * that the score and only the inner assessmentResult JSON go to the result screen, that there are
 * five news rows, and that school search opens only for a complete name. The second test checks
 * that the switch_to_tab extra, at launch or through newIntent, and a school row tap without an
 * assessment all move the pager to page 1.
 */
package com.drasanix.szkudou

import android.content.Intent
import android.os.Looper
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.drasanix.szkudou.activity.SchoolSearchActivity
import com.drasanix.szkudou.activity.VolunteerAssessmentResultActivity
import com.drasanix.szkudou.activity.home.TabHomeActivity
import com.drasanix.szkudou.fragment.common.FragCommon
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Runs the main-looper work due within 100 ms, so that posted UI updates and toasts happen
     * before the asserts.
     */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /**
     * Pops the next started intent, so each call uses up one start. A null result means nothing
     * was started.
     */
    private fun started(): Intent? = shadowOf(app).nextStartedActivity

    @Test
    fun homeSearchesByFullNameAndShowsSavedAssessmentAndTopNews() {
        // As the volunteer tab saves an assessment.
        SPUtils.getInstance().put("has_assessment", true)
        SPUtils.getInstance().put("user_score", 612)
        SPUtils.getInstance().put("rush_schools_count", 2)
        SPUtils.getInstance().put("stable_schools_count", 3)
        SPUtils.getInstance().put("safe_schools_count", 4)
        SPUtils.getInstance().put("volunteer_assessment_data", """{"assessmentResult":{"lowProbability":[{"school":"东湖大学","major":""}]}}""")

        val tab = Robolectric.buildActivity(TabHomeActivity::class.java).setup().get()
        settle()
        val home = tab.supportFragmentManager.fragments.filterIsInstance<FragCommon>().single().binding!!

        assertEquals("612", home.tvScoreDisplay.text.toString())
        assertEquals("612", home.tvScoreLabel.text.toString())
        // maxCount is the public field of ColorProgressKtView. With a maximum of 750, a count of
        // 612 would draw an arc of 360 × 612 / 750 ≈ 293.8 degrees.
        assertEquals(750f, home.progressScore.maxCount)
        assertEquals(listOf("2", "3", "4"), listOf(home.tvRushCount, home.tvStableCount, home.tvSafeCount).map { it.text.toString() })
        home.llRushSchools.performClick()
        val result = started()!!
        assertEquals(VolunteerAssessmentResultActivity::class.java.name, result.component!!.className)
        assertEquals(612, result.getIntExtra("user_score", 0))
        // Only the value under assessmentResult is passed on, not the whole saved JSON.
        assertEquals("""{"lowProbability":[{"school":"东湖大学","major":""}]}""", result.getStringExtra("assessment_data"))

        // The five newest articles of gaokaozixun.txt.
        assertEquals(5, home.rvNews.adapter!!.itemCount)
        val first = home.rvNews.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("录取结果查询方式汇总", first.findViewById<TextView>(R.id.tv_news_title).text.toString())

        // A trimmed name of exactly 4 characters opens the school search, by button and by keyboard.
        home.etSchoolInput.setText("  东湖大学 ")
        home.btnSearch.performClick()
        // Checks that the name was trimmed: the leading and trailing spaces are gone from the
        // extra.
        assertEquals("东湖大学", started()!!.getStringExtra("school_Name"))
        // The keyboard's search action must go the same way as the button.
        home.etSchoolInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals(SchoolSearchActivity::class.java.name, started()!!.component!!.className)

        // 3 characters only show the toast.
        home.etSchoolInput.setText("东湖大")
        home.btnSearch.performClick()
        settle()
        assertNull(started())
        assertEquals("请输入完整的学校名称", lastToastText())
    }

    @Test
    fun volunteerTabOpensBySwitchExtraAndByHomeRowsWithoutAssessment() {
        SPUtils.getInstance().put("has_assessment", false)
        val toVolunteer = Intent(app, TabHomeActivity::class.java).putExtra("switch_to_tab", 1)
        val tab = Robolectric.buildActivity(TabHomeActivity::class.java, toVolunteer).setup().get()
        settle()
        // The extra given at launch selects page 1 once the looper settles.
        assertEquals(1, tab.binding!!.tabViewPager2.currentItem)

        val reused = Robolectric.buildActivity(TabHomeActivity::class.java).setup()
        settle()
        val pager = reused.get().binding!!.tabViewPager2
        val home = reused.get().supportFragmentManager.fragments.filterIsInstance<FragCommon>().single().binding!!
        home.llSafeSchools.performClick()
        settle()
        assertEquals(1, pager.currentItem)
        // Without an assessment, the row switches the tab instead of starting an activity.
        assertNull(started())
        pager.setCurrentItem(0, false)
        // The pager is first reset to page 0, so this proves that newIntent on the running
        // activity switches it again.
        reused.newIntent(toVolunteer)
        settle()
        assertEquals(1, pager.currentItem)
    }
}
