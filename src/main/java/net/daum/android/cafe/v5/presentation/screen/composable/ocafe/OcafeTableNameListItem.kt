/*
 * Lays out a list row with a stretching text area on the left and a trailing slot on the right.
 * The string overload fills both slots, with a one-line label and a fixed-size rounded button, and
 * passes them to the slot overload, which applies the padding, spacing, alignment and default text
 * size.
 */
package net.daum.android.cafe.v5.presentation.screen.composable.ocafe

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import net.daum.android.cafe.R
import net.daum.android.cafe.v5.presentation.screen.composable.common.CafeTextButton
import net.daum.android.cafe.v5.presentation.theme.CafeTheme
import net.daum.android.cafe.v5.presentation.theme.nonScaledSp

@Composable
fun OcafeTableNameListItem(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(start = 18.dp, top = 12.dp, end = 18.dp, bottom = 11.5.dp),
    text: @Composable () -> Unit,
    trailing: @Composable () -> Unit,
) {
    Row(
        modifier = modifier.padding(contentPadding),
        horizontalArrangement = Arrangement.spacedBy(space = 24.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1f gives the text box all the width the trailing content leaves over, so the
        // trailing content keeps its own size and only the text is squeezed.
        Box(modifier = Modifier.weight(1f)) {
            // The 16sp size is only a default for the text slot: a Text inside it that sets its
            // own style or fontSize overrides it.
            ProvideTextStyle(LocalTextStyle.current.copy(fontSize = 16.sp), text)
        }
        trailing()
    }
}

/**
 * Unlike the slot overload, this one requires a modifier and always uses the default
 * contentPadding, so callers cannot change the padding.
 */
@Composable
fun OcafeTableNameListItem(
    modifier: Modifier,
    text: String,
    buttonText: String,
    onClickButton: () -> Unit,
) {
    OcafeTableNameListItem(
        modifier = modifier,
        text = {
            Text(
                text = text,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        },
        trailing = {
            CafeTextButton(
                modifier = Modifier.size(width = 56.dp, height = 32.dp),
                text = buttonText,
                shape = RoundedCornerShape(60.dp),
                border = BorderStroke(width = 0.5.dp, color = colorResource(id = R.color.line_2)),
                colors = ButtonDefaults.buttonColors(backgroundColor = colorResource(id = R.color.bg_1)),
                style = LocalTextStyle.current.copy(
                    fontSize = 13.nonScaledSp(),
                ),
                onClick = onClickButton,
            )
        },
    )
}

@Preview
@Composable
private fun OcafeTableNameListItemPreview() {
    CafeTheme {
    }
}
