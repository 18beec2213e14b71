/*
 * A single Function1 whose job depends on which constructor built it: the list constructor sets
 * mode 0 and the placement constructor sets mode 1. Both constructors store their arguments in the
 * generic fields first to fifth, and invoke casts them back according to mode. The slot each
 * constructor writes must therefore match the cast in the matching branch. width and height are
 * shared by both modes.
 */
package unnamed

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.runtime.internal.ComposableLambdaKt

// mode 0 adds the list items, mode 1 places the text and icon placeables
class IconTextLayoutAction : Function1<Any?, Any?> {

    /**
     * Selects the branch in invoke; any value other than 0 takes the placement branch.
     */
    val mode: Int
    val first: Any?
    val second: Any?
    val third: Any?
    val width: Int
    val height: Int
    val fourth: Any?
    val fifth: Any?

    constructor(
        textPlaceable: Placeable?,
        iconPlaceable: Placeable?,
        measureScope: MeasureScope,
        width: Int,
        height: Int,
        firstExtra: Int?,
        secondExtra: Int?
    ) {
        mode = 1
        first = textPlaceable
        second = iconPlaceable
        third = measureScope
        this.width = width
        this.height = height
        fourth = firstExtra
        fifth = secondExtra
    }

    constructor(
        items: ItemList,
        config: ItemConfig,
        width: Int,
        height: Int,
        onItem: Function1<Any?, Any?>,
        state: ItemState,
        callbacks: ItemCallbacks
    ) {
        mode = 0
        first = items
        second = config
        this.width = width
        this.height = height
        third = onItem
        fourth = state
        fifth = callbacks
    }

    override fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> {
                val items = first as ItemList
                val config = second as ItemConfig
                val onItem = third as Function1<*, *>
                val state = fourth as ItemState
                val callbacks = fifth as ItemCallbacks
                // Registers as many items as ItemListUtils.count reports, each rendered by an
                // ItemContentLambda that captures every stored value together with width and
                // height.
                LazyListBuilderScope.`items$default`(
                    p1 as LazyListBuilderScope,
                    ItemListUtils.count(items),
                    null,
                    null,
                    null,
                    ComposableLambdaKt.composableLambdaInstance(
                        674613074,
                        true,
                        ItemContentLambda(items, config, width, height, onItem, state, callbacks)
                    ),
                    14,
                    null
                )
            }
            else -> {
                val textPlaceable = first as Placeable?
                val iconPlaceable = second as Placeable?
                val measureScope = third as MeasureScope
                // The extras may be null; they are read only in the two-placeable case below.
                val firstExtra = fourth as Int?
                val secondExtra = fifth as Int?
                val scope = p1 as Placeable.PlacementScope
                // With both placeables present, both extras are unwrapped with !!, so a caller
                // that passes both placeables must also pass both extras or a NullPointerException
                // is thrown.
                if (textPlaceable != null && iconPlaceable != null) {
                    TrustedAppInfoViewKt.`_access$placeTextAndIcon`(
                        scope,
                        measureScope,
                        textPlaceable,
                        iconPlaceable,
                        width,
                        height,
                        firstExtra!!,
                        secondExtra!!
                    )
                } else if (textPlaceable != null) {
                    // With a single placeable, it is placed using only height; with neither,
                    // nothing is placed.
                    TrustedAppInfoViewKt.`_access$placeTextOrIcon`(scope, textPlaceable, height)
                } else if (iconPlaceable != null) {
                    TrustedAppInfoViewKt.`_access$placeTextOrIcon`(scope, iconPlaceable, height)
                }
            }
        }
        return Unit
    }
}
