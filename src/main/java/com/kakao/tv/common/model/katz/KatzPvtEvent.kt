package com.kakao.tv.common.model.katz

import serialization.SerializedKey

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

/**
 * name and type stay null if the JSON value matches no SerializedKey below.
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
     * SerializedKey values are the lowercase wire names; renaming a constant keeps parsing intact,
     * while changing the key does not.
     */
    internal enum class Name {
        @SerializedKey("impression")
        IMPRESSION,
        @SerializedKey("start")
        START,
        @SerializedKey("playing")
        PLAYING,
        @SerializedKey("watching")
        WATCHING,
        @SerializedKey("complete")
        COMPLETE,
        @SerializedKey("profile_change")
        PROFILE_CHANGE,
        @SerializedKey("ad_request")
        AD_REQUEST,
        @SerializedKey("end")
        END,
    }

    /**
     * The type decides how time is read for an event.
     */
    internal enum class Type {
        @SerializedKey("interval")
        INTERVAL,
        @SerializedKey("running_time")
        RUNNING_TIME,
        @SerializedKey("offset")
        OFFSET,
    }
}
