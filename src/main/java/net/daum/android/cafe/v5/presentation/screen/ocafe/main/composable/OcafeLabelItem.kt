/*
 * Renders a heading row for a label. The label's title sits on the left. When the label has an
 * action, a pill-shaped button sits on the right and sends the whole label back through the click
 * callback. The title takes the leftover width and is cut to one ellipsized line, so a long title
 * cannot push the button out of the row. The button shows an icon only when the action supplies
 * one, and its text comes from the action's string resource.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.main.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape
import net.daum.android.cafe.R
import net.daum.android.cafe.extension.getTextDp
import net.daum.android.cafe.v5.presentation.model.OcafeLabel
import net.daum.android.cafe.v5.presentation.theme.CafeTheme

/**
 * The caller decides what a click does, since this composable only passes back the same label
 * object it received.
 */
@Composable
fun OcafeMainLabelItem(
    modifier: Modifier = Modifier,
    topPadding: Boolean = true,
    label: OcafeLabel,
    onLabelClick: (OcafeLabel) -> Unit,
) {
    // Spacing goes on the caller's modifier: 27dp top and 5dp bottom by default, or 0dp top and
    // 5dp bottom when topPadding is false.
    OcafeMainRow(
        modifier = modifier.padding(
            top = if (topPadding) 27.dp else 0.dp,
            bottom = 5.dp,
        ),
    ) {
        // SpaceBetween pushes the title and the button to opposite ends. The 32dp minimum height
        // keeps the row at least that tall when it holds only the title.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = 32.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Weight 1f makes the title fill whatever width the spacer and button leave.
            Text(
                text = label.title,
                modifier = Modifier.weight(1f),
                color = colorResource(id = R.color.type_1),
                fontSize = 18.getTextDp(),
                fontWeight = FontWeight.W700,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )

            // With a null action, neither the spacer nor the button is composed, so the title
            // spans the full width.
            if (label.action != null) {
                Spacer(modifier = Modifier.size(16.dp))

                // RoundedCornerShape(50) rounds each corner by half the button's smaller side,
                // which gives a pill outline.
                Button(
                    onClick = { onLabelClick(label) },
                    elevation = ButtonDefaults.elevation(defaultElevation = 5.dp),
                    shape = RoundedCornerShape(50),
                    colors = ButtonDefaults.outlinedButtonColors(
                        backgroundColor = colorResource(id = R.color.btn_white),
                        contentColor = colorResource(id = R.color.type_mild_black),
                    ),
                ) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.CenterVertically,

                    ) {
                        // When icon() returns null, only the text is drawn, and the 4dp spacing
                        // has nothing to separate.
                        label.action.icon()?.let {
                            Icon(
                                painter = painterResource(id = it),
                                contentDescription = "",
                                tint = colorResource(id = R.color.ic_mild_black),
                            )
                        }
                        Text(
                            text = stringResource(label.action.label()),
                            fontSize = 12.getTextDp(),
                            fontWeight = FontWeight.W400,
                            textAlign = TextAlign.Center,
                        )
                    }
                }
            }
        }
    }
}

@Preview
@Composable
private fun OcafeMainLabelItemPreview() {
    CafeTheme {
    }
}
