/*
 * SchoolFilter holds four selections, and the value "全部" in any of them means that criterion is
 * not applied. matches tests a SchoolInfo against each active selection in turn and returns false
 * at the first one that fails. The companion object supplies the option lists and the department
 * grouping that matches uses.
 */
package com.drasanix.szkudou.model

/**
 * 学校筛选条件
 */
data class SchoolFilter(
    val selectedLocation: String = "全部",          // 所在地区
    val selectedDepartment: String = "全部",        // 部门大类（教育部/其他部委/地方）
    val selectedSchoolLevel: String = "全部",       // 学校层次（全部/本科/高职专科）
    val selectedFeature: String = "全部",             // 学校特色
) {
    companion object {
        /**
         * 部门分类映射
         */
        val DEPARTMENT_CATEGORIES = mapOf(
            "全部" to emptyList(),
            "教育部" to listOf("教育部"),
            "其他部委" to listOf(
                "工业和信息化部",
                "国家体育总局",
                "交通运输部",
                "国家民族事务委员会",
                "公安部",
                "应急管理部",
                "国家卫生健康委员会",
                "农业农村部",
                "国家林业和草原局",
                "中华全国总工会",
                "共青团中央",
                "中华全国妇女联合会",
                "中国科学院",
                "中国社会科学院",
                "中央军委训练管理部",
                "中央统战部",
            ),
            "地方" to emptyList(),
        )

        /**
         * 学校层次选项
         */
        val SCHOOL_LEVELS = listOf("全部", "本科", "高职(专科)")

        /**
         * 学校特色选项
         */
        val SCHOOL_FEATURES = listOf("全部", "\"双一流\"建设高校")
    }

    /**
     * 检查学校是否符合当前筛选条件
     */
    fun matches(school: SchoolInfo): Boolean {
        // 所在地区筛选
        if (selectedLocation != "全部" && school.location != selectedLocation) return false

        // 部门大类筛选
        if (selectedDepartment != "全部") {
            // A selectedDepartment that is not a key of the map gives null here, and then no
            // department filtering happens at all.
            val dept = DEPARTMENT_CATEGORIES[selectedDepartment]
            if (dept != null) {
                if (selectedDepartment == "教育部" && school.department != "教育部") return false
                if (selectedDepartment == "其他部委" && school.department !in dept) return false
                // "地方" maps to an empty list, so it works by exclusion: any department other than
                // "教育部" and the "其他部委" entries passes. "国家体育总局" is rejected.
                if (selectedDepartment == "地方") {
                    if (school.department == "教育部") return false
                    // The !! cannot fail, since "其他部委" is a literal key of the map.
                    val otherDepts = DEPARTMENT_CATEGORIES["其他部委"]!!
                    if (school.department in otherDepts) return false
                }
            }
        }

        // 学校层次筛选
        if (selectedSchoolLevel != "全部" && school.schoolType != selectedSchoolLevel) return false

        // 学校特色筛选
        if (selectedFeature != "全部") {
            if (selectedFeature == "\"双一流\"建设高校") {
                // A school passes if at least one tag contains the substring "双一流". A school with
                // no tags is rejected.
                if (!school.tags.any { it.contains("双一流") || it.contains("双一流建设高校") }) return false
            }
        }

        // This line is reached only after every selection other than "全部" has been checked and
        // passed.
        return true
    }

    /**
     * 是否为空（无筛选条件）
     */
    val isEmpty: Boolean
        get() = selectedLocation == "全部" &&
                selectedDepartment == "全部" &&
                selectedSchoolLevel == "全部" &&
                selectedFeature == "全部"
}
