/*
 * Renders one entry of a popular-content list as a clickable card, with a rank number, a title and
 * a cafe or table name on the left and an optional thumbnail on the right. The whole card is
 * presented to accessibility services as a single button whose spoken text is built from the same
 * content. A click reports the item's list position back to the caller.
 */
package net.daum.android.cafe.activity.popular.adapter.vh

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import net.daum.android.cafe.R
import net.daum.android.cafe.model.popular.PopularContent
import net.daum.android.cafe.util.DensityUtil
import net.daum.android.cafe.v5.presentation.theme.CafeTheme

@Composable
fun PopularImageListItem(
    modifier: Modifier = Modifier,
    popularContent: PopularContent,
    read: Boolean,
    position: Int,
    onClick: (Int) -> Unit,
) {
    // Inspection mode short-circuits to false, so DensityUtil is never queried during previews.
    // The flag sets the title's line limit and the spacer under the image.
    val isTablet = !LocalInspectionMode.current && DensityUtil.isTablet()
    // A non-empty group name takes priority; a null or empty one falls back to the table name,
    // with a different spoken prefix for each.
    val optionSubTitle = if (!popularContent.grpname.isNullOrEmpty()) {
        stringResource(R.string.acc_popular_cafe) + " : " + popularContent.grpname
    } else {
        stringResource(R.string.acc_popular_table) + " : " + popularContent.tableName
    }

    // Read items add an empty string here, and unread items add the not-read announcement.
    val readString = if (read) "" else stringResource(R.string.acc_not_read)
    val optionDescription =
        "${popularContent.twoDigitRnum}, ${popularContent.title}, $optionSubTitle${" , $readString"}"

    PopularCardRow(
        modifier = modifier
            .clickable {
                // Only the position is passed back, so the caller resolves which content was
                // tapped.
                onClick(position)
            }
            .clearAndSetSemantics {
                contentDescription = optionDescription
                role = Role.Button
            },
        content = {
            Column(
                modifier = modifier
                    .weight(1f),
                verticalArrangement = Arrangement.Top
            ) {
                PopularCardRowNumber(rnum = popularContent.twoDigitRnum, read = read)
                Spacer(modifier = Modifier.size(2.dp))
                Column(
                    modifier = Modifier.then(modifier),
                    verticalArrangement = Arrangement.Top
                ) {
                    PopularCardTitle(
                        title = popularContent.title,
                        maxLines = if (isTablet) 1 else 2,
                    )
                    Spacer(modifier = Modifier.size(8.dp))
                    PopularCardGrpName(grpName = popularContent.grpname ?: popularContent.tableName)
                }
            }
            if (popularContent.imgurl.isNullOrEmpty().not()) {
                // The image column is only composed when imgurl is non-null and non-empty, so
                // orEmpty below never actually supplies an empty URL.
                Spacer(modifier = Modifier.size(8.dp))
                Column(
                    verticalArrangement = Arrangement.Top
                ) {
                    PopularCardImage(imageUrl = popularContent.imgurl.orEmpty())
                    if (isTablet.not())
                        Spacer(modifier = Modifier.size(10.dp))
                }
            }
        },
    )
}

@Preview(name = "PopularImageListItem", showBackground = true)
@Composable
private fun PopularImageListPreview(content: PopularContent) {
    // The preview is wrapped in CafeTheme so that themed values resolve, and read is false to show
    // the unread state.
    CafeTheme {
        PopularImageListItem(
            popularContent = content,
            read = false,
            position = 0,
            onClick = {},
        )
    }
}
