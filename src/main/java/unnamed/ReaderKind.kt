/*
 * Packs reader kinds as bits of an Int: withReadIn ORs masks, and isReadIn is true when any bit
 * overlaps, so mask 5 checked against 4 is true.
 */
package unnamed

@JvmInline
internal value class ReaderKind(val mask: Int = 0) {
    companion object

    fun isReadIn(reader: ReaderKind): Boolean =
        mask and reader.mask != 0

    fun withReadIn(reader: ReaderKind): ReaderKind =
        ReaderKind(mask or reader.mask)

    override fun toString(): String =
        "ReaderKind(mask=$mask)"
}
