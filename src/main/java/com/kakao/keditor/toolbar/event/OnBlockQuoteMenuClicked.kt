/*
 * Singleton event with no payload, usable as a plain marker in event handlers.
 */
package com.kakao.keditor.toolbar.event

import com.kakao.keditor.event.Event

object OnBlockQuoteMenuClicked : Event
