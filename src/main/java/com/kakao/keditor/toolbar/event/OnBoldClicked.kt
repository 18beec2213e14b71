/*
 * Singleton event with no data, so every dispatch shares this one instance.
 */
package com.kakao.keditor.toolbar.event

import com.kakao.keditor.event.Event

object OnBoldClicked : Event
