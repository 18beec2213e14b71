/*
 * Event value pairing a position with an isSet flag.
 */
package com.kakao.keditor.event.common

import com.kakao.keditor.event.Event

data class UpdateRepresentState(val position: Int, val isSet: Boolean) : Event {

    companion object {
        /**
         * Gives Java callers a static factory that just calls the constructor.
         */
        @JvmStatic
        fun newInstance(position: Int, isSet: Boolean): UpdateRepresentState {
            return UpdateRepresentState(position, isSet)
        }
    }
}
