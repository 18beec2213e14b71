/*
 * Mutable counter where c += 3 adds to count in place, turning 2 into 5.
 */
package unnamed

data class DeltaCounter(var count: Int = 0) {
    operator fun plusAssign(i: Int) {
        count += i
    }
}
