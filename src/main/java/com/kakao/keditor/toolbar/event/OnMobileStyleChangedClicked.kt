package com.kakao.keditor.toolbar.event

import com.kakao.keditor.KeditorItem
import com.kakao.keditor.event.Event
import com.kakao.keditor.plugin.attrs.item.MobileStyle

/**
 * This is an event class for mobile style picker button click.
 * if you want to handle this event, you can implement and connect it to Keditor.Builder.connect().
 * @see com.kakao.keditor.Keditor.Builder
 */
class OnMobileStyleChangedClicked(val mobileStyle: MobileStyle, val item: KeditorItem) : Event {

    /**
     * Carries the item the style applies to; not a data class, so equality is by identity, not by
     * style or item.
     */
    companion object {
        @JvmStatic
        fun newInstance(mobileStyle: MobileStyle, item: KeditorItem): OnMobileStyleChangedClicked {
            // Both arguments are non-null in Kotlin, so Java callers passing null fail at the
            // call.
            return OnMobileStyleChangedClicked(mobileStyle, item)
        }
    }

}
