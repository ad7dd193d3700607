package com.quarelin.util.base

import com.drasanix.szkudou.BuildConfig

/**
 * 穿山甲广告位 id，取自 BuildConfig 的 CSJ_APPID_* 值。
 */
object Constants1 {

    // 开屏
    val CSJ_KP_ID: String = BuildConfig.CSJ_APPID_kp

    // 插屏（全屏视频）
    val CSJ_CQP_ID: String = BuildConfig.CSJ_APPID_cqp

    // banner，信息流也用这个广告位
    val CSJ_BANNER_ID: String = BuildConfig.CSJ_APPID_banner

    // 激励视频
    val CSJ_JLSP_ID: String = BuildConfig.CSJ_APPID_jlsp
}
