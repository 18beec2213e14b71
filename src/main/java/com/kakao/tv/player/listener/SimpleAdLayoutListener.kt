/*
 * No-op base class for AdLayoutListener, so subclasses override only the ad clicks they handle.
 */
package com.kakao.tv.player.listener

abstract class SimpleAdLayoutListener : AdLayoutListener {
    override fun onClickAdTextBanner(clickThroughUrl: String) = Unit
    override fun onClickAdSkip() = Unit
    override fun onClickAdMore(clickThroughUrl: String) = Unit
    override fun onCLickRestore() = Unit
}
