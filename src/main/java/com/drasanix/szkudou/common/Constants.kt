/*
 * Holds app-wide values: preference key names, most of them spelled like their own identifier,
 * plus a few fixed settings and address strings.
 */
package com.drasanix.szkudou.common

object Constants {

    val XY_YSZCURL = "http://download.example/隐私协议/com.drasanix.ds33.quarelin.html"


    const val MAXCOUNT = 2

    const val Umeng_APPKEY = "YOUR_UMENG_APPKEY"  //调整为我们APP的K值

    const val Umeng_CHANNEL = "xiaomi"  //调整为我们APP 对应的渠道值

    const val AD_HADLOAD_BRAND = "AD_HADLOAD_BRAND"

    const val AD_HADLOAD = "AD_HADLOAD"

    /**
     * loadBannerAd reads this as a boolean from the SPUtils default store, where a missing key
     * counts as false. When it is true, the banner container gets 14dp of end padding and is
     * shifted 50dp down.
     */
    const val CSJ_ISQUEST = "CSJ_ISQUEST"

    // eCPM 上报地址：存了 SP_POST_USER_URL 时用它，否则上报到本机的报告服务（stubs/reportserver）
    const val SP_POST_USER_URL = "SP_POST_USER_URL"
    const val POST_USER_URL = "http://localhost:8765/postUser"

    // 设备码的 key
    const val SP_DEVICE_NUM = "SP_DEVICE_NUM"

    const val SP_USER_NAME = "SP_USER_NAME"

    const val SP_XY = "SP_XY"


    const val SP_OAID = "SP_OAID"

    const val SP_BWL = "SP_BWL"

    const val SP_SZ_INSTALL = "SP_SZ_INSTALL"
    const val SP_SZ_AJZD = "SP_SZ_AJZD" //记录是否同意
    const val SP_SZ_AJSY = "SP_SZ_AJSY" //记录是否同意使用
    const val SP_SZ_TSKG = "SP_SZ_TSKG" //记录是否同意通知


    const val SERVICE_x_sign_key = "YOUR_SIGN_KEY" //接口中sign验证的key

    const val Itent_MatchDevice_HADMATCH_ID = "Itent_MatchDevice_HADMATCH_ID"

}
