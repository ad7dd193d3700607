package com.drasanix.szkudou

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.drasanix.szkudou.activity.home.TabHomeActivity
import com.drasanix.szkudou.adapter.BwlListAdapter
import com.drasanix.szkudou.fragment.memo.FragMemo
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
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MemoTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /** Opens the fifth tab of the home screen and returns its memo page. */
    private fun memoTab(): FragMemo {
        val tab = Robolectric.buildActivity(TabHomeActivity::class.java).setup().get()
        tab.binding!!.tabViewPager2.setCurrentItem(4, false)
        settle()
        return tab.supportFragmentManager.fragments.filterIsInstance<FragMemo>().single()
    }

    /** The holders of the rows the list shows, in order. */
    private fun rows(memo: FragMemo): List<BwlListAdapter.BwlListViewHolder> {
        val list = memo.binding!!.fragKnowledgeListView
        settle()
        return (0 until list.adapter!!.itemCount).map {
            list.findViewHolderForAdapterPosition(it) as BwlListAdapter.BwlListViewHolder
        }
    }

    private fun texts(memo: FragMemo) = rows(memo).map { it.binding.itemdec.text.toString() }

    /** Types text into the open note dialog and submits it. */
    private fun submit(text: String) {
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.bwl_content_input).setText(text)
        dialog.findViewById<View>(R.id.bwl_comit_text).performClick()
        settle()
    }

    @Test
    fun notesAreAddedEditedDeletedAndKept() {
        SPUtils.getInstance().put("SP_BWL", setOf("2020/01/01 08:00:00&&&11&&&旧笔记"))
        var memo = memoTab()
        assertEquals(listOf("旧笔记"), texts(memo))
        assertEquals(View.GONE, memo.binding!!.bodyNodata.visibility)

        // An empty note is refused with the hint; two notes are listed after the older one.
        memo.binding!!.actBwlCreat.performClick()
        submit("")
        assertEquals(app.getString(R.string.act_bwl_edt_hint), lastToastText())
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        submit("买复习资料")
        memo.binding!!.actBwlCreat.performClick()
        submit("填报志愿")
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertEquals("旧笔记", texts(memo)[0])
        assertEquals(setOf("买复习资料", "填报志愿"), texts(memo).drop(1).toSet())
        val time = Regex("""\d{4}/\d{2}/\d{2} \d{2}:\d{2}:\d{2}""")
        assertTrue(rows(memo).all { time.matches(it.binding.itemtime.text) })

        // Tapping the old note edits it: its text changes and it takes a new time.
        rows(memo)[0].itemView.performClick()
        val edit = ShadowDialog.getLatestDialog()
        assertEquals(app.getString(R.string.tab_lable5), edit.findViewById<TextView>(R.id.bwl_title).text.toString())
        assertEquals("旧笔记", edit.findViewById<EditText>(R.id.bwl_content_input).text.toString())
        submit("旧笔记已改")
        assertEquals(setOf("买复习资料", "填报志愿", "旧笔记已改"), texts(memo).toSet())
        assertFalse(rows(memo).any { it.binding.itemtime.text == "2020/01/01 08:00:00" })

        // The delete icon removes its note.
        rows(memo).first { it.binding.itemdec.text == "填报志愿" }.binding.itemDel.performClick()
        settle()
        assertEquals(setOf("买复习资料", "旧笔记已改"), texts(memo).toSet())

        // The notes are still there when the tab is made anew.
        memo = memoTab()
        assertEquals(setOf("买复习资料", "旧笔记已改"), texts(memo).toSet())
    }
}
