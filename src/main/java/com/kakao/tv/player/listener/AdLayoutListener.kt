/*
 * Callbacks for clicks on ad layout parts: the text banner, skip, more and restore.
 */
package com.kakao.tv.player.listener

interface AdLayoutListener {

    fun onClickAdTextBanner(clickThroughUrl: String)
    fun onClickAdSkip()
    fun onClickAdMore(clickThroughUrl: String)
    fun onCLickRestore()
}
