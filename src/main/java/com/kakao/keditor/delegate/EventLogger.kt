/*
 * Declares a callback for reporting an error with a tag.
 */
package com.kakao.keditor.delegate

interface EventLogger {
    fun error(tag: String, throwable: Throwable)
}
