package com.drasanix.szkudou.fragment.common

import com.drasanix.szkudou.repository.data.KuaiDiData

/**
 * 查询记录数据模型
 */
data class ExpressQueryRecord(
    val expressNo: String,           // 快递单号
    val queryTime: Long,             // 查询时间戳
    val expressData: KuaiDiData     // 物流信息
)
