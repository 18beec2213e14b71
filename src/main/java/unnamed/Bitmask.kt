/*
 * Holds bit flags in an Int: plus sets the other's bits, minus clears them, contains needs every
 * bit of other, any needs one.
 */
package unnamed

@JvmInline
public value class Bitmask(public val value: Int = 0) {
    public inline operator fun plus(other: Bitmask): Bitmask = Bitmask(this.value or other.value)
    public inline operator fun minus(other: Bitmask): Bitmask = Bitmask(this.value and other.value.inv())
    public inline fun contains(other: Bitmask): Boolean = value and other.value == other.value
    /**
     * For an empty other this gives false, while contains gives true.
     */
    public inline fun any(other: Bitmask): Boolean = value and other.value != 0
    public inline val isEmpty: Boolean get() = value == 0
}
