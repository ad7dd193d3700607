/*
 * Lists SpecialtyInfo entries through a ListAdapter, which compares each submitted list with the
 * old one by specId and equality so that only changed rows are rebound. Each row shows the name,
 * the code, a satisfaction score when it is present, and a status label chosen by hasZyjs. A tap
 * passes the bound entry to onItemClick, which each view holder receives when it is created.
 */
package com.drasanix.szkudou.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.drasanix.szkudou.R
import com.drasanix.szkudou.model.SpecialtyInfo

class SpecialtyAdapter(
    private val context: Context,
    private val onItemClick: (SpecialtyInfo) -> Unit
) : ListAdapter<SpecialtyInfo, SpecialtyAdapter.SpecialtyViewHolder>(SpecialtyDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpecialtyViewHolder {
        // Inflates with the adapter's context rather than the parent's, so rows take that
        // context's theme.
        val view = LayoutInflater.from(context).inflate(R.layout.item_specialty, parent, false)
        return SpecialtyViewHolder(view, onItemClick)
    }

    override fun onBindViewHolder(holder: SpecialtyViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class SpecialtyViewHolder(
        private val view: View,
        private val onItemClick: (SpecialtyInfo) -> Unit
    ) : RecyclerView.ViewHolder(view) {

        private val nameTextView: TextView = view.findViewById(R.id.tvSpecialtyName)
        private val codeTextView: TextView = view.findViewById(R.id.tvSpecialtyCode)
        private val satisfactionTextView: TextView = view.findViewById(R.id.tvSatisfaction)
        private val statusTextView: TextView = view.findViewById(R.id.tvStatus)

        fun bind(specialty: SpecialtyInfo) {
            nameTextView.text = specialty.name
            codeTextView.text = "专业代码：${specialty.code}"

            // 显示满意度
            if (specialty.satisfaction.isNotEmpty() && specialty.satisfaction != "0.0") {
                satisfactionTextView.text = "满意度：${specialty.satisfaction}分"
                satisfactionTextView.visibility = View.VISIBLE
            } else {
                satisfactionTextView.visibility = View.GONE
            }

            // 设置状态标签
            if (specialty.hasZyjs) {
                statusTextView.text = "有专业介绍"
                // The background is set in both branches so a recycled row never keeps the other
                // state's drawable.
                statusTextView.setBackgroundResource(R.drawable.bg_status_available)
            } else {
                statusTextView.text = "暂无介绍"
                statusTextView.setBackgroundResource(R.drawable.bg_status_unavailable)
            }

            view.setOnClickListener {
                onItemClick(specialty)
            }
        }
    }

    private class SpecialtyDiffCallback : DiffUtil.ItemCallback<SpecialtyInfo>() {
        override fun areItemsTheSame(oldItem: SpecialtyInfo, newItem: SpecialtyInfo): Boolean {
            // specId alone decides row identity, so a changed name under the same specId rebinds
            // that row in place instead of removing and inserting it.
            return oldItem.specId == newItem.specId
        }

        override fun areContentsTheSame(oldItem: SpecialtyInfo, newItem: SpecialtyInfo): Boolean {
            // Any difference under SpecialtyInfo's equals causes the row to be rebound.
            return oldItem == newItem
        }
    }
}
