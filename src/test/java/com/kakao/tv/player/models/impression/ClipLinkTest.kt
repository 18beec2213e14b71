/*
 * Robolectric test of ClipLink's Parcelable round trip, with a nested Channel (skin data and
 * plus-friend profile) and a Clip (output list and age limit). The test writes the object to a
 * Parcel, rewinds, reads a copy back, and compares the nested objects and the title.
 */
package com.kakao.tv.player.models.impression

import android.os.Parcel
import com.kakao.tv.common.model.AgeType
import com.kakao.tv.player.models.Output
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ClipLinkTest {

    @Test
    fun aClipLinkWithItsChannelAndClipSurvivesAParcel() {
        val clipLink = ClipLink(
            id = 1,
            channelId = 2,
            clipId = 3,
            displayTitle = "title",
            channel = Channel(
                id = 2,
                name = "channel",
                channelSkinData = ChannelSkinData("http://localhost/profile.png"),
                plusFriendProfile = PlusFriendProfile(5, "uuid", "friend", PlusFriendProfileImage("http://localhost/f.png")),
                hasPlusFriend = true
            ),
            clip = Clip(
                id = 3,
                thumbnailUrl = "http://localhost/t.png",
                isVertical = true,
                videoOutputList = listOf(Output(1280, 720, "720p", null)),
                ageLimit = AgeType.AGE_19,
                duration = 42
            )
        )

        // Parcel is the platform class, which Robolectric backs in the JVM.
        val parcel = Parcel.obtain()
        clipLink.writeToParcel(parcel, 0)
        // Writing leaves the position at the end, so it is reset to 0 before createFromParcel
        // reads.
        parcel.setDataPosition(0)
        val copy = ClipLink.createFromParcel(parcel)
        // Returns the parcel to the pool once the copy has been read.
        parcel.recycle()

        // The comparison relies on Channel and Clip implementing equals, so every nested field is
        // compared through them.
        assertEquals(clipLink.channel, copy.channel)
        assertEquals(clipLink.clip, copy.clip)
        assertEquals("title", copy.displayTitle)
    }
}
