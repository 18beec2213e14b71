/*
 * Holds reward-ad settings and an optional server-to-server callback, and moves them between JSON
 * and Android Parcels. JSON parsing is lenient: a null object yields null, missing keys take
 * defaults, and any exception during construction yields null instead of throwing. The Parcel
 * layout is positional: a long, two ints, then an int presence flag followed by the callback's url
 * and timeout only when the flag is 1. `writeToParcel` and the creators must therefore keep
 * exactly the same order.
 */
package com.naver.gfpsdk.internal

import android.os.Parcel
import android.os.Parcelable
import org.json.JSONObject
import unnamed.JsonObjectCreator

data class RewardedInfo(
    val rewardGrantSec: Long,
    val showCloseButton: Int,
    val preventLeave: Int,
    val s2sCallback: S2SCallback?
) : Parcelable {

    companion object : JsonObjectCreator<RewardedInfo?> {
        const val KEY_REWARD_GRANT = "rewardGrant"
        const val KEY_SHOW_CLOSE_BUTTON = "showCloseButton"
        const val KEY_PREVENT_LEAVE = "preventLeave"
        const val KEY_S2S_CALLBACK = "s2sCallback"

        @JvmStatic
        override fun createFromJSONObject(jsonObject: JSONObject?): RewardedInfo? {
            jsonObject ?: return null
            // Missing numeric keys become 0; a bad or absent nested callback only nulls
            // `s2sCallback`, while the outer object is still built.
            return runCatching {
                RewardedInfo(
                    rewardGrantSec = jsonObject.optLong(KEY_REWARD_GRANT),
                    showCloseButton = jsonObject.optInt(KEY_SHOW_CLOSE_BUTTON, 0),
                    preventLeave = jsonObject.optInt(KEY_PREVENT_LEAVE, 0),
                    s2sCallback = S2SCallback.createFromJSONObject(jsonObject.optJSONObject(KEY_S2S_CALLBACK))
                )
            }.getOrNull()
        }

        @JvmField
        val CREATOR: Parcelable.Creator<RewardedInfo> = RewardedInfoParcelCreator()
    }

    data class S2SCallback(
        val url: String,
        val callTimeoutMillis: Long,
    ) : Parcelable {

        companion object : JsonObjectCreator<S2SCallback?> {
            const val KEY_URL = "url"
            const val KEY_CALL_TIMEOUT_MILLIS = "callTimeoutMillis"
            /**
             * Applied when the JSON lacks a timeout, so {"url": "x"} yields a 1000 ms timeout.
             */
            const val DEFAULT_CALL_TIMEOUT_MILLIS = 1_000L

            @JvmStatic
            override fun createFromJSONObject(jsonObject: JSONObject?): S2SCallback? {
                jsonObject ?: return null
                return runCatching {
                    S2SCallback(
                        url = jsonObject.optString(KEY_URL),
                        callTimeoutMillis = jsonObject.optLong(
                            KEY_CALL_TIMEOUT_MILLIS,
                            DEFAULT_CALL_TIMEOUT_MILLIS
                        )
                    )
                }.getOrNull()
            }

            @JvmField
            val CREATOR: Parcelable.Creator<S2SCallback> = S2SCallbackParcelCreator()
        }

        fun toJSONObject(): JSONObject {
            return JSONObject().apply {
                put(KEY_URL, url)
                put(KEY_CALL_TIMEOUT_MILLIS, callTimeoutMillis)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Field order here must match `createFromParcel` below: string first, then long.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(url)
            dest.writeLong(callTimeoutMillis)
        }

        class S2SCallbackParcelCreator : Parcelable.Creator<S2SCallback> {
            override fun createFromParcel(parcel: Parcel): S2SCallback {
                // `readString()!!` throws if the parcel holds a null string at this position.
                return S2SCallback(
                    url = parcel.readString()!!,
                    callTimeoutMillis = parcel.readLong()
                )
            }

            override fun newArray(size: Int): Array<S2SCallback?> {
                return arrayOfNulls(size)
            }
        }
    }

    fun toJSONObject(): JSONObject {
        return JSONObject().apply {
            put(KEY_REWARD_GRANT, rewardGrantSec)
            put(KEY_SHOW_CLOSE_BUTTON, showCloseButton)
            put(KEY_PREVENT_LEAVE, preventLeave)
            // A null callback removes the key, so a round trip through `createFromJSONObject`
            // yields null again.
            put(KEY_S2S_CALLBACK, s2sCallback?.toJSONObject())
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(rewardGrantSec)
        dest.writeInt(showCloseButton)
        dest.writeInt(preventLeave)
        // Writes flag 1 followed by the callback fields, or only flag 0 when there is no callback.
        s2sCallback?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: run {
            dest.writeInt(0)
            return
        }
    }

    class RewardedInfoParcelCreator : Parcelable.Creator<RewardedInfo> {
        override fun createFromParcel(parcel: Parcel): RewardedInfo {
            return RewardedInfo(
                rewardGrantSec = parcel.readLong(),
                showCloseButton = parcel.readInt(),
                preventLeave = parcel.readInt(),
                s2sCallback = if (parcel.readInt() == 0) {
                    null
                } else {
                    S2SCallback.CREATOR.createFromParcel(parcel)
                }
            )
        }

        /**
         * Used by the Parcel framework to allocate arrays; the entries start as null.
         */
        override fun newArray(size: Int): Array<RewardedInfo?> {
            return arrayOfNulls(size)
        }
    }
}
