package com.drasanix.szkudou

import android.content.Intent
import android.os.Looper
import com.blankj.utilcode.util.SPUtils
import com.drasanix.szkudou.activity.SchoolDetailActivity
import com.drasanix.szkudou.activity.VolunteerAssessmentResultActivity
import com.drasanix.szkudou.activity.VolunteerSchoolListActivity
import com.drasanix.szkudou.activity.home.TabHomeActivity
import com.drasanix.szkudou.fragment.kuaidiList.FragKuaiDiList
import com.drasanix.szkudou.model.SchoolInfo
import com.drasanix.szkudou.repository.data.AiTuiSchoolData
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class VolunteerTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    private fun started(): Intent? = shadowOf(app).nextStartedActivity

    /** Waits, up to 10 s, for the next started activity; the school data loads on Dispatchers.IO. */
    private fun awaitStarted(): Intent {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            settle()
            started()?.let { return it }
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(20)
        }
    }

    private fun groups(data: AiTuiSchoolData) =
        listOf(data.lowProbability, data.mediumProbability, data.highProbability).map { group -> group.map { it.school } }

    @Test
    fun assessOpensResultGroupsListAndDetailWithinTheDailyLimit() {
        SPUtils.getInstance().clear()
        val toVolunteer = Intent(app, TabHomeActivity::class.java).putExtra("switch_to_tab", 1)
        val tab = Robolectric.buildActivity(TabHomeActivity::class.java, toVolunteer).setup()
        settle()
        val page = tab.get().supportFragmentManager.fragments.filterIsInstance<FragKuaiDiList>().single().binding!!

        page.btnAssess.performClick()
        settle()
        assertEquals("请输入0-750之间的分数", lastToastText())
        assertNull(started())

        // 600 sits 3 places from the best of the 15 schools ordered by avgRank.
        page.etScore.setText("600")
        page.btnAssess.performClick()
        val result = awaitStarted()
        assertEquals(VolunteerAssessmentResultActivity::class.java.name, result.component!!.className)
        assertEquals(600, result.getIntExtra("user_score", 0))
        val safe = listOf("钟山农林大学", "楚江交通大学", "太湖工学院", "鹏城信息职业技术学院", "秦淮职业技术学院")
        assertEquals(listOf(
            listOf("京华理工大学", "石城科技大学", "北辰航天大学"),
            listOf("东湖大学", "燕北师范大学", "蜀都财经大学", "华夏石油大学（北京）", "羊城医科大学"),
            safe), groups(Gson().fromJson(result.getStringExtra("assessment_data"), AiTuiSchoolData::class.java)))
        assertEquals(listOf(600, 3, 5, 5, 1), listOf("user_score", "rush_schools_count", "stable_schools_count", "safe_schools_count", "today_assessment_count").map { SPUtils.getInstance().getInt(it) })
        assertTrue(SPUtils.getInstance().getString("volunteer_assessment_data").startsWith("{\"assessmentResult\":{\"lowProbability\":[{\"school\":\"京华理工大学\""))

        val screen = Robolectric.buildActivity(VolunteerAssessmentResultActivity::class.java, result).setup().get().binding!!
        assertEquals(listOf("600", "3", "5", "5", "1"), listOf(screen.tvScoreDisplay, screen.tvRushCount, screen.tvStableCount, screen.tvSafeCount, screen.tvEstimateTip).map { it.text.toString() })
        // The score label and its 分 sit below the ring, which draws the score itself.
        assertTrue(screen.tvScoreLabel.top >= screen.progressScore.bottom && screen.textView11.left >= screen.tvScoreLabel.right)
        screen.btnReEstimate.performClick()
        assertEquals(1, started()!!.getIntExtra("switch_to_tab", -1))
        screen.llSafeSchools.performClick()
        val list = started()!!
        assertEquals(safe, list.getStringArrayListExtra("school_names"))
        // Each safe school comes with its own major, not the rush group's.
        assertEquals(5, list.getStringArrayListExtra("school_majors")!!.size)

        val rows = Robolectric.buildActivity(VolunteerSchoolListActivity::class.java, list).setup().get().binding!!
        val end = System.currentTimeMillis() + 10_000
        while (rows.tvStatus.text.toString() != "匹配结果：5 所学校") {
            assertTrue("timed out", System.currentTimeMillis() < end)
            settle()
            Thread.sleep(20)
        }
        rows.recyclerView.getChildAt(0).performClick()
        val detail = started()!!
        assertEquals(SchoolDetailActivity::class.java.name, detail.component!!.className)
        assertEquals("https://drasanix.chsi.com.cn/wap/sch/schinfomain/70042", detail.getStringExtra("school_detail_url"))

        // Switched back to the tab, the page shows the saved score again.
        page.etScore.setText("")
        tab.pause().newIntent(toVolunteer).resume()
        settle()
        assertEquals("600", page.etScore.text.toString())

        // Two assessments a day: the third only shows the limit toast.
        page.btnAssess.performClick()
        assertEquals(VolunteerAssessmentResultActivity::class.java.name, awaitStarted().component!!.className)
        page.btnAssess.performClick()
        settle()
        assertEquals("今日评估次数已用完", lastToastText())
        assertNull(started())
    }

    @Test
    fun placementEdges() {
        val schools = (1..15).map { SchoolInfo("S$it", "", "", "", "", "", emptyList(), "", major = if (it == 1) "软件工程" else "") }
        fun names(range: IntRange) = range.map { "S$it" }
        fun place(score: Int, of: List<SchoolInfo> = schools) = groups(FragKuaiDiList.placeSchools(of, score))

        // 750 sits at the best school: nothing above it to rush.
        assertEquals(listOf(emptyList(), names(1..5), names(6..10)), place(750))
        // 0 sits past the weakest: only the five weakest remain, as rush.
        assertEquals(listOf(names(11..15), emptyList(), emptyList()), place(0))
        // Each place is 50 points: 701 still sits at the top, 700 one place down.
        assertEquals(listOf(emptyList(), names(1..5), names(6..10)), place(701))
        assertEquals(listOf(names(1..1), names(2..6), names(7..11)), place(700))
        // Groups stop at the end of a short list, and a school's major comes along.
        assertEquals(listOf(emptyList(), names(1..3), emptyList()), place(750, schools.take(3)))
        assertEquals("软件工程", FragKuaiDiList.placeSchools(schools, 750).mediumProbability[0].major)
    }
}
