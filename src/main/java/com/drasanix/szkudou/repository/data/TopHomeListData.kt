package com.drasanix.szkudou.repository.data

/**
 * Every override only calls the ArrayList version, so behaviour matches ArrayList and null items
 * are allowed.
 */
class TopHomeListData : ArrayList<HomeListItemData?>() {
    override fun contains(element: HomeListItemData?) = super.contains(element)

    override val size: Int
        get() = super.size

    override fun indexOf(element: HomeListItemData?) = super.indexOf(element)

    override fun lastIndexOf(element: HomeListItemData?) = super.lastIndexOf(element)

    override fun remove(element: HomeListItemData?) = super.remove(element)

    override fun removeAt(index: Int): HomeListItemData? = super.removeAt(index)
}
