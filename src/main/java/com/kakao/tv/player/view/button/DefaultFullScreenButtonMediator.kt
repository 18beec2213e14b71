/*
 * Sets the full-screen button's state: selected only in FULL mode when the device is landscape or
 * videoRatio is above 1, so FULL, portrait and ratio 0.5 give unselected with "fullscreen".
 */
package com.kakao.tv.player.view.button

import android.content.res.Configuration
import com.kakao.tv.common.model.KakaoTVEnums.ScreenMode
import com.kakao.tv.player.R

open class DefaultFullScreenButtonMediator : KTVButtonMediator() {

  override fun getButtonData(
    orientation: Int,
    videoRatio: Float,
    screenMode: ScreenMode
  ): ButtonData {
    val isFull = screenMode == ScreenMode.FULL && (orientation == Configuration.ORIENTATION_LANDSCAPE || videoRatio > 1)
    return ButtonData(
      isFull,
      R.drawable.ktv_selector_player_controller_full_small,
      if (isFull) "normalscreen" else "fullscreen"
    )
  }
}
