package com.kakao.tv.common.model.katz

import com.google.gson.annotations.SerializedName

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

/**
 * name and type stay null if the JSON value matches no SerializedName below.
 */
@Keep
@Parcelize
internal data class KatzPvtEvent(
    val withAdId: Boolean = false,
    var time: Int = 0,
    val url: String = "",
    var type: Type? = null,
    var name: Name? = null,
) : Parcelable {

    /**
     * SerializedName values are the lowercase wire names; renaming a constant keeps parsing intact,
     * while changing the key does not.
     */
    internal enum class Name {
        @SerializedName("impression")
        IMPRESSION,
        @SerializedName("start")
        START,
        @SerializedName("playing")
        PLAYING,
        @SerializedName("watching")
        WATCHING,
        @SerializedName("complete")
        COMPLETE,
        @SerializedName("profile_change")
        PROFILE_CHANGE,
        @SerializedName("ad_request")
        AD_REQUEST,
        @SerializedName("end")
        END,
    }

    /**
     * The type decides how time is read for an event.
     */
    internal enum class Type {
        @SerializedName("interval")
        INTERVAL,
        @SerializedName("running_time")
        RUNNING_TIME,
        @SerializedName("offset")
        OFFSET,
    }
}
