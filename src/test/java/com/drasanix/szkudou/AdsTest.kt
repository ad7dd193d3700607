/*
 * Robolectric test that the ad switch stored in SPUtils decides whether ads load, and that each ad
 * shown posts one report to a local ReportServer. The setup points the report address at the
 * server's port, turns the switch on and clears the stored UUID. Then the splash, search and
 * result screens must each add exactly one report with the same UUID and eCPM. With the switch
 * off, the search and splash screens must add no ad view, show no dialog and send no report.
 */
package com.drasanix.szkudou

import android.os.Looper
import android.widget.FrameLayout
import com.blankj.utilcode.util.SPUtils
import com.drasanix.szkudou.activity.SchoolSearchActivity
import com.drasanix.szkudou.activity.VolunteerAssessmentResultActivity
import com.drasanix.szkudou.activity.home.TabHomeActivity
import com.drasanix.szkudou.activity.spl.SplActivity
import com.drasanix.szkudou.common.Constants
import com.drasanix.szkudou.repository.data.UserDataBody
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import reportserver.ReportServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AdsTest {

    @Test
    fun adsFollowTheSwitchAndReportTheirEcpm() {
        val server = ReportServer(0)
        try {
            val sp = SPUtils.getInstance()
            sp.put(Constants.SP_POST_USER_URL, "http://localhost:${server.port}/postUser")
            sp.put(Constants.CSJ_ISQUEST, true)
            sp.remove("UUID")
            val looper = shadowOf(Looper.getMainLooper())
            // Reports arrive from another thread, so this polls for up to 10 seconds until the
            // count is reached. It then asserts the exact count and parses the newest report as
            // UserDataBody.
            fun awaitReport(count: Int): UserDataBody {
                val deadline = System.currentTimeMillis() + 10_000
                while (server.reports.size < count && System.currentTimeMillis() < deadline) Thread.sleep(20)
                assertEquals(count, server.reports.size)
                return Gson().fromJson(server.reports.last(), UserDataBody::class.java)
            }

            // The launcher starts the ad SDK and shows the splash ad, which reports its eCPM and
            // gives way to the home screen when its countdown ends.
            val spl = Robolectric.buildActivity(SplActivity::class.java).setup().get()
            looper.idle()
            assertEquals(1, spl.binding!!.flContent.childCount)
            val splash = awaitReport(1)
            assertTrue(splash.uuid.isNotEmpty())
            assertEquals(sp.getString("UUID"), splash.uuid)
            assertEquals("300", splash.ecpm) // the stand-in's eCPM
            // Advancing the main looper by 3 seconds lets the splash countdown run out, so the
            // next activity is started.
            looper.idleFor(Duration.ofSeconds(3))
            assertEquals(TabHomeActivity::class.java.name, shadowOf(spl).nextStartedActivity.component!!.className)

            val search = Robolectric.buildActivity(SchoolSearchActivity::class.java).setup().get()
            looper.idle()
            assertEquals(1, search.findViewById<FrameLayout>(R.id.adfram).childCount)
            assertFalse(ShadowDialog.getLatestDialog().isShowing)
            val report = awaitReport(2)
            // The UUID stored by the splash screen is reused, not made anew.
            assertEquals(splash.uuid, report.uuid)
            assertEquals("300", report.ecpm)
            // The result screen, too, stores the device id as a string when none is stored.
            sp.remove("UUID")
            Robolectric.buildActivity(VolunteerAssessmentResultActivity::class.java).setup()
            looper.idle()
            assertEquals(sp.getString("UUID"), awaitReport(3).uuid)

            sp.put(Constants.CSJ_ISQUEST, false)
            val plain = Robolectric.buildActivity(SchoolSearchActivity::class.java).setup().get()
            looper.idle()
            assertEquals(0, plain.findViewById<FrameLayout>(R.id.adfram).childCount)
            assertFalse(ShadowDialog.getShownDialogs().any { it.isShowing })
            val quiet = Robolectric.buildActivity(SplActivity::class.java).setup().get()
            looper.idle()
            assertEquals(0, quiet.binding!!.flContent.childCount)
            // Waits half a second so that a late report would still be counted. The count must
            // stay at 3.
            Thread.sleep(500)
            assertEquals(3, server.reports.size)
        } finally {
            // Stops the server even when an assertion fails.
            server.stop()
        }
    }
}
