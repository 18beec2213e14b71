/*
 * A mutable event object carries one command for the notice screen's UI. Each companion factory
 * builds a fresh instance, sets type, and fills only the field that command uses. Every other
 * field keeps its default of 0 or false. Receivers should branch on type first, since a field the
 * chosen factory did not set says nothing about the UI state.
 */
package net.daum.android.cafe.activity.notice.event

class MyNoticeEvent {
    /**
     * NONE is the type of an instance built directly with the constructor rather than through a
     * factory.
     */
    enum class Type {
        NONE,
        UPDATE_TAB,
        SET_DELETE_BUTTON_ENABLED,
        FORCE_INIT_DEFAULT_TAB_BAR,
        SET_SELECTED_ALL,
        EDIT_BUTTON_ENABLED_FOR_CAFE_ACTION
    }

    /**
     * tabIndex and itemCount are filled only by createUpdateTabEvent. Under other types both stay
     * 0.
     */
    var tabIndex: Int = 0
    var itemCount: Int = 0
    var isDeleteButtonEnabled: Boolean = false
    var isSelectedAll: Boolean = false
    /**
     * This is set only for EDIT_BUTTON_ENABLED_FOR_CAFE_ACTION and is separate from
     * isDeleteButtonEnabled.
     */
    var isEnabled: Boolean = false
    var type: Type = Type.NONE

    companion object {
        fun createUpdateTabEvent(tabIndex: Int, itemCount: Int): MyNoticeEvent {
            val event = MyNoticeEvent()
            event.type = Type.UPDATE_TAB
            event.tabIndex = tabIndex
            event.itemCount = itemCount
            return event
        }

        fun createSetDeleteButtonEnabledEvent(enabled: Boolean): MyNoticeEvent {
            val event = MyNoticeEvent()
            event.type = Type.SET_DELETE_BUTTON_ENABLED
            event.isDeleteButtonEnabled = enabled
            return event
        }

        /**
         * This event has no payload, so the receiver acts on type alone.
         */
        fun createForceInitDefaultTabBarEvent(): MyNoticeEvent {
            val event = MyNoticeEvent()
            event.type = Type.FORCE_INIT_DEFAULT_TAB_BAR
            return event
        }

        fun createSetSelectedAllEvent(selectedAll: Boolean): MyNoticeEvent {
            val event = MyNoticeEvent()
            event.type = Type.SET_SELECTED_ALL
            event.isSelectedAll = selectedAll
            return event
        }

        fun createEditButtonEnabledEvent(isEditButtonEnabled: Boolean): MyNoticeEvent {
            val event = MyNoticeEvent()
            event.type = Type.EDIT_BUTTON_ENABLED_FOR_CAFE_ACTION
            event.isEnabled = isEditButtonEnabled
            return event
        }
    }
}
