/*
 * Identifies a group by its parent's identity plus its index, with value equality.
 */
package unnamed

private data class SourceInformationSlotTableGroupIdentity(
    val parentIdentity: Any,
    val index: Int
)
