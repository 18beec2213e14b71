/*
 * Holds an app key, template id and string template arguments together.
 */
package com.kakao.tv.player.models

class KTVKakaoLinkData(val appKey: String,
                       val templateId: String,
                       val templateArgs: Map<String, String>)
