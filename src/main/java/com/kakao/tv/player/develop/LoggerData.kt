/*
 * Immutable log entry built by a fluent builder. It carries a type, tag, message, optional
 * throwable, player id and timestamp. The message is stored raw and URL-decoded as UTF-8 each time
 * it is read.
 */
package com.kakao.tv.player.develop

import android.os.SystemClock
import java.io.UnsupportedEncodingException
import java.net.URLDecoder

internal class LoggerData(builder: Builder) {

    companion object {
        const val MSG_LOGGER = 0

        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }
    }

    val type: String = builder.type
    private val rawMsg: String = builder.msg
    val tag: String = builder.tag
    val throwable: Throwable? = builder.throwable
    val id: String? = builder.id
    val timestamp: Long = builder.timestamp

    /**
     * Because decoding runs on every access, '+' reads as a space and %XX escapes become
     * characters. A malformed escape makes URLDecoder throw IllegalArgumentException.
     */
    val msg: String
        @Throws(UnsupportedEncodingException::class)
        get() = URLDecoder.decode(rawMsg, "UTF-8")

    class Builder internal constructor() {

        var type: String = ""
        var msg: String = ""
        var tag: String = ""
        var throwable: Throwable? = null
        var id: String? = null
        // Counted from boot, including deep sleep, so changes to the wall clock do not affect it.
        // It records when the builder was created, not when build() was called.
        var timestamp: Long = SystemClock.elapsedRealtime()

        fun type(value: String): Builder {
            this.type = value
            return this
        }

        fun msg(value: String): Builder {
            this.msg = value
            return this
        }

        fun tag(value: String): Builder {
            this.tag = value
            return this
        }

        fun throwable(value: Throwable?): Builder {
            this.throwable = value
            return this
        }

        fun id(value: String?): Builder {
            this.id = value
            return this
        }

        fun build(): LoggerData {

            return LoggerData(this)
        }
    }
}
