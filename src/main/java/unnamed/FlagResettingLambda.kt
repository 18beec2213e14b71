/*
 * Acts as a one-argument callback that can clear a shared boolean, and caseIndex picks the
 * variant. Case 0 visits nodes and stops at the first flagged one, clearing the flag. Case 1
 * forwards to ParagraphItemSpec.d. Any other case clears the flag when the argument's inputText is
 * non-empty.
 */
package unnamed

import kotlin.Function1
import androidx.compose.foundation.text.selection.c
import androidx.compose.ui.node.TraversableNode
import com.kakao.keditor.plugin.itemspec.paragraph.ParagraphItem
import com.kakao.keditor.plugin.itemspec.paragraph.ParagraphItemSpec
import kotlin.jvm.internal.Ref

class FlagResettingLambda(
    private val flag: Ref.BooleanRef,
    private val caseIndex: Int,
) : Function1<Any?, Any> {

    override fun invoke(p1: Any?): Any {
        return when (caseIndex) {
            0 -> {
                val result = when {
                    (p1 as FlaggedNode).isFlagged -> {
                        // The flag is cleared only on the node that ends the traversal, so it
                        // stays true if no node is flagged.
                        flag.element = false
                        TraversableNode.Companion.TraverseDescendantsAction.CancelTraversal
                    }

                    else -> TraversableNode.Companion.TraverseDescendantsAction.ContinueTraversal
                }
                result
            }

            1 -> ParagraphItemSpec.d(flag, p1 as ParagraphItem)
            else -> {
                if ((p1 as c).inputText.length > 0) {
                    flag.element = false
                }
                Unit
            }
        }
    }
}
