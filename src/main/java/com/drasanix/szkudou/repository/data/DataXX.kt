package com.drasanix.szkudou.repository.data

/**
 * The data part of UserDataBody: the SDK's failure message for a failed load, "" for a shown ad.
 */
data class DataXX(
    val msg: String
)
