package com.drasanix.szkudou.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 专科（专业）信息
 */
@Parcelize
data class SpecialtyInfo(
    val code: String,
    val name: String,
    val specId: String,
    val satisfaction: String,
    val hasZyjs: Boolean
) : Parcelable
