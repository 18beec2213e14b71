/*
 * A single (Any?) -> Any? function whose body is picked by index, with flag and captured carrying
 * the values that body reads. Index 4 sets the alpha of a graphics layer: 1 when flag is true,
 * otherwise the value returned by captured, which must then be a () -> Float. Index 7 fills a
 * Glance lazy list with one PopularCardItem per card of the captured PopularPage and passes flag
 * as the size choice. Both bodies cast obj and captured without checks, so a mismatched pairing
 * fails with ClassCastException when invoked.
 */
package unnamed

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.glance.appwidget.lazy.LazyListScope
import net.daum.android.cafe.appwidget.popular.PopularCardItem
import net.daum.android.cafe.model.popular.PopularPage

class CallbackAdapter3(
    val flag: Boolean,
    val captured: Any,
    val index: Int,
) : (Any?) -> Any? {

    /**
     * Takes captured first and forwards to the primary constructor, so both argument orders build
     * the same object.
     */
    constructor(captured: Any, flag: Boolean, index: Int) : this(flag, captured, index)

    // Dispatches to the callback body selected by index
    override fun invoke(obj: Any?): Any? {
        return when (index) {
            0 -> {
                throw IllegalStateException("kind 0: needs activity-compose's internal BackHandler state and PredictiveBackContext")
            }
            1 -> {
                throw IllegalStateException("kind 1: needs AdFavoriteHolder, which the sources lack")
            }
            2 -> {
                throw IllegalStateException("kind 2: needs CommentSearchHolder, which the sources lack")
            }
            3 -> {
                throw IllegalStateException("kind 3: needs activity-compose's internal BackHandler state and PredictiveBackContext")
            }
            4 -> {
                // obj must be the GraphicsLayerScope handed to a graphicsLayer block. The provider
                // is called on every invoke, so alpha follows its current value.
                val alphaTarget = obj as GraphicsLayerScope
                val expectedColumns: Float = if (flag) {
                    1.0f
                } else {
                    @Suppress("UNCHECKED_CAST")
                    (captured as () -> Float).invoke()
                }
                alphaTarget.alpha = expectedColumns
                Unit
            }
            5 -> {
                throw IllegalStateException("kind 5: needs haze's internal ModifierUtils and ClipModifier, which the haze stand-in lacks")
            }
            6 -> throw IllegalStateException("kind 6: needs kphotopicker's PickerViewModel, which the kphotopicker stand-in lacks")
            7 -> {
                val page = captured as PopularPage
                val scope = obj as LazyListScope
                val cards = page.cards
                // One row per card, all in the page's one layout size (flag: larger than the big
                // square widget).
                scope.items(cards.size) { index -> PopularCardItem(cards[index].content, flag) }
                // Unit is returned explicitly so that this branch yields a value of type Any?,
                // like the other branches.
                Unit
            }
            8 -> {
                throw IllegalStateException("kind 8: needs activity-compose's internal ComposePredictiveBackHandler")
            }
            9 -> {
                throw IllegalStateException("kind 9: needs ProfileViewModel, out of the build")
            }
            else -> {
                throw IllegalStateException("kind $index: needs Compose material3's internal slider progress action (SliderProgressAction)")
            }
        }
    }
}
