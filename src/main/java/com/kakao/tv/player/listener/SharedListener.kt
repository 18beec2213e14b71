/*
 * Asks the host to share content using an app key, a template id and template arguments.
 */
package com.kakao.tv.player.listener

import java.io.Serializable

interface SharedListener : Serializable {

    fun onShareToTalk(
        appKey: String,
        templateId: String,
        templateArgs: MutableMap<String, String>
    )
}
