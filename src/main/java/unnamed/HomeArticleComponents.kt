/*
 * Compose building blocks for a home-screen article list: a clickable row with optional leading
 * and trailing slots around a title and subtitle, plus a round comment-count button, an
 * ellipsizing text and a rounded thumbnail that can fill those slots. HomeArticleListItem sets
 * styles with ProvideTextStyle, so slot content built from Text with no style of its own, such as
 * HomeArticleText, takes body1 in type1 for the title and body4 in type3 for the subtitle. The
 * nonScaled flag is passed to nonScaledSp for both styles.
 */
package unnamed

import net.daum.android.cafe.v5.presentation.theme.CafeTheme

import net.daum.android.cafe.R

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import net.daum.android.cafe.extension.buttonClickable
import net.daum.android.cafe.v5.presentation.screen.composable.common.CafeAsyncImage
import net.daum.android.cafe.v5.presentation.screen.composable.common.CafeTextButton
import net.daum.android.cafe.v5.presentation.screen.composable.common.defaultImageBorder
import net.daum.android.cafe.v5.presentation.theme.color
import net.daum.android.cafe.v5.presentation.theme.nonScaledSp
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/**
 * Draws a fixed 46dp circle with a 0.5dp grey border; nonScaledSp() is called here with no
 * argument, while the list item passes its nonScaled flag.
 */
@Composable
fun HomeArticleCommentButton(commentCount: Int, onClick: () -> Unit) {
    // 댓글 수는 최대 9999까지 표시
    CafeTextButton(
        modifier = Modifier.size(46.dp),
        text = commentCount.coerceAtMost(9999).toString(),
        shape = CircleShape,
        border = BorderStroke(0.5.dp, CafeTheme.colors.btnLineGrey),
        style = CafeTheme.typography.body4.nonScaledSp().color(CafeTheme.colors.type1),
        onClick = onClick
    )
}

/**
 * 메인 홈 리스트 아이템
 */
@Composable
fun HomeArticleListItem(
    modifier: Modifier = Modifier,
    leading: (@Composable () -> Unit)? = null,
    title: @Composable () -> Unit,
    subtitle: @Composable () -> Unit,
    trailing: (@Composable () -> Unit)? = null,
    nonScaled: Boolean = false,
    onClick: (() -> Unit) = { }
) {
    // The whole row is the click target and is at least 72dp tall; children are top-aligned with
    // 12dp gaps, and the default empty onClick is still passed to buttonClickable.
    Row(
        modifier = modifier
            .sizeIn(minHeight = 72.dp)
            .buttonClickable(onClick = onClick),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // A null leading slot adds no Box and no gap; when present, the 3dp top padding moves it
        // down next to the title's first line.
        leading?.let {
            Box(
                modifier = Modifier.padding(top = 3.dp),
                contentAlignment = Alignment.TopStart
            ) {
                it()
            }
        }
        // weight(1f) gives the text column all the width left after the leading and trailing slots
        // are measured, which keeps the trailing slot at the end edge.
        Column(
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(2.dp)
        ) {
            ProvideTextStyle(
                value = CafeTheme.typography.body1.nonScaledSp(nonScaled)
                    .color(CafeTheme.colors.type1),
            ) {
                // Only Text inside title that sets no style of its own takes the provided style.
                title()
            }
            ProvideTextStyle(
                value = CafeTheme.typography.body4.nonScaledSp(nonScaled)
                    .color(CafeTheme.colors.type3),
            ) {
                // The subtitle sits 2dp below the title, set by the column's spacedBy.
                subtitle()
            }
        }
        // The trailing slot gets the same 3dp top offset as the leading one, for example to hold
        // HomeArticleCommentButton.
        trailing?.let {
            Box(
                modifier = Modifier.padding(top = 3.dp),
                contentAlignment = Alignment.TopStart
            ) {
                it()
            }
        }
    }
}

/**
 * 메인 홈 텍스트
 */
@Composable
fun HomeArticleText(text: String, maxLines: Int) {
    // No style is set, so inside a list-item slot this inherits the provided style; with maxLines
    // = 2, a third line is cut and the second ends in an ellipsis.
    Text(
        text = text,
        maxLines = maxLines,
        overflow = TextOverflow.Ellipsis
    )
}

/**
 * 메인 홈 썸네일 이미지
 */
@Composable
fun HomeArticleThumbnailImage(
    imageUrl: String,
    placeholderImageResId: Int = R.drawable.img_placeholder_cafe_56
) {
    // The image is clipped to 56dp with 12dp rounded corners, and the border is drawn with the
    // same shape so it follows the clip; the content description is empty.
    CafeAsyncImage(
        modifier = Modifier.size(56.dp).clip(RoundedCornerShape(12.dp)),
        data = imageUrl,
        placeholder = placeholderImageResId,
        contentDescription = "",
        border = defaultImageBorder,
        borderShape = RoundedCornerShape(12.dp)
    )
}
