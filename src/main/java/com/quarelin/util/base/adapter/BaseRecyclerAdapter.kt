/*
 * Shows a nullable list in a RecyclerView. setDataList stores the list and rebinds every row, and
 * getItemCount reads the list's size, or 0 when the list is null. Each bind sets a row tap that
 * sends that row's item and position to the listener, then hands the holder to the subclass's
 * bindHolder. Subclasses inflate rows through getBinding.
 */
package com.quarelin.util.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * Shows dataList with one row per item. Subclasses make the holder and fill it; a tap on a row goes
 * to the item listener.
 */
abstract class BaseRecyclerAdapter<T, VH : BaseViewHolder<*>> : RecyclerView.Adapter<VH>() {
    private var list: List<T>? = null
    val dataList: List<T>?
        get() = list
    private var itemListener: AdapterItemListener<T>? = null

    abstract fun getViewHolder(parent: ViewGroup, viewType: Int): VH
    abstract fun bindHolder(holder: VH, position: Int)

    fun setItemListener(itemListener: AdapterItemListener<T>) {
        this.itemListener = itemListener
    }

    fun setDataList(dataList: List<T>?) {
        list = dataList
        notifyDataSetChanged()
    }

    fun <B : ViewDataBinding> getBinding(parent: ViewGroup, @LayoutRes layoutId: Int): B {
        // Passing false for attachToParent matters: RecyclerView attaches the row itself, so
        // attaching it here would put it in two parents.
        return DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutId, parent, false)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH = getViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.itemView.setOnClickListener {
            // Uses the position taken at bind time. When the list is null, the item passed on is
            // null.
            itemListener?.itemClick(dataList?.get(position), position)
        }
        bindHolder(holder, position)
    }

    override fun getItemCount(): Int = dataList?.size ?: 0
}
