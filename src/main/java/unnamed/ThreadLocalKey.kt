package unnamed

/**
 * Data-class equality makes keys wrapping the same ThreadLocal equal.
 */
data class ThreadLocalKey(val threadLocal: ThreadLocal<*>) : ContextKey
