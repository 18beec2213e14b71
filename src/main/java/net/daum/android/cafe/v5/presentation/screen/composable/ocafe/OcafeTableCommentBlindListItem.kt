/*
 * Draws a clickable row with a message on the left and an underlined label on the right, both in
 * the type_3 color at 14sp. The overload that takes text, a label and a click handler fills in the
 * slot of the general overload. The general overload supplies the padding, the top-aligned Row
 * layout and the default text style.
 */
package net.daum.android.cafe.v5.presentation.screen.composable.ocafe

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import net.daum.android.cafe.R
import net.daum.android.cafe.extension.buttonClickable
import net.daum.android.cafe.v5.presentation.theme.CafeTheme

/**
 * Shows the text overload inside CafeTheme, with sample strings and a click handler that does
 * nothing.
 */
@Preview
@Composable
private fun OcafeTableCommentBlindItemPreview() {
    CafeTheme {
        OcafeTableCommentBlindItem(
            text = "블라인드된 댓글입니다.",
            subText = "댓글 보기"
        ) { }
    }
}

@Composable
fun OcafeTableCommentBlindItem(
    modifier: Modifier = Modifier,
    text: String,
    subText: String,
    onClick: () -> Unit
) {
    // Wrapping onClick in remember(onClick) keeps the same lambda across recompositions until
    // onClick changes. Because the click modifier comes before the padding added below, the padded
    // area is clickable too. Weight(1f) gives the first Text all leftover width and keeps the
    // label at the end, with 24dp between them.
    OcafeTableCommentBlindItem(
        modifier = modifier.buttonClickable(onClick = remember(onClick) { { onClick() } }),
        content = {
            val type3 = colorResource(R.color.type_3)
            Text(
                text = text,
                modifier = Modifier
                    .padding(end = 24.dp)
                    .weight(1f),
                color = type3
            )
            Text(
                text = subText,
                color = colorResource(R.color.type_3),
                textDecoration = TextDecoration.Underline
            )
        }
    )
}

/**
 * Takes any RowScope content, so callers can use weight; contentPadding defaults to 18dp on every
 * side.
 */
@Composable
fun OcafeTableCommentBlindItem(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(18.dp),
    content: @Composable RowScope.() -> Unit
) {
    Row(
        modifier = modifier
            .padding(contentPadding),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        // Copies the current text style and sets only color and size, so every Text in content
        // gets both unless it overrides them.
        ProvideTextStyle(
            LocalTextStyle.current.copy(
                color = colorResource(R.color.type_3),
                fontSize = 14.sp
            )
        ) {
            content()
        }
    }
}
