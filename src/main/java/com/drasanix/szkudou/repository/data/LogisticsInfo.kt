/*
 * Holds logistics strings and a list of LogisticsTraceDetail records, and writes them to a Parcel
 * field by field. writeToParcel and createFromParcel must use the same order: six strings, a
 * count, that many trace records, then four strings. Changing the order on one side only breaks
 * every field after the change.
 */
package com.drasanix.szkudou.repository.data

import android.os.Parcel
import android.os.Parcelable

data class LogisticsInfo(
    val cpCode: String,
    val cpMobile: String,
    val cpUrl: String,
    val logisticsCompanyName: String,
    val logisticsStatus: String,
    val logisticsStatusDesc: String,
    val logisticsTraceDetailList: List<LogisticsTraceDetail>,
    val mailNo: String,
    val theLastMessage: String,
    val theLastTime: String,
    val companyIconUrl: String = "" // 物流公司 logo，非必填
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(cpCode)
            writeString(cpMobile)
            writeString(cpUrl)
            writeString(logisticsCompanyName)
            writeString(logisticsStatus)
            writeString(logisticsStatusDesc)
            // The size goes first because the reader needs the count before it can rebuild the
            // elements; an empty list writes only 0.
            writeInt(logisticsTraceDetailList.size)
            // Each element writes its fields inline into the same parcel, with no type header, so
            // the reader must call LogisticsTraceDetail's CREATOR directly.
            logisticsTraceDetailList.forEach { it.writeToParcel(this, flags) }
            writeString(mailNo)
            writeString(theLastMessage)
            writeString(theLastTime)
            writeString(companyIconUrl)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<LogisticsInfo> {
        override fun createFromParcel(source: Parcel): LogisticsInfo {
            // Each string is read with !!, so a parcel with a null or misaligned string here
            // throws a NullPointerException.
            val cpCode = source.readString()!!
            val cpMobile = source.readString()!!
            val cpUrl = source.readString()!!
            val logisticsCompanyName = source.readString()!!
            val logisticsStatus = source.readString()!!
            val logisticsStatusDesc = source.readString()!!
            val size = source.readInt()
            // The list is presized to the count just read, and the records are read back in the
            // order they were written.
            val logisticsTraceDetailList = ArrayList<LogisticsTraceDetail>(size)
            repeat(size) {
                logisticsTraceDetailList.add(LogisticsTraceDetail.CREATOR.createFromParcel(source))
            }
            val mailNo = source.readString()!!
            val theLastMessage = source.readString()!!
            val theLastTime = source.readString()!!
            val companyIconUrl = source.readString()!!

            return LogisticsInfo(
                cpCode, cpMobile, cpUrl, logisticsCompanyName, logisticsStatus,
                logisticsStatusDesc, logisticsTraceDetailList, mailNo, theLastMessage,
                theLastTime, companyIconUrl
            )
        }

        override fun newArray(size: Int): Array<out LogisticsInfo?> = arrayOfNulls(size)
    }
}
