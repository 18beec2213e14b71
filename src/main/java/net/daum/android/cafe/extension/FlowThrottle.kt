package net.daum.android.cafe.extension

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Passes a value on, then drops the values that come within [windowMillis] after it (the first
 * value of each window wins), like RxJava's throttleFirst.
 */
fun <T> Flow<T>.throttleFirst(windowMillis: Long): Flow<T> = flow {
    var windowStart = 0L
    var first = true
    collect { value ->
        val now = System.currentTimeMillis()
        if (first || now - windowStart >= windowMillis) {
            first = false
            windowStart = now
            emit(value)
        }
    }
}
