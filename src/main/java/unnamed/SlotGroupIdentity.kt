/*
 * Value key pairing a parent identity with an index. Equality and hashCode use both fields.
 */
package unnamed

data class SlotGroupIdentity(
    val parentIdentity: Any,
    val index: Int
) {
    override fun toString(): String {
        return "SourceInformationSlotTableGroupIdentity(parentIdentity=" + parentIdentity + ", index=" + index + ")"
    }
}
