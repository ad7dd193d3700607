/*
 * Data class with sixteen String fields, so equals, hashCode and copy use every field; only imei
 * and mac accept null.
 */
package com.drasanix.szkudou.repository.data

data class TrackingEvent(
    val ascribeType: String,
    val cvTime: String,
    val cvType: String,
    val dataFrom: String,
    val dataType: String,
    val imei: String?,
    val mac: String?,
    val ouid: String,
    val pkg: String,
    val pkgName: String,
    val srcType: String,
    val timestamp: String,
    val type: String,
    val userId: String,
    val userIdType: String,
    val description: String
)
