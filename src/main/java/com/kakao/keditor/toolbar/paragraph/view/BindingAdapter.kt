/*
 * Data-binding adapters that let layouts set the swatch color of the two toolbar color buttons
 * through the menu_foreground_color and menu_background_color attributes; each one forwards to the
 * view's setColor.
 */
package com.kakao.keditor.toolbar.paragraph.view

object BindingAdapter {
    @JvmStatic
    @androidx.databinding.BindingAdapter("menu_foreground_color")
    fun setColor(view: TextColorMenuBtnView, color: Int) {
        view.setColor(color)
    }

    @JvmStatic
    @androidx.databinding.BindingAdapter("menu_background_color")
    fun setColor(view: TextBackgroundColorMenuBtnView, color: Int) {
        view.setColor(color)
    }
}
