/*
 * Lazily yields the wrapped sequence with only the first item equal to element removed.
 */
package unnamed

import kotlin.jvm.internal.Ref

/**
 * Sequence that skips the first item equal to [element].
 */
internal class FilteredSequence<T>(
    private val sequence: Sequence<T>,
    private val element: T,
) : Sequence<T>
{
    override fun iterator(): Iterator<T> {
        // Each iterator() call gets a fresh flag, so every new iteration drops its own first
        // match; for example, [a, b, a] with element a yields [b, a].
        val result = Ref.BooleanRef()
        val func = { item: T ->
            if (!result.element && item == element) {
                result.element = true
                false
            } else {
                true
            }
        }
        return sequence.filter(func).iterator()
    }
}
