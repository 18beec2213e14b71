/*
 * Supplies the fast scroller's handle and bubble views, plus the handle's show/hide and
 * grab/release behavior. provideHandleView stores the handle it inflates in a field, and
 * provideHandleBehavior reads that field. The handle must therefore be provided before its
 * behavior is requested.
 */
package com.kakao.kphotopicker.fastscroller

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.kakao.kphotopicker.R

import unnamed.FastScrollerViewProvider
import unnamed.ScrollHandleListener
import unnamed.ShowHideAnimatorBuilder

internal class MediaScrollerViewProvider : FastScrollerViewProvider() {

    /**
     * Set only by provideHandleView; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var handle: View

    override fun provideHandleView(container: ViewGroup): View {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.kphotopicker_media_fastscroller_handle_layout, null, false).apply {
                // Inflated without attaching to a parent, and starts invisible.
                visibility = View.INVISIBLE
            }

        handle = view

        return view
    }

    override fun provideHandleBehavior(): ScrollHandleListener {
        val showHideAnimator = ShowHideAnimatorBuilder(handle)
            .withHideDelay(2000)
            .build()

        val animationManager = MediaHandleBehavior.HandleAnimationManager.Builder(handle)
            .withGrabAnimator(-1)
            .withReleaseAnimator(-1)
            .build()

        return MediaHandleBehavior(showHideAnimator, animationManager)
    }

    override fun provideBubbleView(container: ViewGroup): View {
        return LayoutInflater.from(context)
            .inflate(R.layout.kphotopicker_media_fastscroller_title_indicator_layout, null, false)
    }

    /**
     * No bubble text view and no bubble behavior are supplied, and the bubble offset is zero.
     */
    override fun provideBubbleTextView(): TextView? = null

    override fun provideBubbleBehavior(): ScrollHandleListener? = null

    override fun getBubbleOffset(): Int {
        return 0
    }
}
