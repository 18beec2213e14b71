/*
 * Draws one notice-style card for a PopularContent: an optional badge, a red bold one-line
 * headline, the content text and the group name, stacked and centred. Tapping anywhere on the card
 * calls onClick with the position passed in by the caller.
 */
package net.daum.android.cafe.activity.popular.adapter.vh

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import net.daum.android.cafe.R
import net.daum.android.cafe.extension.buttonClickable
import net.daum.android.cafe.model.popular.PopularContent
import net.daum.android.cafe.util.DensityUtil
import net.daum.android.cafe.v5.presentation.screen.composable.common.CafeBadge
import net.daum.android.cafe.v5.presentation.theme.CafeTheme

@Composable
fun PopularNotiListItem(
    popularContent: PopularContent,
    position: Int,
    onClick: (Int) -> Unit
) {
    // The minimum height is 134dp on phones and 110dp on tablets, and the card can still grow past
    // it. The click modifier comes before the padding, so the padded edge is also part of the
    // tappable area.
    PopularCard(
        content = {
            Box(
                modifier = Modifier
                    .defaultMinSize(minHeight = if (!DensityUtil.isTablet()) 134.dp else 110.dp)
                    .buttonClickable { onClick(position) }
                    .padding(PopularCardDimens.popularCardTypeDefaultPadding)
            ) {
                // No badge is drawn when icon is null. The badge takes the Box's default top-start
                // spot and is drawn before the Column, so the Column is drawn on top of it where
                // they overlap.
                if (popularContent.icon != null) {
                    CafeBadge(popularContent.icon.displayText)
                }

                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 14.dp)
                        .align(Alignment.Center),
                    verticalArrangement = Arrangement.spacedBy(6.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Headline line: capped at 184dp wide and one line, so a long title is cut off
                    // rather than wrapping.
                    PopularCardTitle(
                        modifier = Modifier.sizeIn(maxWidth = 184.dp),
                        title = popularContent.title,
                        textAlign = TextAlign.Center,
                        color = colorResource(R.color.type_red),
                        maxLines = 1,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Bold
                    )

                    // A null contents becomes an empty string, so this second title is still laid
                    // out and the 6dp gap around it stays.
                    PopularCardTitle(
                        title = popularContent.contents ?: "",
                        textAlign = TextAlign.Center
                    )

                    PopularCardGrpName(grpName = popularContent.grpname)
                }
            }
        }
    )
}

@Preview(showSystemUi = false, device = "spec:width=1080px,height=2340px,dpi=105")
@Composable
private fun PopularNotiListPreview(
    @PreviewParameter(
        PopularContentProvider::class, 1
    ) content: PopularContent
) {
    CafeTheme {
        // The preview uses position 0 and a no-op click handler, so tapping it has no effect.
        PopularNotiListItem(content, 0) {}
    }
}
