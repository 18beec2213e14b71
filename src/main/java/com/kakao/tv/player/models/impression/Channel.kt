package com.kakao.tv.player.models.impression

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * The channel a clip or a live belongs to, as the metadata server sends it.
 */
@Keep
@Parcelize
data class Channel(
    val id: Long = 0,
    val name: String? = null,
    val channelSkinData: ChannelSkinData? = null,
    val plusFriendProfile: PlusFriendProfile? = null,
    val friendChannel: Boolean = false,
    val hasPlusFriend: Boolean = false
) : Parcelable

@Keep
@Parcelize
data class ChannelSkinData(
    val profileImageUrl: String? = null
) : Parcelable

@Keep
@Parcelize
data class PlusFriendProfile(
    val id: Long? = null,
    val uuid: String? = null,
    val name: String? = null,
    val profileImage: PlusFriendProfileImage? = null
) : Parcelable
