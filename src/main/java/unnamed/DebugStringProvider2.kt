/*
 * Subclasses render a debug string, indented two spaces unless told otherwise.
 */
package unnamed

abstract class DebugStringProvider2 {
    abstract fun toDebugString(indent: String = "  "): String
}
