/*
 * Holds one selectable filter choice: its raw value, shown label and count, which defaults to 0.
 */
package com.drasanix.szkudou.model

data class FilterOption(
    val value: String,
    val displayName: String,
    val count: Int = 0
)
