package com.drasanix.szkudou.repository.data

/**
 * An ArrayList of HomeListItemData; null items are allowed.
 */
class TopHomeListData : ArrayList<HomeListItemData?>()
