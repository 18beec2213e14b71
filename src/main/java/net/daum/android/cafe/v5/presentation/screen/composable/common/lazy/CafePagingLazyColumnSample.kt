/*
 * Previews CafePagingLazyColumn at full width, seeded from a PopularPostsStateFlow with the
 * numbers 1 to 100, with each row keyed by its string form and typed by its runtime class.
 */
package net.daum.android.cafe.v5.presentation.screen.composable.common.lazy

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import collection.PopularPostsStateFlow

@Preview
@Composable
fun CafePagingLazyColumnSample() {
    CafePagingLazyColumn(
        modifier = Modifier.fillMaxWidth(),
        initialItemsProvider = PopularPostsStateFlow().addAll(List(100) { it + 1 }) as PopularPostsStateFlow,
        key = { it.toString() },
        contentType = { it::class },
    ) {
        // The content lambda's parameter is passed to items, and each element is drawn as its
        // string form.
        items(it) { item ->
            Text(item.toString())
        }
    }
}
