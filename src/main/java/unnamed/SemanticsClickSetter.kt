/*
 * Applies semantics that set the content description to label and an onClick wrapping action. Kind
 * 0 also sets a traversal index of 1f before the other two.
 */
package unnamed

class SemanticsClickSetter(
        private val label: String,
        private val action: () -> Unit,
        private val kind: Int
) : (ActionHandler) -> Unit {
    override fun invoke(receiver: ActionHandler) {
        when (kind) {
            0 -> {
                setTraversalIndex(receiver, 1f)
                setContentDescription(receiver, label)

                onClick(receiver, null, IndexedFunction0(13, action))
            }
            else -> {
                setContentDescription(receiver, label)
                onClick(receiver, null, IndexedFunction0(16, action))
            }
        }
    }
}
