package com.drasanix.szkudou.model

/**
 * 院校信息数据类
 * 用于展示学校列表
 */
data class SchoolInfo(
    val name: String,               // 学校名称
    val logoUrl: String,            // 学校logo图片URL
    val satisfactionRate: String,   // 满意度（如 "50.46"）
    val location: String,           // 地区（如 "河北秦皇岛"）
    val department: String,         // 主管部门（如 "教育部"）
    val schoolType: String,         // 学校层次（如 "本科"、"高职(专科)"）
    val tags: List<String>,         // 标签列表（如 ["双一流建设高校", "985", "211"]）
    val originalHtml: String,        // 原始HTML字符串
    val position: Long = 0,          // 学校在列表中的位置（学校ID为空时用于详情页URL）
    val schId: String = "",          // 学校ID
    var major: String = ""           // 专业名称（可为空）
) {
    /**
     * 判断学校信息是否有效
     */
    fun isValid(): Boolean {
        // Only the name is checked, so other fields may still be empty; createEmpty always fails
        // this check.
        return name.isNotEmpty()
    }
    
    /**
     * 获取满意度显示文本
     */
    fun getSatisfactionDisplayText(): String {
        return if (satisfactionRate.isNotEmpty()) {
            "满意度 $satisfactionRate"
        } else {
            "暂无评分"
        }
    }
    
    /**
     * 获取标签显示文本
     */
    fun getTagsDisplayText(): String {
        // With schoolType "本科" and tags ["985", "211"] this gives "本科 | 985 | 211"; with no tags it
        // is only schoolType, so no trailing separator.
        return if (tags.isNotEmpty()) {
            "$schoolType | ${tags.joinToString(" | ")}"
        } else {
            schoolType
        }
    }
    
    /**
     * 获取学校详情页URL
     * 优先使用学校ID，而不是位置ID
     */
    val detailUrl: String get() {
        // An empty schId falls back to position, so an entry lacking both links to the page ending
        // in 0.
        return if (schId.isNotEmpty()) {
            "https://drasanix.chsi.com.cn/wap/sch/schinfomain/$schId"
        } else {
            // 如果学校ID为空，使用位置ID作为后备
            "https://drasanix.chsi.com.cn/wap/sch/schinfomain/$position"
        }
    }
    
    companion object {
        /**
         * 创建空的学校信息
         */
        fun createEmpty(): SchoolInfo {
            return SchoolInfo(
                name = "",
                logoUrl = "",
                satisfactionRate = "",
                location = "",
                department = "",
                schoolType = "",
                tags = emptyList(),
                originalHtml = "",
                position = 0,
                schId = ""
            )
        }
    }
}
