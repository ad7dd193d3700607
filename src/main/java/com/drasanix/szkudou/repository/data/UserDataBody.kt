package com.drasanix.szkudou.repository.data

/**
 * Groups four non-null strings with a DataXX payload into one immutable value.
 */
data class UserDataBody(
    val uuid: String,
    val pkgName: String,
    val channelId: String,
    val ecpm: String,
    val data: DataXX
)
