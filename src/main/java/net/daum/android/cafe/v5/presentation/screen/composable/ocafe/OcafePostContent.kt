/*
 * Shows a post's optional title above its body text in a left-aligned column. The String overload
 * wraps its inputs in AnnotatedString and hands them to the AnnotatedString overload, which does
 * all the layout. The title is cut to two lines with an ellipsis. The body is drawn with
 * CafeShowMoreTextFixed only when it is not blank.
 */
package net.daum.android.cafe.v5.presentation.screen.composable.ocafe

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import net.daum.android.cafe.R
import net.daum.android.cafe.v5.presentation.screen.composable.common.CafeShowMoreTextFixed
import net.daum.android.cafe.v5.presentation.theme.CafeTheme

@Composable
fun OcafePostContent(
    modifier: Modifier = Modifier,
    title: String?,
    content: String,
    hasMoreContent: Boolean,
    maxLines: Int,
) {
    // A null title stays null here, so the delegate draws no title row.
    OcafePostContent(
        modifier = modifier,
        title = title?.let { AnnotatedString(it) },
        content = AnnotatedString(content),
        hasMoreContent = hasMoreContent,
        maxLines = maxLines,
    )
}

@Composable
fun OcafePostContent(
    modifier: Modifier = Modifier,
    title: AnnotatedString?,
    content: AnnotatedString,
    hasMoreContent: Boolean,
    maxLines: Int,
) {
    // The 8dp gap goes only between children that are present, so a post with just a title or just
    // a body has no extra space.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        title?.let {
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = it,
                color = colorResource(R.color.type_1),
                fontSize = 16.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
        }
        // Blank content such as "   " is skipped entirely, which leaves only the title.
        if (content.isNotBlank()) {
            // The caller's maxLines and hasMoreContent reach this component unchanged, with
            // hasMoreContent passed as force.
            CafeShowMoreTextFixed(
                modifier = Modifier.fillMaxWidth(),
                text = content,
                color = colorResource(R.color.type_3),
                fontSize = 13.sp,
                maxLines = maxLines,
                force = hasMoreContent,
            )
        }
    }
}

@Preview
@Composable
private fun OcafePostContentPreview() {
    CafeTheme {
    }
}
