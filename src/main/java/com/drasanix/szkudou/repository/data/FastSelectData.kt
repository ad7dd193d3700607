package com.drasanix.szkudou.repository.data

/**
 * A memo note: name is its time as written ("yyyy/MM/dd HH:mm:ss"), time the same as a timestamp,
 * dec its text. The natural order is by time, oldest first.
 */
data class FastSelectData(
    val name: String,
    val type: Int,
    val time: Long,
    val dec: String
) : Comparable<FastSelectData> {
    override fun compareTo(other: FastSelectData): Int = time.compareTo(other.time)
}
