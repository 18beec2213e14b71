/*
 * Renders a design-time preview of CafeLazyColumn stretched to full width, holding one text row
 * per number.
 */
package net.daum.android.cafe.v5.presentation.screen.composable.common.lazy

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
fun CafeLazyColumnSample() {
    CafeLazyColumn(
        modifier = Modifier.fillMaxWidth(),
    ) {
        // List(100) { it + 1 } maps indices 0 to 99 onto the values 1 to 100, so rows read 1
        // through 100.
        items(List(100) { it + 1 }) {
            Text(it.toString())
        }
    }
}
