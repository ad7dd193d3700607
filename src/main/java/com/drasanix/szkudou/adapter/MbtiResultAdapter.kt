/*
 * Shows a fixed list of strings as rows inflated from item_mbti_result, each with a bullet prefix.
 * For example, the string "INTJ" is shown as "• INTJ".
 */
package com.drasanix.szkudou.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drasanix.szkudou.R

class MbtiResultAdapter(
    private val items: List<String>,
    private val title: String
) : RecyclerView.Adapter<MbtiResultAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvItem: TextView = itemView.findViewById(R.id.tvItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_mbti_result, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.tvItem.text = "• $item"
    }

    /**
     * The list is given at construction, and no method here replaces it, so the row count stays
     * the same.
     */
    override fun getItemCount(): Int = items.size
}
