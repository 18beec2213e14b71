/*
 * Renders one popular table as a clickable card row: a circular thumbnail with a colored oval
 * drawn behind it, then a column with the name, an optional certified badge and a one-line
 * description. The oval's color comes from iconBackgroundResIds, indexed by a hash of the small
 * image value, so it needs no stored state. Taps report only the table's tableId to the caller.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.main.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import net.daum.android.cafe.R
import net.daum.android.cafe.extension.buttonClickable
import net.daum.android.cafe.v5.presentation.model.PopularTable
import net.daum.android.cafe.v5.presentation.screen.composable.common.CafeCircleAsyncImage
import net.daum.android.cafe.v5.presentation.screen.composable.common.defaultImageBorder
import net.daum.android.cafe.v5.presentation.theme.CafeTheme
import kotlin.math.abs

/**
 * Palette for the oval behind each thumbnail; its size is the modulus of the hash, so adding or
 * removing entries reshuffles which color each image gets.
 */
val iconBackgroundResIds = listOf(
    R.color.ocafe_main_table_icon_bg_1,
    R.color.ocafe_main_table_icon_bg_2,
    R.color.ocafe_main_table_icon_bg_3,
    R.color.ocafe_main_table_icon_bg_4,
    R.color.ocafe_main_table_icon_bg_5,
    R.color.ocafe_main_table_icon_bg_6,
    R.color.ocafe_main_table_icon_bg_7,
    R.color.ocafe_main_table_icon_bg_8,
    R.color.ocafe_main_table_icon_bg_9,
)

/**
 * The color index is abs(hashCode) % 9, so a hash of 20 picks index 2 (the third color), and a
 * hash of -20 picks the same color.
 */
@Composable
fun OcafeSimpleTableItem(
    modifier: Modifier = Modifier,
    topPadding: Boolean = true,
    item: PopularTable,
    onItemClick: (Long) -> Unit
) {
    // The same image always gets the same background color
    val iconBackgroundColor = colorResource(
        id = iconBackgroundResIds[abs(item.image.small.hashCode()) % iconBackgroundResIds.size]
    )

    // topPadding is forwarded to OcafeMainCardDefaults.cardPaddingValues to choose the card's
    // outer padding.
    OcafeMainCard(
        modifier = modifier,
        cardPadding = OcafeMainCardDefaults.cardPaddingValues(topPadding)
    ) {

        // buttonClickable comes before padding, so the whole padded row, not just its content,
        // responds to taps.
        Row(
            modifier = Modifier
                .buttonClickable { onItemClick(item.tableId) }
                .padding(start = 15.dp, end = 16.dp, top = 16.dp, bottom = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(21.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // drawContent runs after drawOval, so the oval sits underneath the image.
            Box(
                modifier = Modifier
                    .drawWithContent {
                        // The 40dp oval is shifted 8dp right of the 40dp image, so its right edge
                        // shows 8dp past the image, inside the 21dp gap before the text column.
                        drawOval(
                            color = iconBackgroundColor,
                            topLeft = Offset(8.dp.toPx(), 0f),
                            size = Size(40.dp.toPx(), 40.dp.toPx()),
                        )

                        drawContent()
                    },
            ) {
                // The white circular background keeps the offset oval from showing through a
                // transparent or loading image, and the placeholder is shown until the image
                // loads.
                CafeCircleAsyncImage(
                    data = item.image.small,
                    modifier = Modifier
                        .size(40.dp)
                        .background(
                            color = colorResource(R.color.ic_only_white),
                            shape = CircleShape
                        ),
                    contentDescription = "",
                    placeholder = R.drawable.img_placeholder_table_oval_40_40,
                    border = defaultImageBorder
                )
            }

            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(2.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The badge appears only for certified table types; otherwise the name starts
                    // flush left in the row.
                    if (item.tableType.isCertified) {
                        Image(
                            painter = painterResource(R.drawable.ic_badge_certified_18_20),
                            contentDescription = stringResource(R.string.acc_otable_certified_table),
                            modifier = Modifier.size(16.dp)
                        )
                    }

                    // Long names are cut to one line with an ellipsis.
                    Text(
                        text = item.name,
                        fontSize = 16.sp,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                }

                // The description is also one line, with a smaller and muted style. The 3dp top
                // padding separates it from the name row.
                Text(
                    text = item.description,
                    fontSize = 13.sp,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    color = colorResource(R.color.type_3),
                    modifier = Modifier.padding(top = 3.dp)
                )
            }
        }
    }
}

@Preview
@Composable
private fun OcafeSimpleTableItemPreview() {
    CafeTheme {
    }
}
