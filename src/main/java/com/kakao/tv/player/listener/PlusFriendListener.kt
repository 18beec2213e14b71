/*
 * Asks the host to add a plus friend or open its home page; each request returns a Boolean result.
 */
package com.kakao.tv.player.listener

import android.net.Uri
import java.io.Serializable

interface PlusFriendListener : Serializable {

    fun addPlusFriend(
        id: Long,
        uuid: String
    ): Boolean

    fun goPlusFriendHome(
        uri: Uri
    ): Boolean
}
