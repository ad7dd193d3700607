/*
 * Feeds FilterOption items to a spinner, using item_filter_spinner for the closed view and
 * item_filter_dropdown for the open list. getView and getDropDownView both go through createView,
 * which reuses convertView when one is given and writes displayName into tvText. Only dropdown
 * rows show the count. updateOptions swaps the whole list and calls notifyDataSetChanged so the
 * spinner redraws.
 */
package com.drasanix.szkudou.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.drasanix.szkudou.R
import com.drasanix.szkudou.model.FilterOption

class FilterSpinnerAdapter(
    private val context: Context,
    private var options: List<FilterOption>
) : BaseAdapter() {

    private val inflater = LayoutInflater.from(context)

    override fun getCount(): Int = options.size

    override fun getItem(position: Int): FilterOption = options[position]

    /**
     * Ids are plain positions, so the same index maps to a different option after updateOptions.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        return createView(position, convertView, parent, false)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        return createView(position, convertView, parent, true)
    }

    private fun createView(position: Int, convertView: View?, parent: ViewGroup?, isDropDown: Boolean): View {
        val layoutRes = if (isDropDown) {
            R.layout.item_filter_dropdown
        } else {
            R.layout.item_filter_spinner
        }
        
        val view = convertView ?: inflater.inflate(layoutRes, parent, false)
        val item = getItem(position)
        
        val tvText = view.findViewById<TextView>(R.id.tvText)
        // This is null when the inflated layout has no tvCount, which is why the branches below
        // check for null.
        val tvCount = view.findViewById<TextView>(R.id.tvCount)
        
        // 设置文本
        tvText.text = item.displayName
        
        // 设置计数（仅在下拉项中显示）
        if (isDropDown && tvCount != null) {
            // A count of 12 shows as (12).
            tvCount.text = "(${item.count})"
            tvCount.visibility = View.VISIBLE
        } else if (tvCount != null) {
            // Hiding it keeps counts out of the closed spinner.
            tvCount.visibility = View.GONE
        }
        
        return view
    }
    
    fun updateOptions(newOptions: List<FilterOption>) {
        options = newOptions
        notifyDataSetChanged()
    }
}
