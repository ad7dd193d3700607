/*
 * Immutable value pairing a tag name with a URL; either may be null.
 */
package com.drasanix.szkudou.repository.data

data class SearchTag(
    val name: String?,
    val url: String?
)
