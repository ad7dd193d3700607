/*
 * Holds one news item and derives display values from its date string, which must match the fixed
 * pattern year年month月day日. Both date helpers return a fallback instead of throwing.
 */
package com.drasanix.szkudou.data

import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * 新闻文章数据类
 */
data class NewsArticle(
    val title: String,
    val date: String,  // 格式为 "yyyy年MM月dd日"
    val source: String, // 来源
    val content: String, // 内容
    val imageUrl: String? = null // 图片URL（可选）
) : Serializable {

    /**
     * 获取格式化的日期
     * 从 "yyyy年MM月dd日" 转换为 "MM-dd"
     */
    fun getFormattedDate(): String {
        return try {
            // New formatters are made on each call. Locale.CHINA sets the locale used to parse and
            // format the date fields, while the literal 年, 月 and 日 must appear in the text
            // exactly.
            val inputFormat = SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA)
            val outputFormat = SimpleDateFormat("MM-dd", Locale.CHINA)
            val date = inputFormat.parse(this.date)
            // A null parse result also falls back to the raw date text.
            date?.let { outputFormat.format(it) } ?: this.date
        } catch (e: Exception) {
            // 如果解析失败，返回原始值
            this.date
        }
    }

    /**
     * 获取日期的时间戳，解析失败时返回0
     */
    fun getDateTimestamp(): Long {
        return try {
            val inputFormat = SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA)
            val date = inputFormat.parse(this.date)
            // The result is epoch milliseconds, read in the device's default time zone. On failure
            // it returns 0, the same value as the epoch instant itself.
            date?.time ?: 0L
        } catch (e: Exception) {
            0L
        }
    }

    /**
     * 检查是否有图片
     */
    fun hasImage(): Boolean {
        // An empty URL counts the same as null.
        return !imageUrl.isNullOrEmpty()
    }
}
