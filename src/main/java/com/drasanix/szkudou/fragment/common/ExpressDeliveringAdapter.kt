/*
 * Shows a list of parcel-tracking records, one row per KuaiDiData, and reports row taps through
 * the optional onItemClick callback. ListAdapter holds the list and uses ExpressDiffCallback to
 * decide which rows changed when a new list is submitted. onCreateViewHolder inflates a data-bound
 * row and onBindViewHolder passes the item at that position to ExpressViewHolder.bind. bind sets
 * the binding variable, then loads the company icon with Glide or falls back to the app logo.
 */
package com.drasanix.szkudou.fragment.common

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.drasanix.szkudou.R
import com.drasanix.szkudou.databinding.ItemExpressDeliveringBinding
import com.drasanix.szkudou.repository.data.KuaiDiData

/**
 * 物流信息 RecyclerView 适配器
 */
class ExpressDeliveringAdapter(
    private val context: Context,
    private val onItemClick: ((KuaiDiData) -> Unit)? = null
) : ListAdapter<KuaiDiData, ExpressDeliveringAdapter.ExpressViewHolder>(ExpressDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExpressViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val binding = DataBindingUtil.inflate<ItemExpressDeliveringBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_express_delivering,
            parent,
            false
        )
        return ExpressViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ExpressViewHolder, position: Int) {
        val expressData = getItem(position)
        holder.bind(expressData)
    }

    /**
     * 物流信息 ViewHolder
     */
    inner class ExpressViewHolder(
        private val binding: ItemExpressDeliveringBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(expressData: KuaiDiData) {
            binding.expressData = expressData
            // Applies the binding at once rather than on the next frame, so a recycled row never
            // briefly shows the previous item's text.
            binding.executePendingBindings()

            binding.apply {
                // 加载快递公司图标
                if (expressData.data.companyIconUrl.length > 0) {
                    Glide.with(this@ExpressDeliveringAdapter.context)
                        .load(expressData.data.companyIconUrl)
                        .apply(
                            RequestOptions()
                                .placeholder(R.mipmap.app_logo)
                                .error(R.mipmap.app_logo)
                                .transform(RoundedCorners(8))
                        )
                        .into(ivCompanyIcon)
                    // The name is hidden only when an icon URL is given; an empty URL shows the
                    // name and the default icon.
                    tvCompanyName.visibility = View.GONE
                } else {
                    // Cancels any Glide load still pending from this row's previous item, so a
                    // late result cannot replace the default logo.
                    Glide.with(this@ExpressDeliveringAdapter.context).clear(ivCompanyIcon)
                    ivCompanyIcon.setImageResource(R.mipmap.app_logo)
                    tvCompanyName.visibility = View.VISIBLE
                }

                // 点击事件
                root.setOnClickListener {
                    // The listener captures this bind's item, and each rebind replaces it. When
                    // onItemClick is null, a tap does nothing.
                    onItemClick?.invoke(expressData)
                }
            }
        }
    }

    /**
     * DiffUtil 回调，用于优化列表更新
     */
    private class ExpressDiffCallback : DiffUtil.ItemCallback<KuaiDiData>() {
        override fun areItemsTheSame(
            oldItem: KuaiDiData,
            newItem: KuaiDiData
        ): Boolean {
            // Rows count as the same item when their mailNo matches, so two records with one
            // number are treated as one row.
            return oldItem.data.mailNo == newItem.data.mailNo
        }

        override fun areContentsTheSame(
            oldItem: KuaiDiData,
            newItem: KuaiDiData
        ): Boolean {
            // Only these three fields are compared. A change confined to another field, such as
            // companyIconUrl, does not rebind the row.
            return oldItem.data.theLastTime == newItem.data.theLastTime &&
                    oldItem.data.logisticsStatusDesc == newItem.data.logisticsStatusDesc &&
                    oldItem.data.theLastMessage == newItem.data.theLastMessage
        }
    }
}
