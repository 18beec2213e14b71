/*
 * Base Android view for player controls: it holds the screen mode, a flag for whether the controls
 * are meant to be shown, and a delayed Runnable that hides them. The constructor, attach, detach
 * and onDestroy step lifecycleOwner through created, start, stop and destroy, and every LiveData
 * observer added in setPresenter and setFullScreenButtonMediator is bound to that owner.
 * setPresenter routes presenter view-model values into open no-op hooks that subclasses override.
 * Show and hide fade the views in fadeInOutViewList and report through listener, and when
 * accessibility is enabled, toggling, immediate hiding and auto-hide scheduling are skipped.
 */
package com.kakao.tv.player.view.controller.base

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.CallSuper
import androidx.annotation.MainThread
import androidx.lifecycle.Observer
import com.kakao.tv.common.model.KakaoTVEnums.ScreenMode
import com.kakao.tv.common.model.KakaoTVEnums.VideoOrientationType
import com.kakao.tv.player.factory.IFactory
import com.kakao.tv.player.lifecycle.OnDestroyable
import com.kakao.tv.player.lifecycle.SimpleLifecycleOwner
import com.kakao.tv.player.listener.OnScreenSizeListener
import com.kakao.tv.player.utils.AccessibilityUtils
import com.kakao.tv.player.utils.animation.fadeInView
import com.kakao.tv.player.utils.animation.fadeOutView
import com.kakao.tv.player.utils.gone
import com.kakao.tv.player.utils.visible
import com.kakao.tv.player.view.KakaoTVPlayerPresenter
import com.kakao.tv.player.view.button.KTVButtonMediator

/**
 * UI controller
 */
abstract class BaseKakaoTVController : FrameLayout, OnScreenSizeListener, OnDestroyable {

    /**
     * Calls from the controller up to the player; this class itself only calls
     * onControllerVisibleChange and isPlaying, and the other members are not called here.
     */
    interface OnKakaoTVPlayerControllerListener {
        fun onClickClose()
        fun onClickMore()
        fun onClickMidTextBanner()
        fun onClickOpenMidTextBanner()
        fun onClickCloseMidTextBanner()
        fun onClickRemindBanner()
        fun onClickCloseRemindBanner()
        fun pause()
        fun start()
        fun onClickFullscreen(selected: Boolean)
        fun onClickFeedPlay()
        fun onControllerVisibleChange(visible: Boolean)
        fun seekTo(toPosition: Long)
        fun isPlaying(): Boolean
        fun isLandscapeVideo(): Boolean
        fun currentVideoOrientationType(): VideoOrientationType
        fun showToast(message: String)
        fun onClickLinkUrl(url: String)
        fun onClickActionButton()
        fun onClickMute(isMute: Boolean)
        fun onClickRestore()
        fun onClickPlusFriend()
        fun onClickZoomModeButton(isZoomMode: Boolean)
        fun onClickPopupPlayer()
    }

    /**
     * Builds a controller for a given Context.
     */
    interface Factory : IFactory {
        fun create(context: Context): BaseKakaoTVController
    }

    internal companion object {
        private const val TAG = "BaseKakaoTVController"
        /**
         * Milliseconds between showing the controls during playback and the posted hide, used by
         * sendHideComponentsMessage.
         */
        const val HIDE_COMPONENTS_DELAY = 3000L
        /**
         * Milliseconds given to each fade in and fade out of the views in fadeInOutViewList.
         */
        const val CONTROLLER_VIEW_ANIMATION_DURATION: Long = 300
    }

    /**
     * The screenMode observer sets this to currentScreenMode only after the mode hook runs, so
     * inside the hook it still holds the old mode; going NORMAL to FULL, fullScreen sees prev
     * NORMAL and current FULL.
     */
    var prevScreenMode = ScreenMode.NORMAL
    var currentScreenMode = ScreenMode.NORMAL
    /**
     * callback.
     */
    var listener: OnKakaoTVPlayerControllerListener? = null

    /**
     * {@code true}일 때, 복음 버튼 노출. {@code false}일 때, 무음 버튼 노출.
     */
    var isMuteIconEnable: Boolean = false
    /**
     * Every observer in this class is registered against this owner.
     */
    val lifecycleOwner = SimpleLifecycleOwner()

    /**
     * These three flags default to true and are only written by the ad observers in setPresenter;
     * this class stores them but reads none of them.
     */
    var isVisibleFullscreenButton: Boolean = true
    var isVisiblePlayPauseButton: Boolean = true
    var isVisibleDimView: Boolean = true

    /**
     * Set at once by show and hide, before any fade finishes, so it gives the requested state
     * rather than what is on screen.
     */
    var isVisibleController: Boolean = false
        private set

    val isFullMode: Boolean
        get() = currentScreenMode == ScreenMode.FULL

    val isNormalMode: Boolean
        get() = currentScreenMode == ScreenMode.NORMAL

    val isMiniMode: Boolean
        get() = currentScreenMode == ScreenMode.MINI

    /**
     * One shared instance, so removeCallbacks can cancel exactly the hide that postDelayed queued.
     */
    private val runnableOnHideController = Runnable { hideControllerView() }

    /**
     * views that fade in and out with the controller
     */
    abstract val fadeInOutViewList: List<View>

    /**
     * Called as onStart(true) when the isPlaying value becomes true, and onPause when it becomes
     * false.
     */
    abstract fun onStart(visible: Boolean)

    abstract fun onPause()

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
            super(context, attrs, defStyleAttr) {
        // Moves the owner to created in the constructor, before setPresenter can add any observer.
        lifecycleOwner.onCreated()
    }

    @CallSuper
    @MainThread
    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        lifecycleOwner.onStart()
    }

    @CallSuper
    @MainThread
    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancels a pending auto-hide before the owner stops, so the hide Runnable does not run on
        // a detached view.
        resetController()
        lifecycleOwner.onStop()
    }

    @MainThread
    override fun onDestroy() {
        lifecycleOwner.onDestroy()
    }

    open fun resetController() {
        removeHideComponentsMessage()
    }

    /**
     * controller view toggle
     */
    open fun toggle() {
        // With accessibility enabled a tap leaves the controls as they are.
        if (AccessibilityUtils.checkAccessibilityEnabled(context)) {
            return
        }
        // Both the flag and this view's visibility must say shown; if the flag is true but
        // visibility was set to GONE, the branch shows the controls again.
        if (isVisibleController && visibility == View.VISIBLE) {
            hideControllerView()
        } else {
            showControllerView()
        }
    }

    /**
     * method for showing controller view
     */
    fun showControllerView() {
        showControllerView(true)
    }

    /**
     * Marks shown, tells the listener, makes this view visible, cancels any pending hide and fades
     * in; auto-hide is queued only if withHide is true and the listener reports playing, so with a
     * null listener the controls stay up.
     */
    open fun showControllerView(withHide: Boolean) {
        isVisibleController = true
        listener?.onControllerVisibleChange(true)
        visibility = View.VISIBLE
        removeHideComponentsMessage()
        showControllerViewAnimation()
        if (withHide && listener?.isPlaying() == true) {
            sendHideComponentsMessage()
        }
    }

    /**
     * Shows the views with no fade and queues no auto-hide; a hide already posted is not cancelled
     * here and can still run.
     */
    open fun showControllerViewImmidiately() {
        visibility = View.VISIBLE
        isVisibleController = true
        listener?.onControllerVisibleChange(true)
        fadeInOutViewList.forEach {
            it.visible()
        }
    }
    /**
     * method for hiding controller view
     */
    open fun hideControllerView() {
        // Cancels the pending hide and fades the views out; this view's own visibility is not
        // changed here.
        removeHideComponentsMessage()
        hideControllerViewAnimation()
        isVisibleController = false
        listener?.onControllerVisibleChange(false)
    }

    open fun hideControllerViewImmidiately() {
        // With accessibility enabled this returns before anything, so the flag stays as it was and
        // no views are hidden.
        if (AccessibilityUtils.checkAccessibilityEnabled(context)) {
            return
        }

        removeHideComponentsMessage()
        isVisibleController = false
        fadeInOutViewList.forEach {
            it.gone()
        }
        listener?.onControllerVisibleChange(false)
    }

    /**
     * method for playing show controller view animation
     */
    open fun showControllerViewAnimation() {
        fadeInOutViewList.forEach {
            it.fadeInView(CONTROLLER_VIEW_ANIMATION_DURATION)
        }
    }

    /**
     * method for playing hide controller view animation
     */
    open fun hideControllerViewAnimation() {
        fadeInOutViewList.forEach {
            it.fadeOutView(CONTROLLER_VIEW_ANIMATION_DURATION)
        }
    }

    /**
     * send hide controller message
     */
    fun sendHideComponentsMessage() {
        if (AccessibilityUtils.checkAccessibilityEnabled(context)) {
            return
        }
        // Removing first means repeated calls restart the window instead of stacking: calls at 0
        // ms and 1000 ms leave one hide at 4000 ms.
        removeHideComponentsMessage()
        postDelayed(runnableOnHideController, HIDE_COMPONENTS_DELAY)
    }

    /**
     * remove hide controller message
     */
    fun removeHideComponentsMessage() {
        removeCallbacks(runnableOnHideController)
    }

    @CallSuper
    open fun setPresenter(presenter: KakaoTVPlayerPresenter) {
        // A null zoom value is passed on as false.
        presenter.playerViewModel
                .isZoomMode
                .observe(lifecycleOwner, Observer {
                    onChangedFitModeState(it ?: false)
                })

        presenter.commonViewModel.apply {
            title.observe(lifecycleOwner, Observer { title ->
                title?.let { onChangedTitle(it) }
            })

            // Null modes are ignored; otherwise the mode is stored before the hook runs, so the
            // hook can read the new mode from the isFullMode, isNormalMode and isMiniMode checks.
            screenMode.observe(lifecycleOwner, Observer { screenMode ->
                screenMode?.let {
                    currentScreenMode = it
                    // Any other mode value calls no hook but still updates both mode fields.
                    when (it) {
                        ScreenMode.MINI -> minimalize()
                        ScreenMode.NORMAL -> normalize()
                        ScreenMode.FULL -> fullScreen()
                        else -> {}
                    }
                    prevScreenMode = currentScreenMode
                }
            })

            isVisibleCloseButton.observe(lifecycleOwner, Observer {
                onChangedVisibleCloseButton(it ?: false)
            })
        }

        presenter.controllerViewModel.apply {
            videoProgressData.observe(lifecycleOwner, Observer { progressData ->
                progressData?.let {
                    onChangedVideoProgress(
                            it.currentPosition,
                            it.bufferedPosition,
                            it.duration
                    )
                }
            })

            // A null value is ignored; true calls onStart(true) and false calls onPause.
            isPlaying.observe(lifecycleOwner, Observer { isPlaying ->
                isPlaying?.let { if (it) onStart(true) else onPause() }
            })

            isMute.observe(lifecycleOwner, Observer { mute ->
                mute?.let { onChangedMute(it) }
            })

            isVisibleMuteButton.observe(lifecycleOwner, Observer { visibleMuteButton ->
                visibleMuteButton?.let {
                    // Stored before the hook runs, so the hook can read isMuteIconEnable.
                    isMuteIconEnable = it
                    onChangedVisibleMuteButton(it)
                }
            })

            // These three ad observers only store the value and call no hook; null values leave
            // the current flag unchanged.
            isVisibleAdDimView.observe(lifecycleOwner, Observer { visibleAdDimView ->
                visibleAdDimView?.let { isVisibleDimView = it }
            })

            isVisibleAdPlayPauseButton.observe(lifecycleOwner, Observer { visibleAdPlayPauseButton ->
                visibleAdPlayPauseButton?.let { isVisiblePlayPauseButton = it }
            })

            isVisibleAdFullscreenButton.observe(lifecycleOwner, Observer { visibleAdPlayFullscreenButton ->
                visibleAdPlayFullscreenButton?.let { isVisibleFullscreenButton = it }
            })

            isPlusFriend.observe(lifecycleOwner, Observer {
                onChangedPlusFriend(it ?: false)
            })

            isVisiblePlusFriendButton.observe(lifecycleOwner, Observer {
                onChangedVisiblePlusFriendButton(it ?: false)
            })

            isVisiblePopupButton.observe(lifecycleOwner, Observer {
                onChangedVisiblePopupButton(it ?: false)
            })

            // Sets this view's accessibility description; a null value keeps the previous one.
            contentDescription.observe(lifecycleOwner, androidx.lifecycle.Observer {
                it?.let {
                    setContentDescription(it)
                }
            })

        }

        presenter.actionViewModel.apply {
            // Unlike most observers here, the value goes to the hook as it is, so a null text
            // reaches onChangedActionButtonText.
            actionButtonText.observe(lifecycleOwner, Observer {
                onChangedActionButtonText(it)
            })

            isVisibleActionButton.observe(lifecycleOwner, Observer {
                onChangedActionButtonVisible(it)
            })
        }
    }

    /**
     * Each call adds another observer to the same owner, so calling this twice delivers every
     * button change twice, and setPresenter behaves the same way.
     */
    fun setFullScreenButtonMediator(fullScreenButtonMediator: KTVButtonMediator) {
        fullScreenButtonMediator.buttonData.observe(lifecycleOwner, Observer {
            onChangedFullScreenButtonData(it)
        })
    }

    open fun onChangedFullScreenButtonData(buttonData: KTVButtonMediator.ButtonData) {}

    open fun onChangedFitModeState(isFitMode: Boolean) {}

    /**
     * Factory 에서 설정한 옵션 중 플레이어의 설정 click title 을 변환합니다
     *
     * @param title video title
     */
    open fun onChangedTitle(title: String) {}

    /**
     * Factory 에서 설정한 옵션 중 플레이어의 설정 플러스친구 버튼 visible 여부를 변경합니다.
     *
     * @param isVisiblePlusFriendButton is visible
     */
    open fun onChangedVisiblePlusFriendButton(isVisiblePlusFriendButton: Boolean) {}

    /**
     * Factory 에서 설정한 옵션 중 플레이어의 설정 closeButton visible 여부를 변경합니다.
     *
     * @param isVisibleCloseButton is visible
     */
    open fun onChangedVisibleCloseButton(isVisibleCloseButton: Boolean) {}

    /**
     * 팝업 버튼 visible 변경합니다
     *
     * @param isVisiblePopupButton popup 표시 여부
     */
    open fun onChangedVisiblePopupButton(isVisiblePopupButton: Boolean) {}

    /**
     * 음소거 버튼 visible 변경합니다
     *
     * @param isVisibleMuteButton isVisibleMuteButton 음소가 여부
     */
    open fun onChangedVisibleMuteButton(isVisibleMuteButton: Boolean) {}

    /**
     * 음소거 상태를 변경합니다
     *
     * @param isMute
     */
    open fun onChangedMute(isMute: Boolean) {}

    /**
     * 플러스 친구 상태를 변경합니다
     *
     * @param isPlusFriend
     */
    open fun onChangedPlusFriend(isPlusFriend: Boolean) {}

    /**
     * 플레이어 데이터의 버튼 데이터를 변경합니다
     *
     * @param text ActionButton 데이터
     */
    open fun onChangedActionButtonText(text: String?) {}

    /**
     * 플레이어 작은 화면에서 데이터의 버튼 visible 를 변경합니다
     *
     * @param visible visible button
     */
    open fun onChangedActionButtonVisible(visible: Boolean) {}

    /**
     * callback 을 설정 합니다.
     *
     * @param listener
     */
    fun setOnKakaoTVPlayerControllerListener(listener: OnKakaoTVPlayerControllerListener) {
        // Replaces any earlier listener, the same as assigning the listener property.
        this.listener = listener
    }

    /**
     * video 상태를 변경합니다
     *
     * @param currentPosition current position
     * @param bufferedPosition buffered position
     * @param duration duration
     */
    open fun onChangedVideoProgress(currentPosition: Long, bufferedPosition: Long, duration: Long) {}

    /**
     * No-op hook; the base class does not change isVisibleFullscreenButton here.
     */
    open fun setVisibleFullScreenButton(visible: Boolean) {}
}
