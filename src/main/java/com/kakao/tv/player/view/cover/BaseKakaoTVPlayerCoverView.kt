/*
 * Base class for player cover overlays that binds the view to a presenter's LiveData and scales it
 * for the mini screen. A private SimpleLifecycleOwner is created during construction, started when
 * the view attaches to a window, stopped when it detaches and destroyed in onDestroy; every
 * observer registered in setPlayerPresenter is bound to that owner. setPlayerPresenter routes
 * title, screen mode, duration and visibility flags into open hook methods that subclasses
 * override. A screen-mode change first sets the scale, then dispatches to minimalize, normalize or
 * fullScreen.
 */
package com.kakao.tv.player.view.cover

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.annotation.LayoutRes
import androidx.lifecycle.Observer
import com.kakao.tv.common.model.KakaoTVEnums.ScreenMode
import com.kakao.tv.player.factory.IFactory
import com.kakao.tv.player.lifecycle.OnDestroyable
import com.kakao.tv.player.lifecycle.SimpleLifecycleOwner
import com.kakao.tv.player.listener.OnScreenSizeListener
import com.kakao.tv.player.view.KakaoTVPlayerPresenter

abstract class BaseKakaoTVPlayerCoverView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), OnScreenSizeListener, OnDestroyable {

    /**
     * Click callbacks raised by the cover's buttons; they are only delivered once setListener has
     * been called, because subclasses read getListener() with a null-safe call.
     */
    interface OnKakaoTVPlayerCoverViewListener {
        fun onClickPlayPause()
        fun onClickClose()
        fun onClickHD()
    }

    private var listener: OnKakaoTVPlayerCoverViewListener? = null

    fun getListener(): OnKakaoTVPlayerCoverViewListener? = listener

    fun setListener(listener: OnKakaoTVPlayerCoverViewListener) {
        this.listener = listener
    }

    private var isNonScaleOption = false

    /**
     * Applies the same scale rule as onChangedScreenMode right away: only MINI with the option off
     * gives 2x, so turning the option on while in MINI shrinks the view back to 1x.
     */
    fun setNonScaleOption(isNonScaleOption: Boolean) {
        this.isNonScaleOption = isNonScaleOption
        if (!isNonScaleOption && screenMode == ScreenMode.MINI) {
            this.scaleX = 2.0f
            this.scaleY = 2.0f
        } else {
            this.scaleX = 1.0f
            this.scaleY = 1.0f
        }
    }

    /**
     * Defaults to NORMAL until the first screen-mode update; subclasses read it to decide
     * visibility, and assigning it directly neither rescales nor dispatches.
     */
    var screenMode = ScreenMode.NORMAL

    // activity, fragment 대신 lifecycle owner를 별도로 사용하는 view도 lifecycle 에 따라 적절한 처리를 할 수 있도록 한다.
    private val lifecycleOwner = SimpleLifecycleOwner()

    /**
     * The owner enters the created state during construction, so setPlayerPresenter can register
     * observers even before the view is attached.
     */
    init {
        lifecycleOwner.onCreated()
    }

    @LayoutRes
    abstract fun getLayoutResourceId(): Int

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        lifecycleOwner.onStart()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        lifecycleOwner.onStop()
    }

    /**
     * Only the internal lifecycle is ended here; once the owner reports destroyed, LiveData drops
     * every observer bound to it.
     */
    override fun onDestroy() {
        lifecycleOwner.onDestroy()
    }

    /**
     * The scale is set before the mode hooks run. For example, MINI with the option off gives
     * scale 2.0 and then minimalize(), while FULL gives 1.0 and then fullScreen(); any other enum
     * value only resets the scale to 1.0.
     */
    private fun onChangedScreenMode(mode: ScreenMode) {
        screenMode = mode
        if (!isNonScaleOption && screenMode == ScreenMode.MINI) {
            this.scaleX = 2.0f
            this.scaleY = 2.0f
        } else {
            this.scaleX = 1.0f
            this.scaleY = 1.0f
        }

        when (mode) {
            ScreenMode.MINI -> {
                minimalize()
            }

            ScreenMode.NORMAL -> {
                normalize()
            }

            ScreenMode.FULL -> {
                fullScreen()
            }

            else -> {
                // do nothing.
            }
        }
    }

    abstract fun show()
    abstract fun hide()

    open fun onChangedCoverTextTitle(title: String) = Unit
    open fun onChangedCoverTextTitleVisible(visible: Boolean) = Unit
    open fun onChangedCoverTextDuration(duration: Long) = Unit
    open fun onChangedCoverTextDurationVisible(visible: Boolean) = Unit
    open fun onChangedCoverImageHDVisible(visible: Boolean) = Unit
    open fun onChangedCoverImageLiveIconVisible(visible: Boolean) = Unit
    open fun onChangedVisibleCloseButton(visible: Boolean) = Unit

    /**
     * A null title or null screen mode is ignored, while a null visibility flag falls back to
     * true. Each call adds another set of observers.
     */
    fun setPlayerPresenter(presenter: KakaoTVPlayerPresenter) {
        presenter.commonViewModel.title.observe(lifecycleOwner, Observer { title ->
            title?.let { this.onChangedCoverTextTitle(title) }
        })
        presenter.commonViewModel.screenMode.observe(lifecycleOwner, Observer {
            it?.let { mode -> this.onChangedScreenMode(mode) }
        })

        presenter.coverViewModel.apply {
            duration.observe(lifecycleOwner, Observer {
                it?.let { duration -> onChangedCoverTextDuration(duration) }
            })
            isVisibleDuration.observe(lifecycleOwner, Observer {
                onChangedCoverTextDurationVisible(it ?: true)
            })
            isVisibleLiveIcon.observe(lifecycleOwner, Observer {
                onChangedCoverImageLiveIconVisible(it ?: true)
            })
            isVisibleTitle.observe(lifecycleOwner, Observer {
                onChangedCoverTextTitleVisible(it ?: true)
            })
            isVisibleHDButton.observe(lifecycleOwner, Observer {
                onChangedCoverImageHDVisible(it ?: true)
            })
            isVisibleCloseButton.observe(lifecycleOwner, Observer {
                onChangedVisibleCloseButton(it ?: true)
            })
        }
    }

    /**
     * Lets callers supply their own cover implementation, built from a Context alone.
     */
    interface Factory : IFactory {
        fun create(context: Context): BaseKakaoTVPlayerCoverView
    }
}
