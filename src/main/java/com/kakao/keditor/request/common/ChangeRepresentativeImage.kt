/*
 * Event giving the position of the new representative image; the factory is static so Java callers
 * can reach it.
 */
package com.kakao.keditor.request.common

import com.kakao.keditor.event.Event

data class ChangeRepresentativeImage(
    val position: Int
) : Event {
    companion object {
        @JvmStatic
        fun newInstance(position: Int) = ChangeRepresentativeImage(position)
    }
}
