/*
 * Lists the known notice message codes that an icon static resource can carry.
 */
package com.naver.ads.video.vast

enum class IconStaticResource(val code: String) {

    NDA_PROVIDER("NDA.MESSAGE.PROVIDER_NOTICE"),
    NDA_AD_PROVIDER("NDA.MESSAGE.AD_PROVIDER_NOTICE"),
    NDA_ELECTION_AD("NDA.MESSAGE.ELECTION_AD"),
    NDA_EVENT_ALERT("NDA.MESSAGE.EVENT_ALERT"),
    NDA_KEYWORD_AD("NDA.MESSAGE.KEYWORD_AD");

    companion object {

        /**
         * Scans the constants for an exact, case-sensitive match on code, so a null or unknown
         * code gives null.
         */
        fun valueOfCode(code: String?): IconStaticResource? = values().find { it.code == code }
    }
}
