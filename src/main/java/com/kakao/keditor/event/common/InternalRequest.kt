/*
 * Module-internal Event that wraps a KeditorRequest so it can travel as an event.
 */
package com.kakao.keditor.event.common

import com.kakao.keditor.event.Event
import com.kakao.keditor.request.KeditorRequest

internal data class InternalRequest(val request: KeditorRequest) : Event
