/*
 * Abstract frame layout that reacts to screen mode changes. onChangedScreenMode stores the new
 * mode and sets scaleX and scaleY to 2.0 only in MINI mode while isNonScaleOption is false, and to
 * 1.0 otherwise. It then calls normalize, fullScreen or minimalize for NORMAL, FULL or MINI.
 */
package com.kakao.tv.player.widget.screensize

import android.content.Context
import android.util.AttributeSet
import com.kakao.tv.common.model.KakaoTVEnums.ScreenMode
import com.kakao.tv.player.listener.OnScreenSizeListener
import com.kakao.tv.player.widget.LifeCycleFrameLayout

/**
 * 화면 모드를 변경할때 적용되는 Layout 입니다.
 */
abstract class KTVScreenSizeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LifeCycleFrameLayout(context, attrs, defStyleAttr), OnScreenSizeListener {

    var screenMode = ScreenMode.NORMAL

    /**
     * 화면 비율을 조정하지 않을경우 사용된다.
     */
    var isNonScaleOption = false
        set(value) {
            field = value
            // Setting the flag reapplies the same scale rule against the stored screenMode, so
            // toggling it while in MINI switches between 1.0 and 2.0 at once.
            scaleX = if (field || screenMode != ScreenMode.MINI) 1.0f else 2.0f
            scaleY = if (field || screenMode != ScreenMode.MINI) 1.0f else 2.0f
        }

    fun onChangedScreenMode(screenMode: ScreenMode) {
        this.screenMode = screenMode
        scaleX = if (isNonScaleOption || screenMode != ScreenMode.MINI) 1.0f else 2.0f
        scaleY = if (isNonScaleOption || screenMode != ScreenMode.MINI) 1.0f else 2.0f
        when (screenMode) {
            ScreenMode.NORMAL -> normalize()
            ScreenMode.FULL -> fullScreen()
            ScreenMode.MINI -> minimalize()
            else -> {}
        }
    }
}
