package com.drasanix.szkudou.repository.data

/**
 * 志愿评估结果：可冲刺(low)、较稳妥(medium)、可保底(high)三组院校，存取都经过 Gson。
 */
data class AiTuiSchoolData(
    val lowProbability: List<SchoolMajor> = emptyList(),
    val mediumProbability: List<SchoolMajor> = emptyList(),
    val highProbability: List<SchoolMajor> = emptyList()
) {
    /**
     * major is empty when the school data names none.
     */
    data class SchoolMajor(
        val school: String = "",
        val major: String = ""
    )
}
