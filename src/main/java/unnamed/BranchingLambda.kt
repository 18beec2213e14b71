/*
 * Packs three different callbacks into one Function1 object, chosen by which public constructor
 * built it. The private constructor stores a case number, two ints and three objects, and invoke
 * casts those fields back to the types that constructor took. Case 0 forwards its stored values
 * and the incoming ParagraphItem to ParagraphItemSpec.f. Case 1 places a row of measured children,
 * and case 2 places one child aligned inside its container.
 */
package unnamed

import kotlin.Function1
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import com.kakao.keditor.plugin.itemspec.paragraph.ParagraphItem
import com.kakao.keditor.plugin.itemspec.paragraph.ParagraphItemSpec
import com.kakao.keditor.widget.KeditorEditText

class BranchingLambda : Function1<Any?, Any?> {
    /**
     * Set to 0, 1 or 2 by the public constructors; invoke sends any other value to the same branch
     * as 2.
     */
    private val caseIndex: Int
    private val intArg0: Int
    private val intArg1: Int
    private val arg0: Any
    private val arg1: Any
    private val arg2: Any

    private constructor(
        caseIndex: Int,
        intArg0: Int,
        intArg1: Int,
        arg0: Any,
        arg1: Any,
        arg2: Any,
    ) : super() {
        this.caseIndex = caseIndex
        this.intArg0 = intArg0
        this.intArg1 = intArg1
        this.arg0 = arg0
        this.arg1 = arg1
        this.arg2 = arg2
    }

    constructor(
        arg0: ParagraphItemSpec,
        intArg0: Int,
        intArg1: Int,
        arg1: KeditorEditText,
        arg2: CharSequence,
    ) : this(0, intArg0, intArg1, arg0, arg1, arg2)

    /**
     * arg2 holds one horizontal position per placeable, in the array's order; it must be at least
     * as long as arg0, or indexing throws.
     */
    constructor(
        arg0: Array<Placeable>,
        arg1: RowColumnMeasurer,
        intArg0: Int,
        intArg1: Int,
        arg2: IntArray,
    ) : this(1, intArg0, intArg1, arg0, arg1, arg2)

    /**
     * intArg0 and intArg1 are the container's width and height, and they are used to work out the
     * space left around arg1.
     */
    constructor(
        arg0: WrapAlignmentNode,
        intArg0: Int,
        arg1: Placeable,
        intArg1: Int,
        arg2: MeasureScope,
    ) : this(2, intArg0, intArg1, arg0, arg1, arg2)

    /**
     * Cases 1 and 2 return Unit, so callers use them only for their placing side effect.
     */
    override fun invoke(p1: Any?): Any {
        val receiver = arg0
        return when (caseIndex) {
            0 -> {
                val receiver = receiver as ParagraphItemSpec
                val p1 = p1 as ParagraphItem
                val arg1 = arg1 as KeditorEditText
                ParagraphItemSpec.f(receiver, intArg0, intArg1, arg1, arg2 as CharSequence, p1)
            }
            1 -> {
                val receiver = (receiver as Array<Placeable>).iterator()
                val arg1 = arg1 as RowColumnMeasurer
                val arg2 = arg2 as IntArray
                val placementScope = p1 as Placeable.PlacementScope
                var index = 0
                while (true) {
                    if (!receiver.hasNext()) {
                        break
                    }
                    val placeable = receiver.next()
                    val parentData = RowColumnHelpers.getRowColumnParentData(placeable)
                    val crossAxisAlignment = parentData?.crossAxisAlignment
                    // A child's own cross-axis alignment takes priority over the measurer's
                    // verticalAlignment; that path always passes LayoutDirection.Ltr.
                    val offset = if (crossAxisAlignment != null) {
                        crossAxisAlignment.align(
                            intArg0,
                            arg1.crossAxisSize(placeable),
                            LayoutDirection.Ltr,
                            placeable,
                            intArg1,
                        )
                    } else {
                        arg1.verticalAlignment.align(arg1.crossAxisSize(placeable), intArg0)
                    }
                    // x comes from the position array at the child's index and y from the computed
                    // offset, so positions follow the array's iteration order.
                    with(placementScope) { placeable.place(arg2[index], offset) }
                    index++
                }

                Unit
            }
            else -> {
                val receiver = receiver as WrapAlignmentNode
                val arg1 = arg1 as Placeable
                val arg2 = arg2 as MeasureScope
                val p1 = p1 as Placeable.PlacementScope
                // The alignment sees the leftover space. For example, a 100x50 container with a
                // 40x20 child leaves 60x30, and a centred alignment then places the child at (30,
                // 15).
                val offset = receiver.alignment(
                    IntSize(
                        width = intArg0 - arg1.width,
                        height = intArg1 - arg1.height,
                    ),
                    arg2.layoutDirection,
                )
                with(p1) { arg1.place(offset) }
                Unit
            }
        }
    }
}
