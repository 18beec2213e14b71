/*
 * Kinds of alert that PlayerViewState.Error.Alert can carry.
 */
package com.kakao.tv.player.view.models

internal enum class AlertType {
	PASSWORD_LIVE,
	TVING_TV
}
