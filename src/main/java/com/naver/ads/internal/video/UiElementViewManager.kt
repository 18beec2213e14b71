/*
 * Keeps track of the views under a UI element group that need ad-state updates or relay UI events.
 * registerView walks a view subtree: it stores each VideoAdStateUpdater for notifyUpdate, and it
 * attaches each nested manager to this group so that its events bubble upward. unregisterView
 * walks the same subtree to undo both steps. dispatchEvent hands an event to the parent group's
 * manager when there is one, and otherwise to the local eventHandler.
 */
package com.naver.ads.internal.video

import android.view.View
import android.view.ViewGroup
import com.naver.ads.video.VideoAdState
import com.naver.ads.video.player.UiElementViewGroup
import unnamed.AdProgress
import unnamed.UiElementDispatchable
import unnamed.UiElementViewManagerProvider
import unnamed.UiEventProvider
import unnamed.VideoAdStateUpdater

internal class UiElementViewManager(private val uiElementView: UiElementViewGroup, private val eventHandler: (UiEventProvider) -> Unit) : UiElementChild() {

    override var parentUiElementViewGroup: UiElementViewGroup? = null

    /**
     * These are sets, so registering the same view twice does not send it duplicate updates.
     */
    private val updatables = mutableSetOf<VideoAdStateUpdater>()
    private val dispatchables = mutableSetOf<UiElementDispatchable>()


    /**
     * Sends the same state, progress and mute flag to every registered updater, in the order they
     * were first added.
     */
    fun notifyUpdate(videoAdState: VideoAdState, adProgress: AdProgress, muted: Boolean) {
        updatables.forEach { updatable ->
            updatable.update(videoAdState = videoAdState, adProgress = adProgress, muted = muted)
        }
    }

    fun registerView(view: View) {
        traverseViews(view, updatableConsumer = { updatables.add(it) },
            dispatchableConsumer = {
                it.parentUiElementViewGroup = uiElementView
                dispatchables.add(it)
            })
    }

    /**
     * Empties the updaters and detaches every nested manager from this group.
     */
    fun clearRegistrations() {
        updatables.clear()
        dispatchables.forEach { dispatchable ->
            dispatchable.parentUiElementViewGroup = null
        }
    }

    /**
     * Walks the tree depth-first; a view that is both an updater and a provider is passed to both
     * consumers.
     */
    private fun traverseViews(
        view: View,
        updatableConsumer: (VideoAdStateUpdater) -> Unit,
        dispatchableConsumer: (UiElementDispatchable) -> Unit

    ) {
        if (view is VideoAdStateUpdater) {
            updatableConsumer(view)
        }

        // Does not descend into a provider's children, because that subtree belongs to the
        // provider's own manager.
        if (view is UiElementViewManagerProvider) {
            dispatchableConsumer(view.uiElementViewManager)
            return
        }

        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                traverseViews(view.getChildAt(i), updatableConsumer, dispatchableConsumer)
            }
        }
    }

    fun unregisterView(view: View) {
        traverseViews(view, updatableConsumer = { updatables.remove(it) },
            dispatchableConsumer = {
                it.parentUiElementViewGroup = null
                dispatchables.remove(it)
            })
    }

    override fun dispatchEvent(uiEventProvider: UiEventProvider) {
        val parent = parentUiElementViewGroup
        // The elvis branch runs only when no parent is attached or the parent has no manager,
        // since dispatchEvent returns Unit; a manager attached by registerView therefore forwards
        // its events upward.
        parent?.uiElementViewManager?.dispatchEvent(uiEventProvider) ?: eventHandler(
            uiEventProvider)
    }
}
