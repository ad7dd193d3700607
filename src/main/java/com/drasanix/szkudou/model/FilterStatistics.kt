/*
 * Groups the available filter choices into four lists: location, department, school level and
 * feature options.
 */
package com.drasanix.szkudou.model

data class FilterStatistics(
    val locationOptions: List<FilterOption>,
    val departmentOptions: List<FilterOption>,
    val schoolLevelOptions: List<FilterOption>,
    val featureOptions: List<FilterOption>
)
