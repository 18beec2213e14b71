/*
 * Draws a post header row in Compose: an optional round avatar, then a column with a one-line
 * title above a line of author, dot, formatted date and an optional new badge. OcafePostTitle
 * builds the outer row and title, then hands the second line to OcafePostAuthorAndDate, which can
 * also be used alone. Default colors are read from color resources during composition, so each
 * caller can override them. A private preview renders both table types with the same data.
 */
package net.daum.android.cafe.v5.presentation.screen.composable.ocafe

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import net.daum.android.cafe.R
import unnamed.toDate
import net.daum.android.cafe.util.DateUtil
import net.daum.android.cafe.v5.presentation.model.TableType
import net.daum.android.cafe.v5.presentation.screen.composable.common.CafeCircleAsyncImage
import net.daum.android.cafe.v5.presentation.screen.composable.common.defaultImageBorder
import net.daum.android.cafe.v5.presentation.theme.CafeTheme

@Composable
fun OcafePostTitle(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.spacedBy(11.dp),
    title: String,
    titleColor: Color = colorResource(R.color.type_1),
    image: String,
    author: String,
    date: OffsetDateTime,
    tableType: TableType = TableType.Public,
    isNew: Boolean = false,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // An empty image string drops the avatar entirely rather than showing a blank placeholder
        // circle, so the text column starts at the row's edge and the 11dp spacing has nothing to
        // separate.
        if (image.isNotEmpty()) {
            CafeCircleAsyncImage(
                modifier = Modifier.size(40.dp),
                data = image,
                placeholder = R.drawable.img_placeholder_table_oval_40_40,
                contentDescription = "",
                border = defaultImageBorder,
            )
        }
        Column(verticalArrangement = Arrangement.Top) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Only Certified gets a badge; Public and any other TableType show the title
                // alone.
                if (tableType == TableType.Certified) {
                    OcafeTitleBadge(R.drawable.ic_badge_certified_16_16)
                }
                // Inside this Row, fillMaxWidth takes whatever width the badge leaves, and one
                // line with ellipsis keeps long titles from pushing the author line down.
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = title,
                    color = titleColor,
                    fontSize = 14.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
            OcafePostAuthorAndDate(
                modifier = Modifier.fillMaxWidth(),
                author = author,
                date = date,
                isNew = isNew,
            )
        }
    }
}

@Composable
fun OcafeTitleBadge(resId: Int) {
    Image(
        painter = painterResource(resId),
        contentDescription = null,
        modifier = Modifier.size(16.dp),
    )
    // The Image and Spacer are emitted without a container of their own, so they join the caller's
    // Row; the 2dp gap acts horizontally only because that parent is a Row.
    Spacer(modifier = Modifier.size(2.dp))
}

@Composable
fun OcafePostAuthorAndDate(
    modifier: Modifier = Modifier,
    color: Color = colorResource(R.color.type_3),
    author: String,
    date: OffsetDateTime,
    isNew: Boolean = false,
) {
    val context = LocalContext.current

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Setting 12sp once here applies to all three Text calls below, so they stay the same size
        // without each setting fontSize.
        ProvideTextStyle(LocalTextStyle.current.copy(fontSize = 12.sp)) {
            // A weight with fill false lets a long author name shrink and ellipsize, while a short
            // name keeps its natural width. Unweighted siblings are measured first, so the dot and
            // date always keep their full width and sit right after the name.
            Text(
                modifier = Modifier.weight(1f, false),
                text = author,
                color = color,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            // The minimum width gives the dot a fixed slot of at least 12dp, spacing the author
            // and date apart.
            Text(
                modifier = Modifier.sizeIn(minWidth = 12.dp),
                text = stringResource(R.string.center_dot),
                color = colorResource(R.color.line_2),
            )
            // The non-null assertion means a null result from DateUtil.formatTimeline throws
            // during composition instead of showing empty text.
            Text(
                text = DateUtil.formatTimeline(context, date.toDate())!!,
                color = color,
                maxLines = 1,
            )
            if (isNew) {
                // The 3dp start padding separates the 10dp badge from the date text.
                Image(
                    painter = painterResource(R.drawable.badge_56_new),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 3.dp)
                        .size(10.dp),
                )
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun CafePostTitlePreview() {
    CafeTheme {
        Column {
            // Both previews pass an empty image to exercise the no-avatar branch and share the
            // same date; they differ in title and tableType, showing the certified badge against
            // none.
            OcafePostTitle(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                title = "최근 게시",
                image = "",
                author = "Sample Writer",
                date = OffsetDateTime.parse(
                    "2025-06-04T23:13:20+09:00",
                    DateTimeFormatter.ISO_DATE_TIME
                ),
                tableType = TableType.Certified,
                isNew = true,
            )
            OcafePostTitle(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                title = "그녀들을 위한",
                image = "",
                author = "Sample Writer",
                date = OffsetDateTime.parse(
                    "2025-06-04T23:13:20+09:00",
                    DateTimeFormatter.ISO_DATE_TIME
                ),
                tableType = TableType.Public,
                isNew = true,
            )
        }
    }
}
