package com.drasanix.szkudou.repository.data

import android.os.Parcel
import android.os.Parcelable

/**
 * One step of LogisticsInfo's trace. It holds no fields, so it writes nothing to the parcel and
 * createFromParcel reads nothing, which keeps LogisticsInfo's later fields in place.
 */
class LogisticsTraceDetail : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<LogisticsTraceDetail> {
        override fun createFromParcel(source: Parcel): LogisticsTraceDetail = LogisticsTraceDetail()

        override fun newArray(size: Int): Array<LogisticsTraceDetail?> = arrayOfNulls(size)
    }
}
