package com.drasanix.szkudou.repository.data

/**
 * One express-delivery query result; its tracking details are in data.
 */
data class KuaiDiData(
    val `data`: DataXX1
)
