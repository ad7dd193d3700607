/*
 * Builds a horizontal bar of equally weighted tabs and keeps its highlight in step with a
 * ViewPager2. The chained setters only store icons, labels, colours and the pager. start() then
 * builds one vertical icon-over-label tab per entry of tabText, so the labels set the tab count
 * and the icon lists are matched to tabs by index. A tap moves the pager and notifies the
 * listener. The pager's page callback calls select, which recolours the labels and swaps the
 * icons. The setters must come before start(), because the tabs are built only there.
 */
package com.quarelin.util.base.tab

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2

/**
 * A row of tabs, each an icon over a label. Configure it with the setters (they chain), then call
 * start() to build the tabs. A tap on a tab switches the ViewPager2 to that page, and the selected
 * tab follows the pager's current page.
 */
class NavigationBottomBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    interface OnBottomTabClickListener {
        fun tabClick(position: Int)
    }

    private var selectedIcons: List<Bitmap> = ArrayList()
    private var unselectIcons: List<Bitmap> = ArrayList()
    private var tabText: List<String> = ArrayList()
    private var textColor = Color.GRAY
    private var selectedTextColor = Color.BLACK
    private var viewPager: ViewPager2? = null
    private var tabClickListener: OnBottomTabClickListener? = null
    /**
     * These lists run parallel to tabText. start() fills them, and select reads them, so index i
     * is tab i.
     */
    private val iconViews = ArrayList<ImageView>()
    private val textViews = ArrayList<TextView>()

    init {
        orientation = HORIZONTAL
    }

    fun setSelectedIcons(icons: List<Bitmap>): NavigationBottomBar {
        selectedIcons = icons
        return this
    }

    fun setUnselectIcons(icons: List<Bitmap>): NavigationBottomBar {
        unselectIcons = icons
        return this
    }

    fun setTabText(text: List<String>): NavigationBottomBar {
        tabText = text
        return this
    }

    fun setTabTextColor(normal: Int, selected: Int): NavigationBottomBar {
        textColor = normal
        selectedTextColor = selected
        return this
    }

    fun setupViewpager(viewPager: ViewPager2?): NavigationBottomBar {
        this.viewPager = viewPager
        return this
    }

    fun registerTabClickListener(listener: OnBottomTabClickListener) {
        tabClickListener = listener
    }

    fun start() {
        // Clearing the old tabs first keeps a second start() call from adding duplicate tabs.
        removeAllViews()
        iconViews.clear()
        textViews.clear()
        val density = resources.displayMetrics.density
        tabText.forEachIndexed { position, text ->
            val tab = LinearLayout(context)
            tab.orientation = VERTICAL
            tab.gravity = Gravity.CENTER
            tab.setPadding(0, (6 * density).toInt(), 0, (6 * density).toInt())
            val icon = ImageView(context)
            tab.addView(icon, LayoutParams((24 * density).toInt(), (24 * density).toInt()))
            val label = TextView(context)
            label.text = text
            label.textSize = 12f
            tab.addView(label, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
            tab.setOnClickListener {
                // With false, the pager jumps without animation. The highlight changes through the
                // page callback, not in this listener.
                viewPager?.setCurrentItem(position, false)
                tabClickListener?.tabClick(position)
            }
            // A width of 0 with weight 1 splits the bar's width evenly among the tabs.
            addView(tab, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            iconViews.add(icon)
            textViews.add(label)
        }
        viewPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                select(position)
            }
        })
        // Sets the first highlight from the pager's current page, or 0 when there is no pager.
        select(viewPager?.currentItem ?: 0)
    }

    private fun select(position: Int) {
        for (i in textViews.indices) {
            val selected = i == position
            // With 4 tabs and position 2, tab 2 gets selectedTextColor and selectedIcons[2], and
            // the others get textColor and unselectIcons[i]. getOrNull skips an icon index that is
            // missing instead of throwing.
            textViews[i].setTextColor(if (selected) selectedTextColor else textColor)
            (if (selected) selectedIcons else unselectIcons).getOrNull(i)?.let { iconViews[i].setImageBitmap(it) }
        }
    }
}
