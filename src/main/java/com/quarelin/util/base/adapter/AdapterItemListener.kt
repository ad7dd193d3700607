package com.quarelin.util.base.adapter

/**
 * Row click of a BaseRecyclerAdapter, with the row's item and position.
 */
interface AdapterItemListener<T> {
    fun itemClick(item: T?, position: Int)
}
