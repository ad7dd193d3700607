/*
 * Robolectric walk through the personality test. It goes from the home page's button, through the
 * intro screen, to the test and result screens. Each screen is built from the intent the screen
 * before it started, so started() both fetches that intent and uses it up. Answering every
 * question with option A must give ESTJ with all four dimensions at 100%. The test also checks the
 * 300 ms auto-advance, the back confirmation, the result lists, sharing and retaking.
 */
package com.drasanix.szkudou

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.drasanix.szkudou.activity.MbtiIntroActivity
import com.drasanix.szkudou.activity.MbtiResultActivity
import com.drasanix.szkudou.activity.MbtiTestActivity
import com.drasanix.szkudou.activity.home.TabHomeActivity
import com.drasanix.szkudou.fragment.common.FragCommon
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MbtiTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * The return type is non-null, so a screen that started nothing makes the test throw here.
     */
    private fun started(): Intent = shadowOf(app).nextStartedActivity

    private fun testScreen(intent: Intent) = Robolectric.buildActivity(MbtiTestActivity::class.java, intent).setup().get()

    @Test
    fun allAGivesEstjAndUnansweredQuestionBlocksResult() {
        val tab = Robolectric.buildActivity(TabHomeActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        tab.supportFragmentManager.fragments.filterIsInstance<FragCommon>().single().binding!!.btnMbit.performClick()
        val intro = Robolectric.buildActivity(MbtiIntroActivity::class.java, started()).setup().get()
        intro.binding!!.btnStartTest.performClick()
        // The intro screen closes itself once the test starts.
        assertTrue(intro.isFinishing)

        val test = testScreen(started())
        val t = test.binding!!
        assertEquals("1/20", t.tvProgress.text.toString())
        assertEquals("第1题", t.tvQuestionNumber.text.toString())
        // There is no previous question at question 1, so the button is disabled.
        assertFalse(t.btnPrevious.isEnabled)
        // Back asks first and keeps the test open.
        test.onBackPressed()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertFalse(test.isFinishing)
        ShadowDialog.getLatestDialog().dismiss()

        // Each A moves on after 300 ms, by one question even after a second tap or a Next within
        // that time; the last question waits on 查看结果.
        t.btnOptionA.performClick()
        t.btnOptionA.performClick()
        // The second tap came within the delay, so after 300 ms the progress reads 2/20, not 3/20.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertEquals("2/20", t.tvProgress.text.toString())
        t.btnOptionA.performClick()
        // Next pressed during the delay must not add a second step.
        t.btnNext.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertEquals("3/20", t.tvProgress.text.toString())
        // The 17 answers cover questions 3 to 19, moving from 3/20 to 20/20 and leaving question
        // 20 shown but unanswered.
        repeat(17) {
            t.btnOptionA.performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        }
        assertEquals("20/20", t.tvProgress.text.toString())
        // The bar shows 100 at question 20 of 20, even before that question is answered.
        assertEquals(100, t.progressBar.progress)
        assertEquals("查看结果", t.btnNext.text.toString())
        t.btnNext.performClick()
        assertEquals("请回答所有题目后再查看结果", ShadowToast.getTextOfLatestToast())
        // An answer to the last question does not advance, so the Next press that follows finishes
        // the test.
        t.btnOptionA.performClick()
        t.btnNext.performClick()
        assertTrue(test.isFinishing)

        val result = Robolectric.buildActivity(MbtiResultActivity::class.java, started()).setup().get()
        val r = result.binding!!
        assertEquals("ESTJ", r.tvPersonalityType.text.toString())
        assertEquals("总经理", r.tvTypeName.text.toString())
        listOf(r.tvEIPercentage, r.tvSNPercentage, r.tvTFPercentage, r.tvJPPercentage).forEach { assertEquals("100%", it.text.toString()) }
        listOf(r.progressEI, r.progressSN, r.progressTF, r.progressJP).forEach { assertEquals(100, it.progress) }
        // Expected row counts of the strengths, weaknesses and careers lists for ESTJ.
        assertEquals(listOf(5, 4, 5), listOf(r.rvStrengths, r.rvWeaknesses, r.rvCareers).map { it.adapter!!.itemCount })
        // Idling lets the RecyclerView lay out its rows, so getChildAt(0) exists.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("• 管理者", (r.rvCareers.getChildAt(0) as TextView).text.toString())

        r.btnShare.performClick()
        // Share starts a chooser, so the send intent is read from the chooser's EXTRA_INTENT.
        val shared = started().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, shared.action)
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.contains("ESTJ - 总经理"))

        // Retake closes the result and starts again at question 1.
        r.btnRetakeTest.performClick()
        assertTrue(result.isFinishing)
        val again = testScreen(started()).binding!!
        assertEquals("第1题", again.tvQuestionNumber.text.toString())
        // Progress is back at 1/20, so no answer is carried over from the finished test.
        assertEquals("1/20", again.tvProgress.text.toString())
    }
}
