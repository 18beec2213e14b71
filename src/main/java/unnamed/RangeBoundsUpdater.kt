/*
 * Records the start of the first match and the exclusive end of the latest match, turning each
 * match into empty text.
 */
package unnamed

import kotlin.jvm.internal.Ref

class RangeBoundsUpdater(
    private val first: Ref.IntRef,
    private val last: Ref.IntRef
) : Function1<MatchResultItem, Any> {
    override fun invoke(it: MatchResultItem): Any {
        if (first.element == -1) first.element = it.range.first
        last.element = it.range.last + 1
        return "" // We convert matched toString() to empty string.
    }
}
