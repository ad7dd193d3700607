/*
 * Robolectric test of the fourth tab, the mine page, and the screens it opens. It checks the
 * version text and a hidden row, and that each agreement row starts a WebActivity that shows the
 * title and loads the address from the intent's extras. It then checks the feedback form's two
 * checks, that the ad switch writes CSJ_ISQUEST, that the settings switches keep their state in a
 * new SetActivity, and that the permission switches follow granted permissions. One SetActivity
 * class serves the settings, privacy centre and permission pages, and the intent decides which
 * body is visible.
 */
package com.drasanix.szkudou

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.View
import com.blankj.utilcode.util.SPUtils
import com.drasanix.szkudou.activity.feedback.FeedBackActivity
import com.drasanix.szkudou.activity.home.TabHomeActivity
import com.drasanix.szkudou.activity.set.SetActivity
import com.drasanix.szkudou.activity.web.WebActivity
import com.drasanix.szkudou.common.Constants
import com.drasanix.szkudou.fragment.mine.FragMine
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MineTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Runs the main-looper work due within 100 ms, which is enough for the pager to attach the
     * selected page's fragment.
     */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    private fun started(): Intent = shadowOf(app).nextStartedActivity

    private fun setScreen(intent: Intent) = Robolectric.buildActivity(SetActivity::class.java, intent).setup().get()

    @Test
    fun mineTabShowsVersionAndOpensFeedbackPagesSettingsAndPermissions() {
        val tab = Robolectric.buildActivity(TabHomeActivity::class.java).setup().get()
        // Index 3 is the fourth tab. Its fragment exists only after settle() runs.
        tab.binding!!.tabViewPager2.setCurrentItem(3, false)
        settle()
        val mine = tab.supportFragmentManager.fragments.filterIsInstance<FragMine>().single().binding!!
        assertEquals("V1.0.0", mine.titleMineXtbbTv.text.toString())
        assertEquals(View.GONE, mine.tvBah.visibility)
        assertEquals(app.getString(R.string.sp_hy_kfyx), mine.titleMineKfyx.text.toString())
        mine.titleMineKfdh.performClick()
        // The contact row starts an intent whose data string is compared exactly.
        assertEquals("tel:88888", started().dataString)

        // Each agreement row opens the web screen with its title and address.
        mapOf(
            mine.titleMineYszc to listOf(R.string.title_mine_yszc, Constants.XY_YSZCURL),
            mine.titleMineFwxy to listOf(R.string.title_mine_fwxy, "file:///android_asset/用户协议.html"),
            mine.szXxsjqd to listOf(R.string.mine_sz_xssjqd, "file:///android_asset/user_info.html"),
            mine.szGxqd to listOf(R.string.mine_sz_gxqd, "file:///android_asset/sdk_gongxiang.html")
        ).forEach { (row, page) ->
            row.performClick()
            // Each row's intent carries the row's title resource and address. The WebActivity
            // built from that intent must show the same title and load that address.
            val intent = started()
            assertEquals(WebActivity::class.java.name, intent.component!!.className)
            // page mixes an Int resource id with a String address, so the id is cast back to Int.
            assertEquals(app.getString(page[0] as Int), intent.getStringExtra("intentKeyTitle"))
            assertEquals(page[1], intent.getStringExtra("intentKeyUrl"))
            val web = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get().binding!!
            assertEquals(app.getString(page[0] as Int), web.webViewTitle.text.toString())
            assertEquals(page[1], shadowOf(web.webView).lastLoadedUrl)
        }

        // Feedback: an empty box shows the hint; both filled show the thanks and close.
        mine.titleMineYjfk.performClick()
        val feedback = Robolectric.buildActivity(FeedBackActivity::class.java, started()).setup().get()
        feedback.binding!!.feedbackContentInput.setText("希望增加更多院校")
        feedback.binding!!.aboutUscomit.performClick()
        // Content alone is refused: without a contact, the second hint is shown as a toast.
        assertEquals(app.getString(R.string.act_yjfk_edt_hint2), lastToastText())
        feedback.binding!!.feedbackcontactInput.setText("13800000000")
        feedback.binding!!.aboutUscomit.performClick()
        assertTrue(feedback.progressDialog!!.isShowing)
        // The thanks toast and the finish come only after main-looper time passes. One second
        // covers that delay here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(app.getString(R.string.act_yjfk_edt_hint1), lastToastText())
        assertTrue(feedback.isFinishing)

        // The ad switch saves its state (it is put back off so no ad code runs here).
        mine.ggkg.performClick()
        // Each getBoolean default is the opposite of the expected value, so a missing key would
        // fail both checks.
        assertTrue(SPUtils.getInstance().getBoolean("CSJ_ISQUEST", false))
        mine.ggkg.performClick()
        assertFalse(SPUtils.getInstance().getBoolean("CSJ_ISQUEST", true))

        // Settings: three switches, on at first, keep what they are set to.
        mine.titleMineSz.performClick()
        // The intent is kept so that the same settings page can be rebuilt and its saved switch
        // state read back.
        val settingsIntent = started()
        var settings = setScreen(settingsIntent).binding!!
        assertEquals(app.getString(R.string.title_mine_sz), settings.setTitle.text.toString())
        assertEquals(View.VISIBLE, settings.bodySz.visibility)
        assertTrue(settings.mineSzAjsySw.isChecked && settings.mineSzAjzdSw.isChecked && settings.mineSzTskgSw.isChecked)
        settings.mineSzAjsySw.performClick()
        // A fresh SetActivity from the same intent must read the tapped switch as off, while the
        // untouched switch is still on.
        settings = setScreen(settingsIntent).binding!!
        assertFalse(settings.mineSzAjsySw.isChecked)
        assertTrue(settings.mineSzAjzdSw.isChecked)

        // Privacy centre -> permission settings, whose switches follow the grants.
        mine.titleMineYszx.performClick()
        // The privacy centre uses the same SetActivity, with bodyYszx visible instead of bodySz.
        val centre = setScreen(started()).binding!!
        assertEquals(View.VISIBLE, centre.bodyYszx.visibility)
        centre.szYssz.performClick()
        // CAMERA is granted before the permission page is built, so its switch starts checked. The
        // other switch checked here has no grant and stays off.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val permissions = setScreen(started()).binding!!
        assertEquals(View.VISIBLE, permissions.bodyQxsz.visibility)
        assertTrue(permissions.mineSzXjqxSw.isChecked)
        assertFalse(permissions.mineSzSjztsfSw.isChecked)
        permissions.qlj1.performClick()
        // The link on the permission page opens a bundled asset page in the web screen.
        assertEquals("file:///android_asset/隐私政策.html", started().getStringExtra("intentKeyUrl"))
    }
}
