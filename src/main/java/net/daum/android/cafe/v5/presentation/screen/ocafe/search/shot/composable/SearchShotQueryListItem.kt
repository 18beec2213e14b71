/*
 * Renders the rows of the shot search list in two forms: a suggestion row that colors the typed
 * query inside the suggested text, and a recent-query row with the query, its date and a close
 * button. Tapping either row passes its query string to onItemClick, and the recent row's close
 * button passes the same string to onItemClearClick. The preview wraps an empty theme in night and
 * day modes.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.search.shot.composable

import android.content.res.Configuration.UI_MODE_NIGHT_NO
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import net.daum.android.cafe.R
import net.daum.android.cafe.extension.fromHtml
import net.daum.android.cafe.extension.rippleClickable
import net.daum.android.cafe.extension.setFontColor
import net.daum.android.cafe.extension.toAnnotatedString
import unnamed.toDate
import net.daum.android.cafe.util.DateUtil
import net.daum.android.cafe.v5.domain.model.RecentShotQueryModel
import net.daum.android.cafe.v5.presentation.screen.composable.common.CafeImageButton
import net.daum.android.cafe.v5.presentation.theme.CafeTheme

@Composable
fun SearchShotQueryListItem(
    modifier: Modifier = Modifier,
    query: String,
    item: String,
    onItemClick: (String) -> Unit
) {
    // The context is read during composition because ContextCompat.getColor needs one to resolve
    // the highlight color.
    val context = LocalContext.current
    Box(
        modifier = modifier
            .rippleClickable(color = colorResource(id = R.color.ripple_press)) { onItemClick(item) }
            .padding(horizontal = 18.dp, vertical = 16.dp),
    ) {
        // The item is marked with the query in type_red, parsed from HTML and then turned into an
        // annotated string, so each call works on the previous call's output.
        Text(
            text = item
                .setFontColor(query, ContextCompat.getColor(context, R.color.type_red))
                .fromHtml()
                .toAnnotatedString(),
            color = colorResource(id = R.color.type_1),
            fontSize = 14.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

/**
 * Overload for a saved recent query, which takes a model instead of a plain string.
 */
@Composable
fun SearchShotQueryListItem(
    modifier: Modifier = Modifier,
    item: RecentShotQueryModel,
    onItemClick: (String) -> Unit,
    onItemClearClick: (String) -> Unit
) {
    Row(
        modifier = modifier
            .rippleClickable(color = colorResource(id = R.color.ripple_press)) { onItemClick(item.query) }
            .padding(horizontal = 18.dp, vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the query all the width left after the date and the button, so a long
        // query is ellipsized while the other two keep their size.
        Text(
            text = item.query,
            modifier = Modifier.weight(1f),
            color = colorResource(id = R.color.type_1),
            fontSize = 14.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        // The !! throws if the formatter returns null for this date.
        Text(
            text = DateUtil.convertToDateFormatForSimple(item.date.toDate())!!,
            modifier = Modifier.padding(start = 16.dp),
            color = colorResource(id = R.color.type_3),
            fontSize = 13.sp,
        )
        // The button has its own click, so clearing an entry is handled apart from the row's
        // click.
        CafeImageButton(
            Modifier.padding(start = 10.dp),
            painterResource(R.drawable.ico_24_close),
            contentDescription = null,
            onClick = { onItemClearClick(item.query) },
        )
    }
}

@Preview(uiMode = UI_MODE_NIGHT_YES)
@Preview(uiMode = UI_MODE_NIGHT_NO)
@Composable
private fun SearchShotQueryListItemPreview() {
    CafeTheme {
    }
}
