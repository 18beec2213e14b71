/*
 * Renders CafeSearchErrorLayout once with the empty Modifier, a fixed string and
 * ErrorType.SearchForbidden, wiring its three callback slots to objects whose invoke bodies are
 * empty.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.search.shot.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import net.daum.android.cafe.activity.search.result.error.SearchResultErrorAcceptor.ErrorType

internal object CafeSearchErrorLayoutLambda1 {
    @Composable
    operator fun invoke() {
        CafeSearchErrorLayout(
            Modifier,
            "aaaa",
            ErrorType.SearchForbidden,
            CafeSearchErrorLayoutLambda1Callback1,
            CafeSearchErrorLayoutLambda1Callback2,
            CafeSearchErrorLayoutLambda1Callback3
        )
    }
}
