/*
 * Immutable holder of account fields where every property is nullable, so absent values stay null
 * rather than failing construction.
 */
package com.drasanix.szkudou.repository.data

data class UserData(
    val admin: Boolean?,
    val chapterTops: List<Any>?,
    val coinCount: Int?,
    val collectIds: List<Any>?,
    val email: String?,
    val icon: String?,
    val id: Int?,
    val nickname: String?,
    val password: String?,
    val publicName: String?,
    val token: String?,
    val type: Int?,
    val username: String?
)
