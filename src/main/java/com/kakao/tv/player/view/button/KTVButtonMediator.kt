/*
 * Tracks orientation, video ratio and screen mode for one player button and publishes its
 * ButtonData through LiveData. init sets all three at once; each on...Changed method ignores an
 * unchanged value, and otherwise stores it and asks the subclass's getButtonData for fresh data.
 */
package com.kakao.tv.player.view.button

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.kakao.tv.common.model.KakaoTVEnums.ScreenMode

abstract class KTVButtonMediator {

  class ButtonData(
    val isSelected: Boolean,
    val imageResourceId: Int,
    val pctValue: String
  )

  /**
   * These defaults hold until init runs; the change methods compare against them, so a first
   * change to a matching value is ignored.
   */
  private var orientation: Int = 0
  private var videoRatio: Float = 1F
  private var screenMode: ScreenMode = ScreenMode.NORMAL

  private val _buttonData = MutableLiveData<ButtonData>()
  val buttonData: LiveData<ButtonData>
    get() = _buttonData
  /**
   * Publishes only on the first call or when selection or image changed, so a new pctValue alone
   * is not pushed. Setting value must happen on the main thread.
   */
  private fun updateButtonState() {
    val currentButtonData = _buttonData.value
    val newButtonData = getButtonData(orientation, videoRatio, screenMode)
    if (currentButtonData == null ||
      currentButtonData.isSelected != newButtonData.isSelected ||
      currentButtonData.imageResourceId != newButtonData.imageResourceId
    ) {
      _buttonData.value = newButtonData
    }
  }

  abstract fun getButtonData(orientation: Int, videoRatio: Float, screenMode: ScreenMode): ButtonData

  internal fun init(orientation: Int, videoRatio: Float, screenMode: ScreenMode) {
    this.orientation = orientation
    this.videoRatio = videoRatio
    this.screenMode = screenMode
    updateButtonState()
  }

  internal fun onOrientationChanged(orientation: Int) {
    if (this.orientation == orientation)
      return
    this.orientation = orientation
    updateButtonState()
  }

  internal fun onScreenModeChanged(screenMode: ScreenMode) {
    if (this.screenMode == screenMode)
      return
    this.screenMode = screenMode
    updateButtonState()
  }

  internal fun onVideoRatioChanged(videoRatio: Float) {
    if (this.videoRatio == videoRatio)
      return
    this.videoRatio = videoRatio
    updateButtonState()
  }
}
