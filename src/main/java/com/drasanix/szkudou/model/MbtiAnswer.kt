package com.drasanix.szkudou.model

/**
 * Each answer carries its own dimension, so tallying answers needs no question lookup.
 */
data class MbtiAnswer(
    val questionId: Int,
    val selectedOption: Char, // 'A' or 'B'
    val dimension: MbtiDimension  // 题目所属的维度
)
