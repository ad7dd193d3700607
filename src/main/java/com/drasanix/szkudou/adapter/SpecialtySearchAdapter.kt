/*
 * Shows search results as one flat list that mixes group headers and specialty rows, each item
 * type having its own layout and view holder. The list comes in through the ListAdapter base, and
 * SearchResultDiffCallback decides which rows are kept, moved or rebound. getItemViewType picks
 * the holder built in onCreateViewHolder and the cast made in onBindViewHolder. Only specialty
 * rows pass taps on to onItemClick.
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
import com.drasanix.szkudou.model.SpecialtySearchResult

class SpecialtySearchAdapter(
    private val context: Context,
    private val onItemClick: (SpecialtyInfo) -> Unit
) : ListAdapter<SpecialtySearchResult.Item, RecyclerView.ViewHolder>(SearchResultDiffCallback()) {

    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_SPECIALTY = 1
    }

    /**
     * The when has no else branch, so it compiles only while Header and Specialty are the only
     * Item subtypes; a new subtype needs a type here and a branch in both methods below.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is SpecialtySearchResult.Item.Header -> TYPE_HEADER
            is SpecialtySearchResult.Item.Specialty -> TYPE_SPECIALTY
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The else branch cannot be reached while getItemViewType is the only source of viewType.
        return when (viewType) {
            TYPE_HEADER -> {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.item_specialty_header, parent, false)
                HeaderViewHolder(view)
            }
            TYPE_SPECIALTY -> {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.item_specialty, parent, false)
                SpecialtyViewHolder(view, onItemClick)
            }
            else -> throw IllegalArgumentException("Unknown view type: $viewType")
        }
    }

    /**
     * The casts hold only because getItemViewType gave this position the type whose holder
     * onCreateViewHolder built; changing one mapping alone fails at bind with ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is SpecialtySearchResult.Item.Header -> {
                (holder as HeaderViewHolder).bind(item.levelName, item.categoryName, item.count)
            }
            is SpecialtySearchResult.Item.Specialty -> {
                (holder as SpecialtyViewHolder).bind(item.specialty)
            }
        }
    }

    class HeaderViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
        private val tvLevelCategory: TextView = view.findViewById(R.id.tvLevelCategory)
        private val tvCount: TextView = view.findViewById(R.id.tvCount)

        /**
         * Example: levelName "L", categoryName "C" and count 12 show as "L - C" and "12个专业".
         */
        fun bind(levelName: String, categoryName: String, count: Int) {
            tvLevelCategory.text = "$levelName - $categoryName"
            tvCount.text = "${count}个专业"
        }
    }

    class SpecialtyViewHolder(
        private val view: View,
        private val onItemClick: (SpecialtyInfo) -> Unit
    ) : RecyclerView.ViewHolder(view) {
        private val nameTextView: TextView = view.findViewById(R.id.tvSpecialtyName)
        private val codeTextView: TextView = view.findViewById(R.id.tvSpecialtyCode)
        private val satisfactionTextView: TextView = view.findViewById(R.id.tvSatisfaction)
        private val statusTextView: TextView = view.findViewById(R.id.tvStatus)

        /**
         * Every field and the click listener are set again on each bind, so a recycled holder
         * never keeps the previous specialty's text, visibility or target.
         */
        fun bind(specialty: SpecialtyInfo) {
            nameTextView.text = specialty.name
            codeTextView.text = "专业代码：${specialty.code}"

            // 显示满意度（如果有）
            if (specialty.satisfaction.isNotEmpty() && specialty.satisfaction != "0.0") {
                // Only an empty string or exactly "0.0" hides the row; "4.5" shows as "满意度：4.5分",
                // while "0" or "0.00" would still be shown.
                satisfactionTextView.text = "满意度：${specialty.satisfaction}分"
                satisfactionTextView.visibility = View.VISIBLE
            } else {
                satisfactionTextView.visibility = View.GONE
            }

            // 显示状态标签
            if (specialty.hasZyjs) {
                statusTextView.text = "有专业介绍"
                statusTextView.setBackgroundResource(R.drawable.bg_status_available)
            } else {
                statusTextView.text = "暂无介绍"
                statusTextView.setBackgroundResource(R.drawable.bg_status_unavailable)
            }

            // The listener captures this bind's specialty, so a recycled row reports the item it
            // shows now.
            view.setOnClickListener {
                onItemClick(specialty)
            }
        }
    }

    /**
     * Count is left out of header identity, so a header whose count changes keeps its place and is
     * only rebound. Specialties match on specId, and a header never matches a specialty.
     */
    private class SearchResultDiffCallback : DiffUtil.ItemCallback<SpecialtySearchResult.Item>() {
        override fun areItemsTheSame(
            oldItem: SpecialtySearchResult.Item,
            newItem: SpecialtySearchResult.Item
        ): Boolean {
            return when {
                oldItem is SpecialtySearchResult.Item.Header && newItem is SpecialtySearchResult.Item.Header -> {
                    oldItem.levelName == newItem.levelName && oldItem.categoryName == newItem.categoryName
                }
                oldItem is SpecialtySearchResult.Item.Specialty && newItem is SpecialtySearchResult.Item.Specialty -> {
                    oldItem.specialty.specId == newItem.specialty.specId
                }
                else -> false
            }
        }

        override fun areContentsTheSame(
            oldItem: SpecialtySearchResult.Item,
            newItem: SpecialtySearchResult.Item
        ): Boolean {
            // What counts as a change depends on the equals of Header and Specialty.
            return oldItem == newItem
        }
    }
}
