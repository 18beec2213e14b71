/*
 * A Participant that receives Event instances through its single onEvent method.
 */
package com.kakao.keditor.event

interface Subscriber : Participant {
    fun onEvent(event: Event)
}
