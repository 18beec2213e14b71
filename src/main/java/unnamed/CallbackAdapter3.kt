package unnamed

import androidx.glance.appwidget.lazy.LazyListScope
import net.daum.android.cafe.appwidget.popular.PopularCardItem
import net.daum.android.cafe.model.popular.PopularPage

/**
 * One callable class serving several callbacks; index picks the body, and captured and obj must
 * have the types that body casts them to, or a ClassCastException is thrown.
 */
class CallbackAdapter3(
    val flag: Boolean,
    val captured: Any,
    val index: Int,
) : (Any?) -> Any? {

    /**
     * Same as the primary constructor with the first two arguments swapped.
     */
    constructor(captured: Any, flag: Boolean, index: Int) : this(flag, captured, index)

    // Dispatches to the callback body selected by index
    override fun invoke(obj: Any?): Any? {
        return when (index) {
            0 -> {
                // Only activity-compose's own BackHandler copy (BackHandlerKt, out of the set) constructs kind 0; its body needs that library's internal back handler state.
                throw IllegalStateException("kind 0: activity-compose's own lambda, not used by this app")
            }
            1 -> {
                // Nothing in the project constructs kind 1; its body needs AdFavoriteHolder, which no source holds.
                throw IllegalStateException("kind 1: not used by this app (an older ad-favorite view lambda)")
            }
            2 -> {
                // Nothing in the project constructs kind 2; its body needs CommentSearchHolder, which no source holds.
                throw IllegalStateException("kind 2: not used by this app (an older comment search lambda)")
            }
            3 -> {
                // Nothing in the project constructs kind 3; its body needs activity-compose's internal back handler state.
                throw IllegalStateException("kind 3: activity-compose's own lambda, not used by this app")
            }
            4 -> {
                // Nothing in the project constructs kind 4; its body needs an internal AlphaTarget.
                throw IllegalStateException("kind 4: Compose's own lambda, not used by this app")
            }
            5 -> {
                // Nothing in the project constructs kind 5; its body needs internal modifier classes (ModifierContext, ClipModifier).
                throw IllegalStateException("kind 5: Compose (haze)'s own lambda, not used by this app")
            }
            // Nothing in the project constructs kind 6; its body needs PickerViewModel's internal function.
            6 -> throw IllegalStateException("kind 6: kphotopicker's own lambda, not used by this app")
            7 -> {
                val page = captured as PopularPage
                val scope = obj as LazyListScope
                val cards = page.cards
                // One row per card, all in the page's one layout size (flag: larger than the big
                // square widget).
                scope.items(cards.size) { index -> PopularCardItem(cards[index].content, flag) }
                Unit
            }
            8 -> {
                // Only activity-compose's own PredictiveBackHandler copy (PredictiveBackHandlerKt, out of the set) constructs kind 8; its body needs that library's internal members.
                throw IllegalStateException("kind 8: activity-compose's own lambda, not used by this app")
            }
            9 -> {
                // Nothing in the project constructs kind 9; its body needs ProfileViewModel's private sources and scroll events that no source holds.
                throw IllegalStateException("kind 9: not used by this app (an older ProfileViewModel lambda)")
            }
            else -> {
                // Nothing in the project constructs kind 10 (the else branch); its body needs material3's internal slider progress action.
                throw IllegalStateException("kind 10: Compose material3's own lambda, not used by this app")
            }
        }
    }
}
