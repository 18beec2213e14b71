/*
 * Lays out a certified-table screen in Compose. CertifiedTableContent stacks four parts inside a
 * surface: a header, a caller-supplied column of rows, a fixed-size confirm button and a footnote.
 * CertifiedTableTitle draws the header: a badge and the name, plus an optional centered subtitle.
 * CertifiedTableListItem is a bordered row holding a label, a value and a pill-shaped tag, suited
 * to the content slot. Nothing here holds state: all data comes in as parameters, and the confirm
 * click goes straight to the caller's callback.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.certified.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape
import net.daum.android.cafe.R
import net.daum.android.cafe.v5.presentation.screen.composable.common.CafeConfirmButton
import net.daum.android.cafe.v5.presentation.theme.CafeTheme
import net.daum.android.cafe.v5.presentation.theme.nonScaledSp

@Composable
internal fun CertifiedTableContent(
    modifier: Modifier = Modifier,
    tableName: String,
    tableDescription: String,
    confirmText: String,
    confirmEnabled: Boolean = true,
    onClickConfirm: () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    Surface(color = colorResource(id = R.color.bg_1)) {
        // The caller's modifier is applied to this column rather than the Surface, and the 20/24
        // dp padding is chained after it. Any size the caller sets therefore includes that
        // padding.
        Column(
            modifier = modifier
                .padding(horizontal = 20.dp, vertical = 24.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            CertifiedTableTitle(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 18.dp),
                title = tableName,
                subTitle = tableDescription,
            )
            
            // The slot runs in this inner column's ColumnScope. Its children sit 12 dp apart and
            // start-aligned, while the outer sections are 24 dp apart and centered.
            Column(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.Start
            ) {
                content()
            }
            
            // Arguments are passed by position, so they depend on CafeConfirmButton's parameter
            // order. The button is always 165 by 50 dp, whatever the label length.
            CafeConfirmButton(
                Modifier.size(165.dp, 50.dp),
                confirmText,
                confirmEnabled,
                onClickConfirm,
            )
            
            // This footnote comes from a fixed string resource. Callers cannot change or hide it.
            Text(
                text = stringResource(id = R.string.CertifiedTableEnterFragment_description),
                modifier = Modifier.fillMaxWidth(),
                color = colorResource(id = R.color.type_3),
                fontSize = 12.nonScaledSp,
            )
        }
    }
}

@Composable
private fun CertifiedTableTitle(
    modifier: Modifier = Modifier,
    title: String,
    subTitle: String,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(13.5.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The badge and title are centered together as a group with a 5 dp gap. The title is
        // limited to one ellipsized line, so a long name is cut off rather than wrapped.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(5.dp, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_badge_certified_18_20),
                contentDescription = "certified table title image",
                modifier = Modifier.size(18.dp, 20.dp)
            )
            Text(
                text = title,
                color = colorResource(id = R.color.type_1),
                fontSize = 16.nonScaledSp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }

        // An empty description drops the subtitle entirely, so the column also adds no 13.5 dp gap
        // below the header row.
        if (subTitle.isNotEmpty()) {
            Text(
                text = subTitle,
                modifier = Modifier.fillMaxWidth(),
                color = colorResource(id = R.color.type_3),
                fontSize = 14.nonScaledSp,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
        }
    }
}

@Composable
internal fun CertifiedTableListItem(
    modifier: Modifier = Modifier,
    title: String,
    value: String,
    valueContentDescription: String? = null,
    buttonText: String,
    buttonSelected: Boolean = false,
) {
    Row(
        modifier = modifier
            .border(0.5.dp, colorResource(id = R.color.line_2), RoundedCornerShape(4.dp))
            .padding(start = 16.dp, top = 10.dp, end = 18.dp, bottom = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The 67 dp minimum width keeps values lined up across rows when labels are short. A
        // longer label grows past it and shifts that row's value right.
        Text(
            text = title,
            modifier = Modifier.sizeIn(minWidth = 67.dp),
            color = colorResource(id = R.color.type_3),
            fontSize = 15.nonScaledSp,
        )

        // weight(1f) gives the value all width left after the label and tag are measured. This
        // pushes the tag to the row's end.
        Text(
            text = value,
            modifier = Modifier
                .weight(1f)
                .semantics {
                    // With a null description nothing is set, so accessibility services fall back
                    // to the visible value text.
                    valueContentDescription?.let {
                        contentDescription = it
                    }
                },
            color = colorResource(id = R.color.type_1),
            fontSize = 15.nonScaledSp,
        )
        
        // The tag has no click handler here. buttonSelected only switches colors: blue border and
        // text when true, and red border and text otherwise.
        Box(
            modifier = Modifier
                .sizeIn(minWidth = 72.dp, minHeight = 32.dp)
                .border(
                    width = 0.5.dp,
                    color = colorResource(id = if (buttonSelected) R.color.type_blue else R.color.line_red),
                    shape = RoundedCornerShape(50.dp)
                ),
            contentAlignment = Alignment.Center,
        ) {
            // Turning off font padding removes the extra space above and below the glyphs. This
            // lets the label sit visually centered in the 32 dp minimum-height pill.
            Text(
                text = buttonText,
                style = LocalTextStyle.current.copy(
                    fontSize = 13.nonScaledSp,
                    color = colorResource(id = if (buttonSelected) R.color.type_blue else R.color.type_red),
                    platformStyle = PlatformTextStyle(includeFontPadding = false),
                ),
            )
        }
    }
}

/**
 * Renders the screen inside CafeTheme with sample strings, an empty content slot and a click
 * handler that does nothing.
 */
@Composable
private fun CertifiedTableContentPreview() {
    CafeTheme {
        CertifiedTableContent(
            modifier = Modifier.fillMaxWidth(),
            tableName = "ddd",
            tableDescription = "eeee",
            confirmText = "ddd",
            confirmEnabled = true,
            onClickConfirm = {

            },
            content = {},
        )
    }
}
