/*
 * Builds a device identifier and logs it. The identifier is the Android ID when the system gives a
 * non-empty one, and a fresh random UUID otherwise.
 */
package com.drasanix.szkudou.common

import android.content.Context
import android.text.TextUtils

import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.LogUtils

import java.util.UUID

fun getDeviceId(context: Context): String {
    var deviceId = StringBuilder()

    try {
        val uuid = getUUID()
        if (!TextUtils.isEmpty(uuid)) {
            deviceId.append(uuid)
            LogUtils.d("getDeviceId : ", deviceId.toString())
            return deviceId.toString()
        }

    } catch (e: Exception) {
        e.printStackTrace()
        deviceId.append(getUUID())
    }

    LogUtils.d("getDeviceId : ", deviceId.toString())

    return deviceId.toString()
}

/**
 * Nothing is kept between calls, so where the Android ID is empty each call returns a different
 * UUID.
 */
fun getUUID(): String {
    var id: String = DeviceUtils.getAndroidID()
    if (id.isEmpty()) {
        id = UUID.randomUUID().toString()
    }
    return id
}
