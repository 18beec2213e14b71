/*
 * Renders a pill-shaped banner with a sentence about how many likes the user's posts have
 * received. A red heart icon sits inline in the sentence, and the count is highlighted in red. The
 * composable builds an annotated string that carries a "heart" placeholder id and maps that same
 * id to an icon, then passes both to Text. A separate string resource gives screen readers one
 * description of the whole banner.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.main.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import net.daum.android.cafe.R
import net.daum.android.cafe.extension.getTextDp
import net.daum.android.cafe.v5.presentation.theme.CafeColors
import net.daum.android.cafe.v5.presentation.theme.CafeTheme

@Composable
fun OcafeRecommendFeedbackLayout(modifier: Modifier = Modifier, count: Int) {
    val context = LocalContext.current
    // The count fills the resource's format argument, so screen readers hear a sentence rather
    // than the visible text with its "[image]" placeholder.
    val accessibilityContent = context.getString(R.string.acc_recommend_feedback_message, count.toString())
    Box(
        contentAlignment = Alignment.Center,
        modifier = modifier
            .background(color = CafeTheme.colors.bgLikeCount95, shape = RoundedCornerShape(100.dp))
            .widthIn(min = 330.dp)
            .height(42.dp)
            .semantics { contentDescription = accessibilityContent },
    ) {
        Row {
            val text = buildAnnotatedString {
                append("내 글이 좋아요 ")
                // The "heart" id must match the key put into inlineContent below, or the icon will
                // not render; "[image]" is the alternate text used in its place.
                appendInlineContent("heart", "[image]")
                append("를 ")
                // Only the number takes the red color, and the rest of the sentence keeps the
                // white color set on Text.
                withStyle(style = SpanStyle(color = CafeTheme.colors.typeRed)) {
                    append(count.toString())
                }
                append(" 개 받았어요.")
            }
            val inlineContent = buildMap {
                put(
                    "heart",
                    InlineTextContent(
                        Placeholder(
                            width = 18.getTextDp(),
                            height = 18.getTextDp(),
                            placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter
                        ),
                    ) {
                        Icon(
                            painter = painterResource(R.drawable.ic_heart_red_18_2),
                            contentDescription = null,
                            modifier = Modifier.fillMaxSize(),
                            tint = Color.Unspecified
                        )
                    }
                )
            }
            Text(
                text = text,
                color = CafeTheme.colors.typeOnlyWhite,
                fontSize = 14.sp,
                textAlign = TextAlign.Center,
                inlineContent = inlineContent
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun OcafeRecommendFeedbackLayoutPreview() {
    CafeTheme {
        Column {
            OcafeRecommendFeedbackLayout(count = 1)
        }
    }
}
