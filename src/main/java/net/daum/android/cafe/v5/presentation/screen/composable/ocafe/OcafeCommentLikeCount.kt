/*
 * Renders a horizontal pair of tappable counters, one for comments and one for recommendations,
 * each an icon followed by a formatted number. The public composable sets a shared text style
 * (type3 colour, 13sp) with ProvideTextStyle, picks icons and the recommend text colour from the
 * badge and recommend flags, and passes each click lambda to its own button. The private button
 * lays out icon and text in a clickable Row, reading its default text colour from the style
 * provided by the caller.
 */
package net.daum.android.cafe.v5.presentation.screen.composable.ocafe

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import net.daum.android.cafe.R
import unnamed.ColorFormatter
import net.daum.android.cafe.v5.presentation.theme.CafeThemeColors
import net.daum.android.cafe.v5.presentation.theme.CafeTheme

@Composable
fun OcafeCommentLikeCount(
    modifier: Modifier = Modifier,
    commentCount: Int,
    commentBadgeVisible: Boolean = false,
    recommendCount: Int,
    didIRecommend: Boolean,
    clickableBottomPadding: Dp = 0.dp,
    onCommentClick: () -> Unit,
    onRecommendClick: () -> Unit
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Both buttons sit inside this scope, so their Text inherits type3 and 13sp unless a
        // textColor is passed.
        ProvideTextStyle(
            LocalTextStyle.current.copy(
                color = CafeThemeColors.colors.type3,
                fontSize = 13.sp
            )
        ) {
            // The badge flag only swaps the comment icon; the comment text colour stays the
            // provided type3.
            OcafeCommentLikeButton(
                painter = painterResource(
                    if (commentBadgeVisible) {
                        R.drawable.ic_20_comment2
                    } else {
                        R.drawable.ic_20_comment
                    }
                ),
                iconContentDescription = stringResource(R.string.OcafeCommentLikeCountLayout_comment),
                text = ColorFormatter.getFormattedCount(commentCount),
                clickableBottomPadding = clickableBottomPadding,
                onClick = onCommentClick
            )

            // LocalTextStyle is read inside ProvideTextStyle, so the non-recommended colour
            // resolves to type3, not the outer theme colour.
            val recommendTextColor = if (didIRecommend) {
                CafeThemeColors.colors.typeRed
            } else {
                LocalTextStyle.current.color
            }
            OcafeCommentLikeButton(
                modifier = Modifier.padding(start = if (recommendCount >= 10_000) 10.dp else 6.dp),
                painter = painterResource(
                    if (didIRecommend) {
                        R.drawable.ic_20_like_on
                    } else {
                        R.drawable.ic_20_like
                    }
                ),
                iconContentDescription = stringResource(R.string.OcafeCommentLikeCountLayout_recommend),
                text = ColorFormatter.getFormattedCount(recommendCount),
                clickableBottomPadding = clickableBottomPadding,
                textColor = recommendTextColor,
                onClick = onRecommendClick
            )
        }
    }
}

@Composable
private fun OcafeCommentLikeButton(
    modifier: Modifier = Modifier,
    painter: Painter,
    iconContentDescription: String,
    text: String,
    clickableBottomPadding: Dp = 0.dp,
    textColor: Color = LocalTextStyle.current.color,
    onClick: () -> Unit
) {
    // clickable comes before padding, so the bottom padding lies inside the tappable bounds and
    // enlarges the touch area downward; swapping the order would leave that strip untappable.
    Row(
        modifier = modifier
            .clickable { onClick() }
            .padding(bottom = clickableBottomPadding),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(3.dp)
    ) {
        Image(
            painter = painter,
            contentDescription = iconContentDescription
        )
        // The 33dp minimum width keeps a short count such as a single digit from shrinking the
        // button, so the recommend button shifts less as the comment count changes.
        Text(
            text = text,
            modifier = Modifier
                .wrapContentSize()
                .sizeIn(minWidth = 33.dp),
            color = textColor
        )
    }
}

@Preview("라이트")
@Preview("다크", uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun OtableListItemPreview() {
    CafeTheme {
    }
}
