package net.daum.android.cafe.log

/**
 * The settings of the app's logger: default tag, whether it prints, the lowest level, the stack prefix
 * of the app's own frames, the classes skipped when finding the caller, and the tags left out.
 */
class LoggerConfig private constructor(
    val defaultTag: String,
    val debuggable: Boolean,
    val loggerLevel: Int,
    val stackPrefix: String,
    val ignoreSet: Set<String>,
    val ignoreTag: Set<Logger.Tag>,
) {
    class Builder {
        private var defaultTag = ""
        private var debuggable = false
        private var loggerLevel = 0
        private var stackPrefix = ""
        private var ignoreSet: Set<String> = emptySet()
        private var ignoreTag: Set<Logger.Tag> = emptySet()

        fun setDefaultTag(tag: String) = apply { defaultTag = tag }
        fun setDebuggable(debuggable: Boolean) = apply { this.debuggable = debuggable }
        fun setLoggerLevel(level: Int) = apply { loggerLevel = level }
        fun setStackPrefix(prefix: String) = apply { stackPrefix = prefix }
        fun setIgnoreSet(classNames: Set<String>) = apply { ignoreSet = classNames }
        fun setIgnoreTag(tags: Set<Logger.Tag>) = apply { ignoreTag = tags }

        fun build() = LoggerConfig(defaultTag, debuggable, loggerLevel, stackPrefix, ignoreSet, ignoreTag)
    }
}
