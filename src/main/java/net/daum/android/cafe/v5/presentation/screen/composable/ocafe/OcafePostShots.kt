/*
 * Shows a horizontally scrolling row of tappable chips, one per shot string, and hands the tapped
 * string to the caller's callback. The chip whose text equals the searched shot is drawn bold, and
 * the others keep the inherited weight.
 */
package net.daum.android.cafe.v5.presentation.screen.composable.ocafe

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Chip
import androidx.compose.material.ChipDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import net.daum.android.cafe.R
import net.daum.android.cafe.v5.presentation.theme.CafeTheme

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun OcafePostShots(
    modifier: Modifier = Modifier,
    searchedShot: String,
    shots: List<String>,
    onClickShot: (String) -> Unit,
) {
    // The 8dp spacing goes only between chips, not at the edges of the row.
    LazyRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Each string is its own item, so duplicate strings give separate chips and an empty list
        // gives an empty row.
        items(shots) {
            Chip(
                onClick = { onClickShot(it) },
                colors = ChipDefaults.chipColors(
                    backgroundColor = colorResource(R.color.bg_shot),
                    contentColor = colorResource(R.color.type_1),
                ),
            ) {
                // Copies the ambient text style, so a null weight keeps the inherited weight, and
                // turning off font padding keeps the 13sp label compact.
                Text(
                    it,
                    style = LocalTextStyle.current.copy(
                        fontSize = 13.sp,
                        // The shot matching the search is highlighted in bold
                        fontWeight = if (it == searchedShot) FontWeight.Bold else null,
                        platformStyle = PlatformTextStyle(includeFontPadding = false),
                    ),
                )
            }
        }
    }
}

@Preview
@Composable
private fun OcafePostShotsPreview() {
    CafeTheme {
        // With searchedShot "Good", only the second chip is bold.
        OcafePostShots(
            searchedShot = "Good",
            shots = listOf("Nice", "Good", "Bad"),
            onClickShot = { },
        )
    }
}
