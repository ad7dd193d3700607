package com.drasanix.szkudou.repository.data

/**
 * An element of TopHomeListData.
 */
class HomeListItemData
