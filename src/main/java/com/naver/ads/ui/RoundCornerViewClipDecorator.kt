/*
 * Clips a view's own drawing and its children's drawing to one shared Path. Both draw and
 * dispatchDraw save the canvas, clip, call the supplied drawer and restore, so the clip ends with
 * that call.
 */
package com.naver.ads.ui

import android.graphics.Canvas
import android.graphics.Path
import android.view.View
import unnamed.Drawer
import unnamed.DispatchDrawer
import unnamed.ViewWrapper

// Saves the canvas state, runs the block and restores the saved state.
private fun Canvas.withSave(block: Canvas.() -> Unit) {
    val saveCount = save()
    block()
    restoreToCount(saveCount)
}

internal class RoundCornerViewClipDecorator(
    view: View,
    private val drawer: Drawer,
    private val dispatchDrawer: DispatchDrawer
) : ViewWrapper(view) {
    private val clipPath = Path()

    override fun dispatchDraw(canvas: Canvas) {
        canvas.withSave {
            clipPath(clipPath)
            this@RoundCornerViewClipDecorator.dispatchDrawer.dispatchDraw(this)
        }
    }

    override fun draw(canvas: Canvas) {
        canvas.withSave {
            clipPath(clipPath)
            this@RoundCornerViewClipDecorator.drawer.draw(this)
        }
    }

    fun updateClipPath(path: Path) {
        // Copies the contents, so the caller may reuse or change its Path afterwards.
        clipPath.set(path)
    }
}
