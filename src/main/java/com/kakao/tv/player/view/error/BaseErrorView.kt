/*
 * Abstract base for the player's error overlays. It holds a listener for the user actions an error
 * screen can raise. setPlayerPresenter subscribes to the presenter's common view model with its
 * lifecycle owner, so close-button visibility changes reach onChangedVisibleCloseButton and
 * screen-mode changes reach onChangedScreenMode.
 */
package com.kakao.tv.player.view.error

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.Observer
import com.kakao.tv.player.listener.OnComponentStateListener
import com.kakao.tv.player.view.KakaoTVPlayerPresenter
import com.kakao.tv.player.widget.screensize.KTVScreenSizeLayout

abstract class BaseErrorView : KTVScreenSizeLayout, OnComponentStateListener {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    interface OnKakaoTVErrorViewListener {
        fun onErrorRetry()
        fun onCloseButtonClick()
        fun onOpenLink()
        fun onOpenKakaoAuthLogin()
        fun onCertificationCompleteCheck()
        fun onRestoreClick()
        fun onClickMiniMode()
    }

    var listener: OnKakaoTVErrorViewListener? = null

    abstract fun setMessage(message: String)

    fun setPlayerPresenter(presenter: KakaoTVPlayerPresenter) {
        presenter.commonViewModel.run {
            isVisibleCloseButtonForError.observe(lifecycleOwner, Observer {
                // A null visibility value is treated as hidden.
                onChangedVisibleCloseButton(it == true)
            })
            screenMode.observe(lifecycleOwner, Observer {
                // Null screen modes are dropped, so onChangedScreenMode only ever gets a non-null
                // mode.
                it ?: return@Observer
                onChangedScreenMode(it)
            })
        }
    }
}
