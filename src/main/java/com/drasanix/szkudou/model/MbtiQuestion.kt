/*
 * Describes one two-choice MBTI question, tagged with the dimension its answer counts toward.
 */
package com.drasanix.szkudou.model

data class MbtiQuestion(
    val id: Int,
    val question: String,
    val optionA: String,
    val optionB: String,
    val dimension: MbtiDimension  // 维度类型
)
