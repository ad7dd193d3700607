package com.drasanix.szkudou.repository.data

import android.os.Parcel
import android.os.Parcelable

/**
 * An entry of DetailIntentList. It holds no fields, so it writes nothing to the parcel.
 */
class DetailTabIntentData : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DetailTabIntentData> {
        override fun createFromParcel(parcel: Parcel): DetailTabIntentData = DetailTabIntentData()

        override fun newArray(size: Int): Array<DetailTabIntentData?> = arrayOfNulls(size)
    }
}
