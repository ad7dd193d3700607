/*
 * Groups hold specialties under a level and category name. Item's two variants, a Header carrying
 * a count and a Specialty, are row types that one flat list can mix.
 */
package com.drasanix.szkudou.model

/**
 * 专业搜索结果：按层次和门类分组
 */
data class SpecialtySearchResult(val groups: List<Group>) {

    data class Group(
        val levelName: String,
        val categoryName: String,
        val specialties: List<SpecialtyInfo>
    )

    sealed class Item {
        data class Header(val levelName: String, val categoryName: String, val count: Int) : Item()
        data class Specialty(val specialty: SpecialtyInfo) : Item()
    }
}
