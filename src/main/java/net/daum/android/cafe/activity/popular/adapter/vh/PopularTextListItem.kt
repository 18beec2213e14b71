/*
 * Draws one row of a popular-posts text list as a card. The row shows a rank number beside a
 * one-line title and group name. Clicking the row calls onClick with its position. The position
 * and totalCount together decide whether the card gets top or bottom styling and whether a divider
 * is drawn under it.
 */
package net.daum.android.cafe.activity.popular.adapter.vh

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import net.daum.android.cafe.R
import net.daum.android.cafe.extension.buttonClickable
import net.daum.android.cafe.model.popular.PopularContent
import net.daum.android.cafe.v5.presentation.theme.CafeTheme

@Composable
fun PopularTextListItem(
    popularContent: PopularContent,
    read: Boolean,
    position: Int,
    totalCount: Int?,
    onClick: (Int) -> Unit,
) {
    // isTop holds only at position 0. isBottom needs a known total: position 9 with totalCount 10
    // gives true, while a null totalCount never marks any row as the bottom.
    PopularRowTypeCard(
        isTop = position == 0,
        isBottom = totalCount != null && position + 1 == totalCount,
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // buttonClickable comes before padding, so the padded area is part of the tap target
            // as well.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .buttonClickable { onClick(position) }
                    .padding(PopularCardDimens.popularRowTypeDefaultPadding),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A fixed 52dp width keeps the titles in every row lined up at the same start
                // point.
                PopularCardRowNumber(
                    modifier =
                        Modifier.width(52.dp),
                    rnum = popularContent.twoDigitRnum,
                    read = read,
                    horizontal = Arrangement.Center,
                )
                Column(
                    modifier = Modifier.padding(end = 15.dp),
                    verticalArrangement = Arrangement.Top,
                ) {
                    // The title is cut to a single line so every row keeps the same height.
                    PopularCardTitle(
                        title = popularContent.title,
                        color = colorResource(id = R.color.type_1),
                        maxLines = 1
                    )
                    Spacer(Modifier.size(2.dp))
                    PopularCardGrpName(
                        grpName = popularContent.grpname,
                    )
                }
            }
            // Divider line, left out after the last item
            if (totalCount == null || position + 1 != totalCount) {
                // Padding comes before background, so the 0.5dp line is inset 23dp on both sides.
                // When totalCount is null, every row draws the line.
                Spacer(
                    Modifier
                        .height(0.5.dp)
                        .fillMaxWidth()
                        .padding(
                            start = 23.dp,
                            end = 23.dp
                        )
                        .background(colorResource(id = R.color.line_3))
                )
            }
        }
    }
}

@Preview
@Composable
private fun PopularTextListPreview() {
    CafeTheme {
        // Position 0 with a null total previews a top card that still has its divider, and the
        // click handler is empty.
        PopularTextListItem(
            popularContent = PopularContent(
                title = "<<딜리셔스가 간다>>",
                rnum = 11,
                grpname = "먹거리/집밥백선생",
            ),
            false,
            0,
            null,
        ) {

        }
    }
}
