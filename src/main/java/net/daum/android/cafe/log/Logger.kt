/*
 * Offers a static logging facade with verbose, debug, info, warn and error entry points, each with
 * or without a Tag, plus helpers that turn a throwable or an activity or fragment lifecycle event
 * into a message. The throwable and lifecycle helpers build their text and hand it to w, e or i,
 * so every message ends in one of the level methods, whose bodies are empty and print nothing.
 */
package net.daum.android.cafe.log

import android.app.Activity
import android.util.Log
import androidx.fragment.app.Fragment

object Logger {

    @Suppress("unused")
    private val loggerConfig: LoggerConfig by lazy {
        LoggerConfig.Builder()
            .apply {
                setDefaultTag(Tag.DEFAULT.tag)
                setDebuggable(false)
                setLoggerLevel(Log.DEBUG)
                setStackPrefix("net.daum.android.cafe")
                setIgnoreSet(hashSetOf(Logger::class.java.name))
                setIgnoreTag(hashSetOf(Tag.LIFE_CYCLE, Tag.TIARA))
            }
            .build()
    }

    var useLifeCycleLog = true

    // Log output is turned off: the methods below accept their arguments and print nothing.
    @JvmStatic
    fun v(format: String, vararg args: Any?) {
    }

    @JvmStatic
    fun v(tag: Tag, format: String, vararg args: Any?) {
    }

    @JvmStatic
    fun d(format: String, vararg args: Any?) {
    }

    @JvmStatic
    fun d(tag: Tag, format: String, vararg args: Any?) {
    }

    @JvmStatic
    fun i(format: String, vararg args: Any?) {
    }

    @JvmStatic
    fun i(tag: Tag, format: String, vararg args: Any?) {
    }

    @JvmStatic
    fun w(format: String, vararg args: Any?) {
    }

    @JvmStatic
    fun w(tag: Tag, format: String, vararg args: Any?) {
    }

    @JvmStatic
    fun e(format: String, vararg args: Any?) {
    }

    @JvmStatic
    fun e(tag: Tag, format: String, vararg args: Any?) {
    }

    @JvmStatic
    fun w(tag: Tag, throwable: Throwable?) {
        // The throwable is flattened to its stack trace text and passed as the format with no
        // arguments, so it reaches the empty tagged w.
        w(tag, Log.getStackTraceString(throwable))
    }

    @JvmStatic
    fun e(tag: Tag, throwable: Throwable?) {
    }

    @JvmStatic
    fun e(throwable: Throwable?) {
        // An untagged error is routed to the tagged overload under Tag.DEFAULT.
        e(Tag.DEFAULT, throwable)
    }

    @JvmStatic
    fun printLifeCycleLog(activity: Activity, lifeCycle: String?) {
        // Builds, for example, "MainActivity(12-45678) onCreate" from class name, task id,
        // identity hash and event name, then logs it at info level.
        val log =
            "${activity.javaClass.simpleName}(${activity.taskId}-${activity.hashCode()}) $lifeCycle"
        i(log)
    }

    // activity may be null when the fragment has no host activity.
    @JvmStatic
    fun printLifeCycleLog(activity: Activity?, fragment: Fragment, lifeCycle: String?) {
        // With no host activity, activityInfo is null, and the templates below render literal
        // "null", e.g. "null(null)> ListFragment-789 onResume".
        val activityInfo = activity?.let { "${activity.taskId}-${activity.hashCode()}" }
        val log =
            "${activity?.javaClass?.simpleName}($activityInfo)> ${fragment.javaClass.simpleName}-${fragment.hashCode()} $lifeCycle"
        i(log)
    }

    /**
     * Each constant pairs a category with the string tag it stands for, used by the tagged
     * overloads.
     */
    enum class Tag(val tag: String) {
        DEFAULT("daumcafe"),
        LIFE_CYCLE("lifecycle"),
        API("API"),
        CIPHER("CIPHER"),
        EXCEPTION("exception"),
        TIARA("tiara"),
        COMMAND("command"),
        COMMAND_MANAGER("command_manager"),
        CAFEON("cafeon"),
        CHATON("chaton"),
        HTTP_CDN("http_cdn"),
    }
}
