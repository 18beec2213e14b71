/*
 * Draws one sorting label as padded, fixed-color text, plus a preview that shows it inside the app
 * theme.
 */
package net.daum.android.cafe.v5.presentation.screen.composable.ocafe

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import net.daum.android.cafe.R
import net.daum.android.cafe.v5.presentation.theme.CafeTheme
import net.daum.android.cafe.v5.presentation.theme.nonScaledSp

@Composable
fun OcafeSortingItem(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(18.dp, 11.dp, 18.dp, 13.dp),
    text: AnnotatedString
) {
    // The caller's modifier comes before the padding, so anything it adds, such as a background or
    // click area, also covers the padded space.
    Box(
        modifier = modifier.padding(contentPadding)
    ) {
        // Spans in the annotated text keep their own styles and override the color set here.
        Text(
            color = colorResource(id = R.color.type_1),
            fontSize = 13.nonScaledSp(),
            text = text
        )
    }
}

@Preview
@Composable
private fun OcafeSortingItemPreview() {
    CafeTheme {
        // Only the text is passed, so the preview shows the default padding of 18 dp on each side,
        // 11 dp above and 13 dp below.
        OcafeSortingItem(
            text = AnnotatedString("Test")
        )
    }
}
