/*
 * Holds specialty data as an immutable tree in which each level lists categories, each category
 * lists disciplines, and each discipline lists specialties.
 */
package com.drasanix.szkudou.model

/**
 * 专科数据结构（层级结构）。
 * levels -> categories(学科门类) -> disciplines(专业大类) -> specialties
 */
data class SpecialtyData(
    val levels: List<Level>
) {
    data class Level(
        val key: String,
        val name: String,
        val categories: List<Category>
    )

    data class Category(
        val key: String,
        val name: String,
        val disciplines: List<Discipline>
    )

    /**
     * The lowest grouping, whose entries are parcelable SpecialtyInfo records.
     */
    data class Discipline(
        val key: String,
        val name: String,
        val specialties: List<SpecialtyInfo>
    )
}
