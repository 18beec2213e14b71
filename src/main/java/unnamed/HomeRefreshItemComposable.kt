/*
 * Emits the refresh icon and then a row of labels, both directly into the caller's layout, so the
 * caller decides how the two are placed. The labels and the page counter share a baseline.
 */
package unnamed

import net.daum.android.cafe.v5.presentation.theme.CafeTheme

import net.daum.android.cafe.R

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * The refresh button's label: the refresh icon, "popular posts", "more" and the page shown out of
 * pageCount; page is zero-based, so page 0 of 5 shows "1 / 5".
 */
@Composable
fun HomeRefreshItemComposable(
    page: Int,
    pageCount: Int,
) {
    Image(
        painterResource(R.drawable.ic_24_refresh),
        "",
        Modifier.padding(bottom = 1.dp),
    )



    // Arrangement.spacedBy puts 2dp between the labels; alignByBaseline on each child overrides
    // the top alignment.
    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(2.dp)
    ) {
        // Baseline alignment keeps the two labels on one text line even if their fonts differ in
        // size.
        Text(
            stringResource(R.string.popular_posts),
            Modifier.alignByBaseline(),
            color = CafeTheme.colors.typeRed
        )
        Text(
            stringResource(R.string.more),
            Modifier.alignByBaseline(),
            color = CafeTheme.colors.type1
        )
        // The counter is aligned as a single child on the baseline of the labels and gets 4dp of
        // padding on each side.
        Row(
            modifier = Modifier.padding(horizontal = 4.dp).alignByBaseline(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(2.dp)
        ) {
            // The current page uses the type1 colour, while the slash and the total use the dimmer
            // type3.
            Text((page + 1).toString(), color = CafeTheme.colors.type1)
            Text("/", color = CafeTheme.colors.type3)
            Text(pageCount.toString(), color = CafeTheme.colors.type3)
        }
    }
}
