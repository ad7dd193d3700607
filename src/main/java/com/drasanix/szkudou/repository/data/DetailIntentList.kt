/*
 * Carries a list of DetailTabIntentData through a Parcel as one value: it is written as a typed
 * list and rebuilt with the element type's CREATOR.
 */
package com.drasanix.szkudou.repository.data

import android.os.Parcel
import android.os.Parcelable

class DetailIntentList(var list: List<DetailTabIntentData>) : Parcelable {

    /**
     * If the parcel holds a null typed list, it is read back as an empty list, so list is never
     * null after unparceling.
     */
    constructor(parcel: Parcel) : this(
        parcel.createTypedArrayList(DetailTabIntentData.CREATOR) ?: emptyList()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(list)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DetailIntentList> {
        override fun createFromParcel(parcel: Parcel): DetailIntentList {
            return DetailIntentList(parcel)
        }

        override fun newArray(size: Int): Array<DetailIntentList?> = arrayOfNulls(size)
    }
}
