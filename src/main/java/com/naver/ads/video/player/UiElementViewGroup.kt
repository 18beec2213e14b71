package com.naver.ads.video.player

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.naver.ads.internal.video.UiElementViewManager
import com.naver.ads.video.VideoAdState
import com.naver.ads.video.VideoAdsRequest
import unnamed.AdProgress
import unnamed.EventListener2
import unnamed.Marker5
import unnamed.UiElement
import unnamed.VideoAdsRenderingOptions

/**
 * A class for UI Element of Video Ads.
 */
internal abstract class UiElementViewGroup(context: Context) : FrameLayout(context), UiElement {

    /**
     * The last [VideoAdState] update by [update] method.
     *
     * The initial value is [VideoAdState.STATE_NONE].
     */
    var lastState: VideoAdState = VideoAdState.STATE_NONE
        private set

    /**
     * An internal [EventListener2]
     */
    open var eventListener: EventListener2? = null

    /**
     * Lazy so the manager is first built when a child view is added or an update arrives, which
     * can happen while a subclass is still being constructed.
     */
    override val uiElementViewManager: UiElementViewManager by lazy {
        UiElementViewManager(
            this,
            onEvent = {
                eventListener?.onEvent(it)
            }
        )
    }

    abstract override fun initialize(
        videoAdsResponse: Marker5,
        videoAdsRequest: VideoAdsRequest,
        renderingOptions: VideoAdsRenderingOptions
    )

    /**
     * Child views see the new state before the subclass does. lastState is set last, so during
     * internalUpdate it still holds the previous state.
     */
    override fun update(state: VideoAdState, progress: AdProgress, isClicked: Boolean) {
        // 먼저 등록된 View 들의 State 를 업데이트 한다.
        uiElementViewManager.notifyUpdate(state, progress, isClicked)
        // Extended Class 에서 정의한 State 업데이트 메소드를 호출한다.
        internalUpdate(state, progress, isClicked)
        // 마지막 state 를 저장한다.
        lastState = state
    }

    /**
     * Update the `Companion` state. The method is called when any state update is needed.
     *
     * @see VideoAdState
     * @param state the changed state
     * @param progress the video playback progress
     * @param isClicked `true` when the click event occurs in this interaction.
     */
    abstract fun internalUpdate(
        state: VideoAdState,
        progress: AdProgress,
        isClicked: Boolean
    )

    /**
     * Every add path in ViewGroup ends in this overload, so each child is registered with the
     * manager once.
     */
    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        super.addView(child, index, params)
        uiElementViewManager.registerView(child)
    }

    /**
     * Removing every child also clears all registrations, so none are left pointing at detached
     * views.
     */
    override fun removeAllViews() {
        super.removeAllViews()
        uiElementViewManager.clearRegistrations()
    }

    /**
     * Only this single-view overload unregisters. Other removal methods such as removeViewAt do
     * not.
     */
    override fun removeView(view: View?) {
        super.removeView(view)
        uiElementViewManager.unregisterView(view)
    }
}
