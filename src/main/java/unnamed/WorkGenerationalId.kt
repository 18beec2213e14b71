package unnamed

/**
 * Identifies a work spec by its [workSpecId] together with its [generation].
 *
 * @param workSpecId The identifier of the work spec.
 * @param generation The generation that this id is associated with.
 */
data class WorkGenerationalId(
    val workSpecId: String,
    val generation: Int
)
