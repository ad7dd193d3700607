/*
 * Wraps a Data payload together with an error code and message; no field is nullable.
 */
package com.drasanix.szkudou.repository.data

data class UserData1(
    val `data`: Data,
    val errorCode: Int,
    val errorMsg: String
)
