/*
 * Holds a channel's identity and display fields with optional plus-friend details; only
 * isPlusFriend is var, so it can change after construction.
 */
package com.kakao.tv.player.view.data

internal class KTVChannelData(
        val channelId: Long?,
        val channelName: String,
        val channelProfile: String?,

        val plusFriendId: Long?,
        val plusFriendUuid: String?,
        var isPlusFriend: Boolean,
        val hasPlusFriend: Boolean,
        val plusFriendName: String?,
        val plusFriendImage: String?
)
