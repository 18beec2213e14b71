package unnamed

import com.naver.ads.video.player.UiElementViewGroup

/**
 * A video ad UI element that knows the view group it is attached to and hands its events up to
 * that group.
 */
internal interface ParentAware {
    var parentUiElementViewGroup: UiElementViewGroup?

    fun dispatchEvent(eventProvider: UiEventProvider)
}
