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
import com.kakao.tv.player.utils.ChannelImage

fun ClipLinkResult.toMediaData(): KTVMediaData.Vod {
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
        rating = rating,
        ageLimit = clipLink?.clip?.ageLimit ?: AgeType.ALL,
        wasLive = clipLink?.clip?.wasLive ?: false,
        duration = clipLink?.clip?.duration ?: 0,
        playCount = clipLink?.clip?.playCount ?: 0,
        createTime = clipLink?.clip?.createTime ?: "",
        commentCount = clipLink?.clip?.commentCount ?: 0,
        id = clipLink?.clip?.id ?: 0,
        isAutoPlayable = isCanAutoPlayAtFeed
    )
}

fun LiveLinkResult.toMediaData() : KTVMediaData.Live {
    // Orientation rests on the first live profile only. An empty list or square dimensions give
    // LANDSCAPE.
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
 * list. Every entry starts non-streamable and non-default.
 */
private fun createVideoQualityList(outputList: List<Output>?) : List<VideoQuality> =
    outputList?.filter {
        it.label != null && it.profile != null
    }?.map {
        VideoQuality(
            label = it.label!!,
            streamable = false,
            default = false,
            videoProfile = it.profile!!
        )
    } ?: emptyList()

private fun Channel.toChannelData(): KTVChannelData {
    return KTVChannelData(
        id = id,
        name = name ?: "",
        profileImageUrl = channelSkinData?.profileImageUrl
            ?: "http://t1.cdn.example/tv/2016/common/profile/%s".format(ChannelImage.getInstance().channelNoImage),
        friendId = plusFriendProfile?.id,
        friendUuid = plusFriendProfile?.uuid,
        isFriend = friendChannel,
        isPlusFriend = hasPlusFriend,
        friendName = plusFriendProfile?.name,
        friendImageUrl = plusFriendProfile?.profileImage?.profileImageUrl
    )
}

/**
 * Returns null when videoMeta is null, whatever the other fields hold. With no DASH URL the
 * profile comes from videoLocation and may be null. Otherwise the chain is requestProfile, then
 * the stored Preference, then AUTO.
 */
fun KatzPlay.toMediaRawData(requestProfile: VideoProfile?): KTVMediaRawData? {
    val playProfile = if (dashVideoUrl.isNullOrEmpty()) {
        videoLocation?.profile
    } else {
        requestProfile ?: Preference.videoProfile ?: VideoProfile.AUTO
    }

    return videoMeta?.let {
        KTVMediaRawData(
            videoMeta = it,
            dashMeta = dashMeta,
            profile = playProfile,
            resumeOffset = resumeOffsetSec * 1_000L,
            pvt = pvt,
            vMapReq = vmapReq,
            skipOnErrorOfAdApi = skipOnErrorOfAdApi,
            skipOnErrorOfAdContents = skipOnErrorOfAdContents,
            seekUrl = seekUrl,
            intro = intro,
            purchaseLink = purchase?.purchaseLink,
            purchaseGuideMessage = purchase?.guideMessage
        )
    }
}

/**
 * Only title and ccuCount change; a null displayTitle blanks the title instead of keeping the old
 * one.
 */
fun KTVMediaData.Live.updateMediaData(liveStat: LiveStat) : KTVMediaData.Live {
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
 * A null videoLocation yields null rather than the unchanged receiver.
 */
fun KTVMediaRawData.updateMediaRawData(videoLocation: VideoLocation?) : KTVMediaRawData? {
    return videoLocation?.run {
        // Inside run, an unqualified profile resolves to videoLocation.profile, not the receiver's
        // own profile. The label reaches the receiver's fields, and copy leaves all other fields
        // as they were.
        this@updateMediaRawData.copy(videoMeta = toVideoMeta(), profile = profile)
    }
}
