/*
 * Finds the launcher activity through the package manager instead of naming it, starts it, and
 * expects it to start TabHomeActivity and finish itself. The home screen is then built from that
 * intent. The test checks that the bottom bar shows the five tab labels in order and that the
 * pager's current page is a resumed, visible FragCommon, then prints what is shown.
 */
package com.drasanix.szkudou

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.drasanix.szkudou.activity.home.TabHomeActivity
import com.drasanix.szkudou.fragment.common.FragCommon
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The start: the manifest's MAIN/LAUNCHER activity leads to the home screen. Prints what that
 * screen shows (the README's start command runs this test).
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun launcherOpensHomeWithTabsAndHomePage() {
        val app = RuntimeEnvironment.getApplication()
        // setPackage limits the query to this app; single() fails on zero or several launcher
        // entries.
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val launcher = app.packageManager.queryIntentActivities(launch, 0).single().activityInfo
        launch.setClassName(launcher.packageName, launcher.name)
        @Suppress("UNCHECKED_CAST")
        val spl = Robolectric.buildActivity(Class.forName(launcher.name) as Class<Activity>, launch).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val next = shadowOf(spl).nextStartedActivity
        assertEquals(TabHomeActivity::class.java.name, next.component?.className)
        assertTrue(spl.isFinishing)

        val home = Robolectric.buildActivity(TabHomeActivity::class.java, next).setup().get()
        // 500 ms of looper time lets ViewPager2 attach and resume its first page before it is
        // looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

        val tabs = shownTexts(home.binding!!.tabBottomBar)
        // A tab whose label is hidden or blank would be left out of tabs and break this equality.
        val labels = listOf(R.string.tab_lable1, R.string.tab_lable12, R.string.tab_lable123, R.string.tab_lable4, R.string.tab_lable5).map { home.getString(it) }
        assertEquals(labels, tabs)
        // FragmentStateAdapter tags each page's fragment "f" + its item id (here its position).
        val page = home.supportFragmentManager.findFragmentByTag("f" + home.binding!!.tabViewPager2.currentItem)!!
        assertTrue(page is FragCommon && page.isResumed && page.view!!.isShown)

        println("Launcher: ${launcher.name} -> ${home.javaClass.name}")
        println("Tabs: " + tabs.joinToString(" | "))
        println("Home page (${page.javaClass.simpleName}):")
        shownTexts(page.view!!).forEach { println("  $it") }
    }

    /**
     * Collects text depth-first in child order, skipping any subtree that is not shown and any
     * blank TextView. TextView subclasses such as buttons count as text.
     */
    private fun shownTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
