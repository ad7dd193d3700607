/*
 * Wraps the ad SDK's global setup and lookup: init passes the app id from BuildConfig, and get
 * returns the SDK's shared ad manager.
 */
package com.drasanix.szkudou.config

import android.content.Context
import com.bytedance.sdk.openadsdk.TTAdManager
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.drasanix.szkudou.BuildConfig

/**
 * 穿山甲 SDK 的入口。init 须在任何广告请求之前运行一次（由启动页 SplActivity 调用），
 * 之前的请求都以加载失败回调。
 */
object TTAdManagerHolder {

    fun init(context: Context) {
        TTAdSdk.init(context, BuildConfig.CSJ_APPID)
    }

    fun get(): TTAdManager {
        return TTAdSdk.getAdManager()
    }
}
