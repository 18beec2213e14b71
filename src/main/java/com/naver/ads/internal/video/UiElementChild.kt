/*
 * Base for UI elements that forward events to their parent view group's manager; while no parent
 * or manager is set, dispatched events are dropped.
 */
package com.naver.ads.internal.video

import androidx.annotation.MainThread
import com.naver.ads.video.player.UiElementViewGroup
import unnamed.UiEventProvider
import unnamed.ParentAware

internal open class UiElementChild : ParentAware {

    override var parentUiElementViewGroup: UiElementViewGroup? = null

    @MainThread
    override fun dispatchEvent(eventProvider: UiEventProvider) {
        parentUiElementViewGroup?.uiElementViewManager?.dispatchEvent(eventProvider)
    }
}
