package unnamed

/**
 * Base class for objects that can describe themselves for debugging.
 */
abstract class DebugStringProvider {
    /**
     * Returns a debug representation of this object.
     *
     * @param prefix The string to use for indentation
     */
    abstract fun toDebugString(prefix: String = "  "): String
}
