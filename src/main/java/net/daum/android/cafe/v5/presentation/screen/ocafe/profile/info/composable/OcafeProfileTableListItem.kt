/*
 * Renders one row of a profile's table list in Compose. OcafeProfileTableListItem works out
 * restriction flags and a formatted favorite count, then fills the image, title, optional subtext
 * and bottom slots of OcafeTableListItem. The bottom slot hands off to OcafeTextWithDate, which
 * lays out an optional leading text, the date, an optional new badge and an optional trailing text
 * in one row, with dividers between them. Clicking the row runs onClickTable.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import java.time.OffsetDateTime
import net.daum.android.cafe.R
import unnamed.toDate
import net.daum.android.cafe.extension.buttonClickable
import net.daum.android.cafe.util.DateUtil
import unnamed.CafeTextUtils
import net.daum.android.cafe.v5.presentation.model.TableRestrictionStatus
import net.daum.android.cafe.v5.presentation.screen.composable.common.CafeCircleAsyncImage
import net.daum.android.cafe.v5.presentation.screen.composable.common.CafeSimpleTextDivider
import net.daum.android.cafe.v5.presentation.screen.composable.common.defaultImageBorder
import net.daum.android.cafe.v5.presentation.screen.composable.ocafe.OcafeTableListItem
import net.daum.android.cafe.v5.presentation.theme.CafeTheme

@Composable
fun OcafeProfileTableListItem(
    modifier: Modifier,
    tableImage: String,
    tableName: String,
    nickname: String? = null,
    favoriteCount: Int,
    date: OffsetDateTime,
    restrictionStatus: TableRestrictionStatus,
    existNewPost: Boolean,
    onClickTable: () -> Unit,
) {
    val context = LocalContext.current
    // These are two separate checks: isRestricted replaces the image and the title, while
    // isTableRestricted blanks the bottom line.
    val isRestricted = restrictionStatus.isRestricted()
    val isTableRestricted = restrictionStatus.isTableRestricted()
    // The count is formatted once and reused for both the visible string and its accessibility
    // description.
    val favoriteCountText = CafeTextUtils.getDecimalFormatString(favoriteCount)

    // The click modifier comes first, and the caller's modifier is chained after it with then.
    OcafeTableListItem(
        modifier = Modifier.buttonClickable { onClickTable() }.then(modifier),
        image = {
            val imageUrl = if (isRestricted.not()) {
                // The URL is passed only for unrestricted tables.
                tableImage
            } else {
                // For a restricted table, null is passed as the image data instead of tableImage.
                null
            }

            CafeCircleAsyncImage(
                data = imageUrl,
                placeholder = R.drawable.img_placeholder_table_oval_40_40,
                contentDescription = null,
                border = defaultImageBorder,
            )
        },
        text = {
            val tableTitle =
                if (isRestricted) stringResource(R.string.OcafeProfileInfoFragment_restricted_table_title) else tableName

            Text(text = tableTitle)
        },
        subText = nickname?.let {
            {
                // This lambda is built only when nickname is non-null; with a null nickname the
                // whole subText slot is null.
                Text(text = it)
            }
        },
        bottomText = {
            if (isTableRestricted) {
                // An empty Text fills the bottom slot without showing the count, date or new badge
                // for table-restricted entries.
                Text("")
            } else {
                val favoriteCountString = stringResource(
                    R.string.OcafeProfileInfoFragment_created_table_favorite_count,
                    favoriteCountText,
                )
                // This is the same count, worded for accessibility, and it becomes the content
                // description of the trailing text.
                val favoriteCountDescription = stringResource(
                    R.string.acc_favorite_count_info,
                    favoriteCountText,
                )

                // The OffsetDateTime is converted with toDate and then formatted by
                // DateUtil.formatTimeline using the current context.
                OcafeTextWithDate(
                    trailingText = favoriteCountString,
                    trailingTextDescription = favoriteCountDescription,
                    date = DateUtil.formatTimeline(context, date.toDate()),
                    isNew = existNewPost,
                )
            }
        },
    )
}

/**
 * Lays out a single row, centered vertically, in this order: leading text and divider, date, new
 * badge, then divider and trailing text.
 */
@Composable
fun OcafeTextWithDate(
    modifier: Modifier = Modifier,
    leadingText: String? = null,
    trailingText: String? = null,
    trailingTextDescription: String? = null,
    date: String,
    isNew: Boolean = false,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        leadingText?.let {
            // weight(1f, false) lets the leading text shrink and ellipsize to one line, so the
            // date and trailing text keep their space, without stretching it across leftover
            // width.
            Text(
                modifier = Modifier.weight(1f, false),
                text = it,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )

            CafeSimpleTextDivider(width = 14.dp)
        }

        Text(text = date)

        if (isNew) {
            // The new badge is 10dp with 3dp start padding and sits directly after the date.
            Image(
                painter = painterResource(R.drawable.badge_56_new),
                contentDescription = stringResource(R.string.acc_new),
                modifier = Modifier
                    .padding(start = 3.dp)
                    .size(10.dp),
            )
        }

        trailingText?.let {
            CafeSimpleTextDivider(width = 14.dp)

            // A content description is set only when trailingTextDescription is non-null;
            // otherwise accessibility reads the trailing text itself.
            val semantics = Modifier.semantics {
                trailingTextDescription?.let { contentDescription = it }
            }

            Text(
                modifier = semantics,
                text = it,
            )
        }
    }
}

@Preview
@Composable
private fun OcafeProfileTableListItemPreview() = CafeTheme {
}
