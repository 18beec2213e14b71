/*
 * Describes an ad error as a type, subcode, message and tracking stat, with a hand-written
 * Parcelable implementation and a JSON form that toString also uses. Callers build instances
 * through the companion invoke, since the primary constructor is internal. invoke substitutes the
 * type's default message and the ERROR stat when these are null.
 */
package com.naver.gfpsdk

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import org.json.JSONObject

@Keep
@ExposedCopyVisibility
data class GfpError internal constructor(
    val errorType: GfpErrorType,
    val errorSubCode: String,
    val errorMessage: String,
    val stat: EventTrackingStatType,
) : Parcelable {
    /**
     * Derived from errorType and declared in the body, so it is left out of equals, hashCode and
     * copy and is not parceled; it is recomputed after unparceling.
     */
    val errorCode = errorType.errorCode

    override fun describeContents(): Int = 0

    /**
     * The write order must match the read order in CREATOR, and enums travel by name.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(errorType.name)
        dest.writeString(errorSubCode)
        dest.writeString(errorMessage)
        dest.writeString(stat.name)
    }

    fun toJSON(): JSONObject =
        JSONObject().apply {
            put("errorCode", errorCode)
            put("errorSubCode", errorSubCode)
            put("errorMessage", errorMessage)
            put("stat", stat)
        }

    /**
     * Any exception while building the indented JSON text yields the fixed fallback message
     * instead.
     */
    override fun toString(): String =
        runCatching { toJSON().toString(2) }.getOrNull() ?: "Error forming toString output."

    companion object {
        const val DESTROYED_LOAD_ERROR_MSG =
            "Cannot load ad after destroy. (it is no longer available)"

        @JvmStatic
        @JvmOverloads
        operator fun invoke(
            errorType: GfpErrorType,
            errorSubCode: String,
            errorMessage: String? = null,
            stat: EventTrackingStatType? = null,
        ): GfpError =
            GfpError(
                errorType,
                errorSubCode,
                errorMessage ?: errorType.defaultErrorMessage,
                stat ?: EventTrackingStatType.ERROR,
            )

        @JvmField
        val CREATOR =
            object : Parcelable.Creator<GfpError> {
                // The !! operators and valueOf throw if the parcel holds a null or an unknown enum
                // name.
                override fun createFromParcel(parcel: Parcel): GfpError =
                    GfpError(
                        errorType =
                        GfpErrorType.valueOf(parcel.readString()!!),
                        errorSubCode = parcel.readString()!!,
                        errorMessage = parcel.readString()!!,
                        stat = EventTrackingStatType.valueOf(parcel.readString()!!),
                    )

                override fun newArray(size: Int): Array<GfpError?> = arrayOfNulls(size)
            }
    }
}
