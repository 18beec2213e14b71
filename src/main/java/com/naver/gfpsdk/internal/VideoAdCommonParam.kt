/*
 * Carries three video ad settings: whether VAST ads are skippable, a VAST redirect limit and a
 * video load timeout. It is Parcelable so that it can travel in a Bundle. fromBundle reads the
 * instance stored under VIDEO_AD_COMMON_PARAM_KEY and falls back to DEFAULT when the bundle is
 * null or has no such entry. DEFAULT is not skippable, with a limit of 5 redirects and a timeout
 * of 8000.
 */
package com.naver.gfpsdk.internal

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
@SuppressLint("RestrictedApi")
internal data class VideoAdCommonParam(
    val vastSkippable: Boolean,
    val vastMaxRedirect: Int,
    val videoLoadTimeout: Long,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The order is skippable flag (1 or 0), redirect limit, then timeout, and CREATOR reads
        // the fields back in this same sequence.
        parcel.writeInt(if (vastSkippable) 1 else 0)
        parcel.writeInt(vastMaxRedirect)
        parcel.writeLong(videoLoadTimeout)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        private const val DEFAULT_VIDEO_LOAD_TIMEOUT = 8000L

        internal const val VIDEO_LOAD_TIMEOUT_KEY = "video_load_timeout"
        internal const val VIDEO_AD_COMMON_PARAM_KEY = "video_ad_common_param"
        internal val DEFAULT = VideoAdCommonParam(
            vastSkippable = false,
            vastMaxRedirect = 5,
            videoLoadTimeout = DEFAULT_VIDEO_LOAD_TIMEOUT
        )

        @JvmField
        val CREATOR = object : Parcelable.Creator<VideoAdCommonParam> {
            override fun createFromParcel(parcel: Parcel): VideoAdCommonParam {
                return VideoAdCommonParam(
                    vastSkippable = parcel.readInt() != 0,
                    vastMaxRedirect = parcel.readInt(),
                    videoLoadTimeout = parcel.readLong(),
                )
            }

            override fun newArray(size: Int): Array<VideoAdCommonParam?> {
                return arrayOfNulls(size)
            }
        }

        internal fun fromBundle(bundle: Bundle?): VideoAdCommonParam {
            // From API 33 the typed getParcelable overload is used, and older versions use the
            // untyped call. In both branches a null bundle or an absent key gives null, which then
            // selects DEFAULT.
            val param: VideoAdCommonParam? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle?.getParcelable(VIDEO_AD_COMMON_PARAM_KEY, VideoAdCommonParam::class.java)
            } else {
                bundle?.getParcelable(VIDEO_AD_COMMON_PARAM_KEY)
            }
            return param ?: DEFAULT
        }
    }
}
