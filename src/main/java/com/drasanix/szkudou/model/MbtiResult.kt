/*
 * Carries a finished MBTI profile: type code, name, description, strengths, weaknesses, suitable
 * occupations and per-dimension percentages; it is Serializable, so Java serialization can write
 * it.
 */
package com.drasanix.szkudou.model

import java.io.Serializable

data class MbtiResult(
    val type: String,              // MBTI类型代码（如：INTJ、ENFP等）
    val name: String,              // 类型名称（如：策略家、活动家等）
    val description: String,       // 性格描述
    val strengths: List<String>,   // 性格优势
    val weaknesses: List<String>,  // 性格劣势
    val occupations: List<String>, // 适合的职业
    val percentage: Map<String, Int>  // 各维度百分比
) : Serializable
