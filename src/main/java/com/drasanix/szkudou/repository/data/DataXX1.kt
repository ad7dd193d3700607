package com.drasanix.szkudou.repository.data

/**
 * The texts an express row shows. The four nullable ones fall back to default texts in the row.
 */
data class DataXX1(
    val companyIconUrl: String,
    val logisticsCompanyName: String?,
    val logisticsStatusDesc: String?,
    val mailNo: String,
    val theLastMessage: String?,
    val theLastTime: String?
)
