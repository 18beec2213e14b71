/*
 * Describes what to play, namely type, link id, referer, profile, start position and play flags,
 * and can be written to a Parcel. The Builder starts empty, from a URL parsed by
 * KakaoTVLinkifyUtils, or from an existing request. linkId() needs the type set first, and build()
 * settles the profile. writeToParcel and the Parcel constructor must handle fields in the same
 * order.
 */
package com.kakao.tv.player.models

import android.os.Parcel
import android.os.Parcelable
import com.kakao.tv.common.model.VideoProfile
import com.kakao.tv.player.models.enums.VideoType
import com.kakao.tv.player.utils.KakaoTVLinkifyUtils
import com.kakao.tv.player.utils.isNumeric

/**
 * The constructor is private, so instances come only from Builder.build() or the Parcel
 * constructor; autoPlay stays mutable after construction.
 */
class VideoRequest private constructor(
    val type: VideoType,
    val linkId: String,
    val referer: String,
    val fbId: String?,
    val videoProfile: VideoProfile?,
    val startPositionSec: Int,
    var autoPlay: Boolean,
    internal val replayCount: Int,
    val continuousPlay: Boolean
) : Parcelable {

    class Builder {
        private var type = VideoType.INVALID
        private var linkId =""
        private var referer = ""
        private var fbId: String? = null
        private var profile: VideoProfile? = null
        /**
         * Stays -1 unless startPosition() is called.
         */
        private var startPositionSec: Int = -1
        private var autoPlay: Boolean = false
        private var replayCount = 0
        private var continuousPlay: Boolean = false

        constructor() {}

        /**
         * Takes type and link id from the URL and keeps the whole URL as referer; a null key
         * becomes an empty id, stored without linkId()'s suffix handling.
         */
        constructor(url: String) {
            type = KakaoTVLinkifyUtils.getVideoType(url)
            linkId = KakaoTVLinkifyUtils.getVideoKey(url) ?: ""
            referer = url
        }

        /**
         * Copies type, link id, referer, fbId, profile and replay count; start position, autoPlay
         * and continuousPlay start from the Builder defaults.
         */
        constructor(videoRequest: VideoRequest) {
            type = videoRequest.type
            linkId = videoRequest.linkId
            referer = videoRequest.referer
            fbId = videoRequest.fbId
            profile = videoRequest.videoProfile
            replayCount = videoRequest.replayCount
        }

        fun type(type: VideoType): Builder {
            this.type = type
            return this
        }

        fun live(): Builder {
            type = VideoType.LIVE
            return this
        }

        fun vod(): Builder {
            type = VideoType.VOD
            return this
        }

        /**
         * Ids that isNumeric() accepts are kept unchanged; others get a suffix unless already
         * present: with VOD "abc" becomes "abc@my", with LIVE "abc" becomes "abc@now". Any other
         * type throws IllegalStateException, so call live(), vod() or type() first; changing the
         * type later does not rewrite the stored id.
         */
        fun linkId(linkId: String): Builder {
            var linkId = linkId
            if (!linkId.isNumeric()) {
                when (type) {
                    VideoType.VOD ->
                    if (!linkId.endsWith("@my")) {
                        linkId += "@my"
                    }
                    VideoType.LIVE ->
                    if (!linkId.endsWith("@now")) {
                        linkId += "@now"
                    }
                    else ->
                        throw IllegalStateException("linkId()를 호출하기 전에 live(), vod(), type()를 먼저 호출해서 타입을 지정해주지 않으면 올바르게 동작할 수 없습니다.")
                }
            }
            this.linkId = linkId
            return this
        }

        fun referer(referer: String): Builder {
            this.referer = referer
            return this
        }

        fun fbId(fbId: String?): Builder {
            this.fbId = fbId
            return this
        }

        fun profile(profile: VideoProfile?): Builder {
            this.profile = profile
            return this
        }

        fun startPosition(startPositionSec: Int): Builder {
            this.startPositionSec = startPositionSec
            return this
        }

        fun autoPlay(autoPlay: Boolean): Builder {
            this.autoPlay = autoPlay
            return this
        }

        /**
         * Raises the count by one per call; Builder(request).replay() yields a request whose count
         * is one higher than the source's.
         */
        internal fun replay(): Builder {
            replayCount = replayCount + 1
            return this
        }

        fun continuousPlay(): Builder {
            continuousPlay = true
            return this
        }

        fun build(): VideoRequest {
            // A LIVE request always gets VideoProfile.AUTO, ignoring profile(); other types keep
            // the profile set, possibly null.
            val realProfile = if (type == VideoType.LIVE) VideoProfile.AUTO else profile
            return VideoRequest(type, linkId, referer, fbId, realProfile, startPositionSec, autoPlay, replayCount, continuousPlay)
        }
    }


    /**
     * Reads in writeToParcel's order; a profile written as -1 maps back to null through getOrNull,
     * and booleans decode from 1 or 0.
     */
    constructor(parcel: Parcel) : this(
            VideoType.values()[parcel.readInt()],
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            VideoProfile.values().getOrNull(parcel.readInt()),
            parcel.readInt(),
            parcel.readInt() == 1,
            parcel.readInt(),
            parcel.readInt() == 1
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(type.ordinal)
            writeString(linkId)
            writeString(referer)
            writeString(fbId)
            writeInt(videoProfile?.ordinal ?: -1)
            writeInt(startPositionSec)
            writeInt(if (autoPlay) 1 else 0)
            writeInt(replayCount)
            writeInt(if (continuousPlay) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VideoRequest> {
        override fun createFromParcel(parcel: Parcel): VideoRequest {
            return VideoRequest(parcel)
        }

        override fun newArray(size: Int): Array<VideoRequest?> {
            return arrayOfNulls(size)
        }
    }
}
