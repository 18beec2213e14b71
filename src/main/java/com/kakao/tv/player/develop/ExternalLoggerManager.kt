/*
 * Process-wide singleton that sends log entries as LoggerData messages to the Handler given to
 * setup, each stamped with the current player id. The static entry point drops every entry unless
 * PlayerLog.isDebug is set, and entries are lost silently while no handler is set. One lock orders
 * id changes against message building, so each message carries the id that was set before it.
 */
package com.kakao.tv.player.develop

import android.os.Handler
import com.kakao.tv.player.utils.isNotNull
import com.kakao.tv.player.utils.PlayerLog

internal class ExternalLoggerManager private constructor() {

    private val lock = Any()

    private var handler: Handler? = null

    private var currentPlayerId: String? = null

    companion object {

        @JvmStatic
        val instance: ExternalLoggerManager by lazy { ExternalLoggerManager() }

        /**
         * JvmOverloads lets Java callers omit the tag, which then defaults to this class's simple
         * name.
         */
        @JvmStatic
        @JvmOverloads
        fun logging(type: String, msg: String, tag: String = ExternalLoggerManager::class.java.simpleName) {
            if (PlayerLog.isDebug) {
                instance.logging(type, msg = msg, tag = tag)
            }
        }

        @JvmStatic
        fun currentPlayerId(currentPlayerId: String?) {
            instance.setCurrentId(currentPlayerId)
        }

        @JvmStatic
        fun hasDebugLogger(): Boolean {
            // True only when debug logging is on and a handler has been set.
            return PlayerLog.isDebug && instance.handler.isNotNull()
        }

        @JvmStatic
        fun setup(handler: Handler?) {
            instance.handler = handler
        }
    }

    internal fun logging(type: String, tag: String, msg: String, throwable: Throwable? = null) {

        synchronized(lock) {
            val message = handler?.obtainMessage(LoggerData.MSG_LOGGER, LoggerData
                .builder()
                .id(currentPlayerId)
                .tag(tag)
                .msg(msg)
                .throwable(throwable)
                .type(type)
                .build())

            if (null != message) {
                handler?.sendMessage(message)
            }
        }
    }

    internal fun setCurrentId(currentId: String?) {

        synchronized(lock) {
            this.currentPlayerId = currentId
        }
    }
}
