/*
 * Frame layout that drives a SimpleLifecycleOwner from the view's own life: created at
 * construction, started on attach, stopped on detach. The owner is destroyed only when a caller
 * invokes onDestroy, so detaching alone never destroys it.
 */
package com.kakao.tv.player.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.kakao.tv.player.lifecycle.OnDestroyable
import com.kakao.tv.player.lifecycle.SimpleLifecycleOwner

abstract class LifeCycleFrameLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr),
        OnDestroyable {

    val lifecycleOwner = SimpleLifecycleOwner()

    init {
        lifecycleOwner.onCreated()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        lifecycleOwner.onStart()
    }

    override fun onDestroy() {
        lifecycleOwner.onDestroy()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        lifecycleOwner.onStop()
    }
}
