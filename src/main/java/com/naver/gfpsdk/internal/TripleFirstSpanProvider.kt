/*
 * Span decoration where position 0 spans 3, every other position spans 1, and position 1 is
 * hidden.
 */
package com.naver.gfpsdk.internal

import unnamed.SpanDecoration

class TripleFirstSpanProvider(orientation: Orientation2) : SpanDecoration(orientation, 8f, 11f, 3, false) {
    override fun getSpan(position: Int): Int = if (position == 0) 3 else 1
    override fun isHiddenAt(position: Int): Boolean = position == 1
}
