/*
 * Runs one Any?-to-Any? function over many unrelated cases chosen by id. Each branch casts the
 * input to the type it expects, then either returns a computed value or performs a side effect and
 * returns Unit. Case 0 builds two more instances, ids 1 and 2, and uses them as Int offset
 * functions for a vertical slide transition. An input of the wrong type for the chosen id fails
 * with ClassCastException. Any id not listed, including negative ids and ids above 28, falls to
 * the last branch.
 */
package unnamed

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import com.kakao.kandinsky.designsystem.common.h
import com.kakao.kandinsky.home.b
import com.kakao.kandinsky.textedit.contract.InputState
import com.kakao.keditor.plugin.itemspec.ItemSpecs
import com.kakao.keditor.plugin.itemspec.RootItemSpec
import com.kakao.keditor.plugin.itemspec.imagegrid.ImageGridCellItem
import com.kakao.keditor.plugin.itemspec.imagegrid.ImageGridItem
import com.kakao.keditor.widget.KeditorEditText
import com.kakao.keditor.widget.extention.ItemTouchHelperCallback
import net.daum.android.cafe.model.Comments

/**
 * Shared body of several small lambdas; [id] selects which one runs.
 */
class MultiCaseLambda2(val id: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? {
        when (id) {
            0 -> {
                input as AnimatedContentTransitionScope<*>
                // New content slides in from below while the old content slides out upwards
                return slideInVertically(initialOffsetY = MultiCaseLambda2(1) as (Int) -> Int) togetherWith
                    slideOutVertically(targetOffsetY = MultiCaseLambda2(2) as (Int) -> Int)
            }
            1 -> return input as Int
            2 -> return -(input as Int)
            3 -> {
                val listScope = input as LazyListScope

                listScope.item(content = ComposableLambdas.itemContent)
                return Unit
            }
            4 -> return b(input as HomeScreenItem)
            // Cases 5, 6, 8 and 9 are identical and mark the semantics node as a checkbox. Only
            // case 7 marks it as a button.
            5 -> {
                (input as SemanticsPropertyReceiver).role = Role.Checkbox
                return Unit
            }
            6 -> {
                (input as SemanticsPropertyReceiver).role = Role.Checkbox
                return Unit
            }
            7 -> {
                (input as SemanticsPropertyReceiver).role = Role.Button
                return Unit
            }
            8 -> {
                (input as SemanticsPropertyReceiver).role = Role.Checkbox
                return Unit
            }
            9 -> {
                (input as SemanticsPropertyReceiver).role = Role.Checkbox
                return Unit
            }
            10 -> {
                (input as ContentDrawScope).drawContent()
                return Unit
            }
            11 -> return ImageGridItem.a(input as ImageGridCellItem)
            // Cases 12, 17 and 19 only check the input's type and return Unit with no other
            // effect.
            12 -> {
                input as Placeable.PlacementScope
                return Unit
            }
            13 -> {
                val comments = input as Comments

                // The validator's result is cast back to Comments, so a result of any other type
                // throws here.
                return ModelValidator.validate(comments) as Comments
            }
            14 -> {
                (input as EditingState).commitComposition()
                return Unit
            }
            // Cases 15 and 16 return the x and the y coordinate of the sample's position.
            15 -> return (input as PointerSample).position.x
            16 -> return (input as PointerSample).position.y
            17 -> {
                input as InitActivityState
                return Unit
            }
            18 -> return InputState.a(input)
            19 -> {
                input as InspectorInfo
                return Unit
            }
            // Cases 20 to 25 each test one character: '-' for 20 and 21, 'T' in either case for
            // 22, ':' for 23 and 24, and an ASCII digit for 25. An input of '7' gives true only
            // under 25.
            20 -> return (input as Char) == '-'
            21 -> return (input as Char) == '-'
            22 -> {
                val char = input as Char
                return char == 'T' || char == 't'
            }
            23 -> return (input as Char) == ':'
            24 -> return (input as Char) == ':'
            25 -> return (input as Char) in '0'..'9'
            26 -> return h(input as Int)
            27 -> return ItemSpecs.a(input as RootItemSpec)
            // Every id outside 0 to 28 reaches the else branch below.
            28 -> return ItemTouchHelperCallback.c(input as KeditorEditText)
            else -> return ItemTouchHelperCallback.a(input as KeditorEditText)
        }
    }
}
