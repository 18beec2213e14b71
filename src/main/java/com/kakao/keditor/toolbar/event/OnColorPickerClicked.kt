/*
 * Mutable event carrying a nullable color type and an integer target, both assigned by the static
 * factory after construction.
 */
package com.kakao.keditor.toolbar.event

import com.kakao.keditor.event.Event
import com.kakao.keditor.plugin.attrs.text.ColorType

class OnColorPickerClicked  : Event {
    var colorType: ColorType? = null
    /**
     * Stays 0 until newInstance assigns it. Equality is by identity, since this is not a data
     * class.
     */
    var target: Int = 0

    companion object {
        @JvmStatic
        fun newInstance(colorType: ColorType?, target: Int): OnColorPickerClicked {
            return OnColorPickerClicked().apply {
                this.colorType = colorType
                this.target = target
            }
        }
    }
}
