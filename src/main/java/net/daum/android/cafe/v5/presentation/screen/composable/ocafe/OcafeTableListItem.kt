/*
 * Lays out a list row with a 40 dp image slot and a column of stacked text slots 12 dp to its
 * right. Callers pass each slot as a composable lambda; the row fixes only sizes, spacing, font
 * sizes and content colors, handing them down through composition locals so plain Text calls
 * inside the slots pick them up. A preview shows one row with a grey placeholder image.
 */
package net.daum.android.cafe.v5.presentation.screen.composable.ocafe

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.LocalContentColor
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import net.daum.android.cafe.R
import net.daum.android.cafe.v5.presentation.theme.CafeTheme

/**
 * contentPadding defaults to 18 dp on both sides, 16 dp on top and 15.5 dp at the bottom; a caller
 * passing its own value replaces all four.
 */
@Composable
fun OcafeTableListItem(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(start = 18.dp, top = 16.dp, end = 18.dp, bottom = 15.5.dp),
    image: @Composable BoxScope.() -> Unit,
    text: @Composable () -> Unit,
    subText: (@Composable () -> Unit)? = null,
    bottomText: @Composable () -> Unit,
) {
    // type_1 is the color for the image slot and the main text; the inner provider below overrides
    // it for the secondary lines.
    CompositionLocalProvider(
        LocalContentColor provides colorResource(id = R.color.type_1),
    ) {
        Row(
            modifier = modifier.padding(contentPadding),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.Top,
        ) {
            Box(Modifier.size(40.dp)) {
                image()
            }
            Column(
                verticalArrangement = Arrangement.Top,
            ) {
                // Copying the current style keeps the rest of the inherited text style and changes
                // only the size.
                ProvideTextStyle(value = LocalTextStyle.current.copy(fontSize = 16.sp)) {
                    text()
                }
                Spacer(Modifier.height(4.dp))
                CompositionLocalProvider(LocalContentColor provides colorResource(id = R.color.type_3)) {
                    // When subText is null, its slot and the 2 dp spacer after it are both
                    // skipped, leaving bottomText 4 dp under the main text.
                    if (subText != null) {
                        ProvideTextStyle(value = LocalTextStyle.current.copy(fontSize = 13.sp)) {
                            subText()
                        }
                        Spacer(Modifier.height(2.dp))
                    }
                    ProvideTextStyle(value = LocalTextStyle.current.copy(fontSize = 12.sp)) {
                        bottomText()
                    }
                }
            }
        }
    }
}

/**
 * Renders one row inside CafeTheme with every slot filled, including the optional subText.
 */
@Composable
@Preview
private fun OcafeTableListItemPreview() {
    CafeTheme {
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            OcafeTableListItem(
                image = {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(Color.Gray),
                    )
                },
                text = {
                    Text("제목")
                },
                subText = {
                    Text("닉네임")
                },
                bottomText = {
                    Text("쪽지")
                },
            )
        }
    }
}
