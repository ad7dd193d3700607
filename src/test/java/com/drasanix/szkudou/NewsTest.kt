/*
 * Robolectric test that goes from the home screen to the news tab, reads the titles of both lists,
 * opens one article and checks its detail screen. Each click or scroll is followed by settle(), so
 * posted fragment work, adapter updates and layout have run before the next lookup. The steps must
 * run in this order: the detail screen is built from the intent recorded by the row click, and the
 * parent-guide check reuses the same news binding and RecyclerView.
 */
package com.drasanix.szkudou

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drasanix.szkudou.activity.NewsDetailActivity
import com.drasanix.szkudou.activity.home.TabHomeActivity
import com.drasanix.szkudou.fragment.common.FragCommon
import com.drasanix.szkudou.fragment.kuaidiPhone.FragKuaiDiPhone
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
class NewsTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Moves the paused main looper forward by 100 ms and runs every task due in that window,
     * including delayed posts shorter than that.
     */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /**
     * Walks positions 0 until itemCount, scrolling each into view first, because only laid-out
     * rows have view holders. The !! makes a row that is still not laid out fail with
     * NullPointerException; an empty adapter gives an empty list.
     */
    private fun titles(list: RecyclerView) = (0 until list.adapter!!.itemCount).map {
        list.scrollToPosition(it)
        settle()
        list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tv_news_title).text.toString()
    }

    @Test
    fun newsTabListsBothAssetsNewestFirstAndOpensAnArticle() {
        val tab = Robolectric.buildActivity(TabHomeActivity::class.java).setup().get()
        settle()
        // The home page's "more" leads to the news tab.
        tab.supportFragmentManager.fragments.filterIsInstance<FragCommon>().single().binding!!.tvMoreNews.performClick()
        settle()
        // single() fails unless exactly one FragKuaiDiPhone is attached, so the "more" click must
        // have switched to that tab.
        val news = tab.supportFragmentManager.fragments.filterIsInstance<FragKuaiDiPhone>().single().binding!!

        // The exact order is compared, so a change in sorting or in the bundled news of either
        // list fails here.
        assertEquals(
            listOf("录取结果查询方式汇总", "平行志愿投档规则一图看懂", "征集志愿填报注意事项", "填报志愿前先读懂招生章程",
                "新高考选科与专业要求对照说明", "高校专项计划报名须知", "高考体检常见问题解答"),
            titles(news.rvContent)
        )
        news.rvContent.scrollToPosition(1)
        settle()
        // The row click records an intent instead of starting a real activity; nextStartedActivity
        // takes that intent, and the detail screen is built from it.
        news.rvContent.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val intent = shadowOf(app).nextStartedActivity
        val detail = Robolectric.buildActivity(NewsDetailActivity::class.java, intent).setup().get()
        assertEquals("平行志愿投档规则一图看懂", detail.findViewById<TextView>(R.id.tv_title).text.toString())
        // The date is shown as month-day only.
        assertEquals("06-25", detail.findViewById<TextView>(R.id.tv_date).text.toString())
        assertEquals("来源：星城教育报", detail.findViewById<TextView>(R.id.tv_source).text.toString())
        // Relative addresses in the article were made absolute.
        val html = shadowOf(detail.binding!!.webviewContent).lastLoadDataWithBaseURL.data
        // lastLoadDataWithBaseURL.data is the HTML that was handed to the WebView. contains()
        // checks only the rewritten attributes, not the rest of the markup.
        assertTrue(html.contains("src=\"https://drasanix.chsi.com.cn/images/gaokao/pingxing.png\""))
        assertTrue(html.contains("href=\"https://drasanix.chsi.com.cn/help/pingxing.html\""))

        // The tab click swaps the list's contents; settle lets the adapter update before titles()
        // reads the rows again.
        news.tvTabParentGuide.performClick()
        settle()
        assertEquals(
            listOf("考后心理调适家长指南", "新生入学准备清单", "家长如何帮助孩子选择专业", "志愿填报中家长常见误区"),
            titles(news.rvContent)
        )
        // A selected tab is marked by white text.
        assertEquals(app.getColor(R.color.white), news.tvTabParentGuide.currentTextColor)
    }
}
