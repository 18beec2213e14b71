/*
 * Lays out any list of items as a vertically scrolling grid of square cells, leaving how each cell
 * looks to the caller. The caller's itemContent lambda receives the item plus a modifier sized to
 * its cell.
 */
package com.kakao.kandinsky.selector

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
public fun <T> SelectorGrid(
    modifier: Modifier,
    items: List<T>,
    itemContent: @Composable (Modifier, T) -> Unit
) {
    // The caller's modifier is extended to fill all available space, so the number of columns
    // follows the parent's width.
    val widthModifier = modifier.fillMaxSize()
    val horizontalArrangement = Arrangement.spacedBy(3.dp)
    val verticalArrangement = Arrangement.spacedBy(3.dp)
    // Columns adapt to the available width, each cell at least 110dp wide
    val cells = GridCells.Adaptive(110.dp)
    // For example, a 340dp width gives 3 columns, each about 111dp wide after two 3dp gaps.
    LazyVerticalGrid(
        columns = cells,
        modifier = widthModifier,
        verticalArrangement = verticalArrangement,
        horizontalArrangement = horizontalArrangement
    ) {
        // itemContent must apply the given modifier for the cell to stay square.
        items(items) { item ->
            // Square cells filling the column width
            itemContent(Modifier.fillMaxWidth().aspectRatio(1.0f), item)
        }
    }
}
