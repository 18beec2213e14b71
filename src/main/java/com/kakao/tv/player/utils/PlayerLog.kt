/*
 * Writes to android.util.Log under one tag, but only while isDebug is true, and prefixes each line
 * with the file, line and method of the first caller outside this object. The level helpers funnel
 * into log(message, priority, args), which applies String.format only when arguments are given.
 * That call then goes to log(message, priority), which checks the flag and adds the prefix. The
 * error variants first append a printed stack trace.
 */
package com.kakao.tv.player.utils

import android.util.Log

import java.io.PrintWriter
import java.io.StringWriter

internal object PlayerLog {
    private const val TAG = "KTV_LOG"

    @JvmStatic
    var isDebug: Boolean = false

    @JvmStatic
    fun e(t: Throwable) {
        e("kakaotv player error", t)
    }

    @JvmStatic
    fun v(message: String = "", vararg args: Any?) {
        log(message, Log.VERBOSE, *args)
    }

    @JvmStatic
    fun d(message: String = "", vararg args: Any?) {
        log(message, Log.DEBUG, *args)
    }

    @JvmStatic
    fun i(message: String = "", vararg args: Any?) {
        log(message, Log.INFO, *args)
    }

    @JvmStatic
    fun w(message: String = "", vararg args: Any?) {
        log(message, Log.WARN, *args)
    }

    @JvmStatic
    fun e(message: String) {
        e(message, null)
    }

    @JvmStatic
    fun e(message: String, t: Throwable?) {
        // A blank message yields only the trace, and a null throwable makes the trace part empty.
        val error = if (message.isBlank()) {
            getStackTraceMessage(t)
        } else {
            "$message : ${getStackTraceMessage(t)}"
        }
        log(error, Log.ERROR)
    }

    @JvmStatic
    fun log(message: String, priority: Int, vararg args: Any?) {
        var msg = message
        if (args.isNotEmpty()) {
            // A format failure, such as a %d with no matching argument, falls back to the raw
            // message instead of throwing.
            msg = try {
                message.format(*args)
            } catch (ignored: Exception) {
                message
            }
        }
        log(msg, priority)
    }

    @JvmStatic
    fun log(message: String, priority: Int) {
        if (isDebug) {
            Log.println(priority, TAG, "${getPrefix()} $message")
        }
    }

    private fun getDescription(element: StackTraceElement) =
        "(${element.fileName}:${element.lineNumber}) [${element.methodName}]"

    private fun getPrefix(): String {
        val stackTraceElements = Thread.currentThread().stackTrace
        // The first frame of this class marks the start, and later frames of it are skipped until
        // the caller appears. If no frame matches, the -1 becomes 0 and scanning begins at the top
        // of the trace.
        var startIndex = stackTraceElements.indexOfFirst { it.className == javaClass.name } + 1
        while (startIndex < stackTraceElements.size) {
            val element = stackTraceElements[startIndex]
            if (element.className != javaClass.name) {
                return getDescription(element)
            }
            startIndex++
        }
        return ""
    }

    private fun getStackTraceMessage(throwable: Throwable?): String {
        var errorMsg = ""
        throwable?.let {
            val stringWriter = StringWriter(256)
            val printWriter = PrintWriter(stringWriter, false)
            throwable.printStackTrace(printWriter)
            printWriter.flush()
            errorMsg = stringWriter.toString()
        }
        return errorMsg
    }
}
