/*
 * Carries a template id and its string arguments across a Parcel: writeToParcel writes the id,
 * then the entry count, then each key followed by its value, and Creator reads them back in that
 * same order into a new map.
 */
package com.kakao.tv.common.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class KakaoLinkMeta(val templateId: String, val templateArgs: Map<String, String>) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<KakaoLinkMeta> = Creator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(templateId)
        parcel.run {
            writeInt(templateArgs.size)
            for((key, value) in templateArgs) {
                writeString(key)
                writeString(value)
            }
        }
    }

    class Creator : Parcelable.Creator<KakaoLinkMeta> {
        override fun createFromParcel(source: Parcel): KakaoLinkMeta = source.run {
            // Any null string read back fails the !! check, and mutableMapOf keeps entries in the
            // order they were written.
            KakaoLinkMeta(readString()!!, mutableMapOf<String, String>().apply {
                repeat(readInt()){ _ ->
                    set(readString()!!, readString()!!)
                }
            })
        }

        override fun newArray(size: Int): Array<KakaoLinkMeta?> = arrayOfNulls(size)
    }
}
