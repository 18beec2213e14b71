/*
 * Draws one lazy-list item that is only an empty spacer, fixing an 18 dp gap.
 */
package net.daum.android.cafe.activity.popular.table

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Suppress("FunctionName")
internal object PopularTableItemListScreenLambda1 {
    @Composable
    operator fun invoke(it: LazyItemScope) {
        // Modifier.size sets both width and height, so this is an 18 dp square.
        Spacer(modifier = Modifier.size(18.dp))
    }
}
