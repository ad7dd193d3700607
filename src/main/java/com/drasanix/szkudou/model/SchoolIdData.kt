package com.drasanix.szkudou.model

/**
 * 学校ID数据模型
 */
data class SchoolIdData(
    // 学校信息ID
    val schInfoId: String = "",
    // 学校ID
    val schId: String = "",
    // 院校名称
    val yxmc: String = "",
    // 省市名称
    val ssmc: String = "",
    // 主管部门名称
    val zgbmmc: String = "",
    // 院校类型名称
    val yxlxmc: String = "",
    // 学历层次
    val xlcc: String = "",
    // 一流大学
    val yldx: String = "",
    // 一流学科
    val ylxk: String = "",
    // 双一流
    val syl: String = "",
    // 研究生院
    val yjsy: String = "",
    // 平均排名
    val avgRank: String = "",
    // 院校代码
    val yxdm: String = ""
)
