/*
 * Registers the textBackgroundColor and textColor binding attributes; data binding picks the
 * overload by view type, and each forwards the integer to that view's setColor.
 */
package com.kakao.keditor.toolbar.toolbaroverlay.text

object BindingAdapter {

    @androidx.databinding.BindingAdapter("textBackgroundColor")
    @JvmStatic
    fun setColor(view: TextBackgroundColorMenuBtnView, textBackgroundColor: Int) {
        view.setColor(textBackgroundColor)
    }

    @androidx.databinding.BindingAdapter("textColor")
    @JvmStatic
    fun setColor(view: TextColorMenuBtnView, textColor: Int) {
        view.setColor(textColor)
    }
}
