/*
 * Turns clip, live and play responses from the server into the player's media models, filling
 * missing fields with empty strings, zeros, a default thumbnail and landscape orientation. Clip
 * and live results become KTVMediaData, and both share the private channel converter. A play
 * response becomes KTVMediaRawData only when it carries video metadata. Live stats can later
 * refresh an existing Live value, and a new video location can replace the metadata and profile of
 * existing raw data.
 */
package com.kakao.tv.player.view.data

import com.kakao.tv.common.model.AgeType
import com.kakao.tv.common.model.KakaoTVEnums
import com.kakao.tv.common.model.VideoLocation
import com.kakao.tv.common.model.VideoProfile
import com.kakao.tv.common.model.katz.KatzPlay
import com.kakao.tv.player.models.Output
import com.kakao.tv.player.models.VideoQuality
import com.kakao.tv.player.models.impression.Channel
import com.kakao.tv.player.models.klimt.ClipLinkResult
import com.kakao.tv.player.models.klimt.LiveLinkResult
import com.kakao.tv.player.models.livelink.LiveStat
import com.kakao.tv.player.shared.Preference
import com.kakao.tv.player.utils.ChannelImageUtils

internal fun ClipLinkResult.toMediaData(): KTVMediaData.Vod {
    val clipLink = getClipLink()
    return KTVMediaData.Vod(
        title = clipLink?.displayTitle ?: "",
        thumbnail = clipLink?.clip?.thumbnailUrl ?: "https://thumb.cdn.example/dn/live_static/default/thumbnail.png",
        coverThumbnail = clipLink?.clip?.coverThumbnailUrl,
        videoOrientationType = if (clipLink?.clip != null && clipLink.clip!!.isVertical) {
            KakaoTVEnums.VideoOrientationType.PORTRAIT
        } else {
            KakaoTVEnums.VideoOrientationType.LANDSCAPE
        },
        outputList = createVideoQualityList(clipLink?.clip?.videoOutputList),
        channelData = clipLink?.channel?.toChannelData(),
        kakaoLinkMeta = kakaoLinkMeta,
        ratingData = rating,
        ageLimit = clipLink?.clip?.ageLimit ?: AgeType.ALL,
        isLiveReplay = clipLink?.clip?.wasLive ?: false,
        duration = clipLink?.clip?.duration ?: 0,
        playCount = clipLink?.clip?.playCount ?: 0,
        createTime = clipLink?.clip?.createTime ?: "",
        commentCount = clipLink?.clip?.commentCount ?: 0,
        clipId = clipLink?.clip?.id ?: 0,
        isCanAutoPlayAtFeed = isCanAutoPlayAtFeed
    )
}

internal fun LiveLinkResult.toMediaData() : KTVMediaData.Live {
    val profile = liveLink?.live?.liveProfileList?.firstOrNull()

    return KTVMediaData.Live(
        title = liveLink?.displayTitle ?: "",
        thumbnail = liveLink?.live?.thumbnailUrl
            ?: "https://thumb.cdn.example/dn/live_static/default/thumbnail.png",
        coverThumbnail = liveLink?.live?.coverThumbnailUrl,
        videoOrientationType = if (profile != null && profile.height > profile.width) {
            KakaoTVEnums.VideoOrientationType.PORTRAIT
        } else {
            KakaoTVEnums.VideoOrientationType.LANDSCAPE
        },
        outputList = emptyList(),
        channelData = liveLink?.channel?.toChannelData(),
        kakaoLinkMeta = kakaoLinkMeta,
        isTough = liveLink?.live?.ageLimit == AgeType.AGE_19,
        ccuCount = liveLink?.live?.ccuCount
    )
}

/**
 * Outputs missing a label or profile are dropped rather than failing. A null input gives an empty
 * list. Every entry starts unselected and not playing.
 */
private fun createVideoQualityList(outputList: List<Output>?) : List<VideoQuality> =
    outputList?.filter {
        it.label != null && it.profile != null
    }?.map {
        VideoQuality(
            name = it.label!!,
            isSelected = false,
            isPlaying = false,
            videoProfile = it.profile!!
        )
    } ?: emptyList()

/**
 * When the channel skin has no profile image, the fallback URL is built by putting the result of
 * ChannelImageUtils.getChannelNoImage into the %s placeholder.
 */
private fun Channel.toChannelData(): KTVChannelData {
    return KTVChannelData(
        channelId = id,
        channelName = name ?: "",
        channelProfile = channelSkinData?.profileImageUrl
            ?: "http://t1.cdn.example/tv/2016/common/profile/%s".format(ChannelImageUtils.getChannelNoImage()),
        plusFriendId = plusFriendProfile?.id,
        plusFriendUuid = plusFriendProfile?.uuid,
        isPlusFriend = friendChannel,
        hasPlusFriend = hasPlusFriend,
        plusFriendName = plusFriendProfile?.name,
        plusFriendImage = plusFriendProfile?.profileImage?.profileImageUrl
    )
}

internal fun KatzPlay.toMediaRawData(requestProfile: VideoProfile?): KTVMediaRawData? {
    // Without a DASH URL, the profile comes from the server's video location and may be null. With
    // DASH, the caller's requested profile wins, then the stored preference, then AUTO.
    val playProfile = if (getDashVideoUrl().isNullOrEmpty()) {
        videoLocation?.profile
    } else {
        requestProfile ?: Preference.videoProfile ?: VideoProfile.AUTO
    }

    // Yields null when the response has no video meta, so callers must cope with missing raw data.
    return getVideoMeta()?.let {
        // resumeOffsetSec is scaled to milliseconds, so 90 seconds becomes 90000.
        KTVMediaRawData(
            videoMeta = it,
            dashMeta = getDashMeta(),
            videoProfile = playProfile,
            resumeOffset = resumeOffsetSec * 1_000L,
            pvt = pvt,
            vmapReq = vmapReq,
            skipOnErrorOfAdApi = skipOnErrorOfAdApi,
            skipOnErrorOfAdContents = skipOnErrorOfAdContents,
            seekUrl = seekUrl,
            introUrl = intro,
            purchase = purchase?.purchaseLink,
            guideMessage = purchase?.guideMessage
        )
    }
}

/**
 * Keeps every field of the current Live value except the title and ccuCount, which come from the
 * stat. A null stat title becomes an empty string rather than keeping the old title.
 */
internal fun KTVMediaData.Live.updateMediaData(liveStat: LiveStat) : KTVMediaData.Live {
    return KTVMediaData.Live(
        title = liveStat.displayTitle ?: "",
        thumbnail = thumbnail,
        coverThumbnail = coverThumbnail,
        videoOrientationType = videoOrientationType,
        outputList = outputList,
        channelData = channelData,
        kakaoLinkMeta = kakaoLinkMeta,
        isTough = isTough,
        ccuCount = liveStat.ccuCount
    )
}

/**
 * A null location gives null instead of the existing raw data. Otherwise a copy takes the
 * location's video meta and profile, and every other field, such as the resume offset, is
 * unchanged.
 */
internal fun KTVMediaRawData.updateMediaRawData(videoLocation: VideoLocation?) : KTVMediaRawData? {
    return videoLocation?.run {
        this@updateMediaRawData.copy(videoMeta = toVideoMeta(), videoProfile = profile)
    }
}
