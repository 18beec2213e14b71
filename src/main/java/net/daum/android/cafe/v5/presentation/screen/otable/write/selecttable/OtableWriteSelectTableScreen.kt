/*
 * Draws the table picker for a post: a 52dp header with a back button and title, then a lazy list
 * built from state.selectWriteSelectTableItem. Each of four fixed lists goes through tableSection,
 * which adds a title item and then one WriteSelectTableRow per table. Tapping a row calls
 * onSelectTable with that section's list type and the table. The screen holds no state of its own,
 * so the caller decides what a pick or a back press does. onSelectTable accepts a null list type,
 * but this screen always passes one.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.write.selecttable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import net.daum.android.cafe.R
import net.daum.android.cafe.v5.presentation.model.WriteSelectTableInfo
import net.daum.android.cafe.v5.presentation.model.WriteSelectTableListType
import net.daum.android.cafe.v5.presentation.screen.composable.common.CafeAsyncImage
import net.daum.android.cafe.v5.presentation.theme.CafeTheme

/**
 * The tables the post can go to: the recommended ones, then the recently visited, favorite and
 * created ones, each list under its title (an empty list is left out). A tap picks the table.
 */
@Composable
fun OtableWriteSelectTableScreen(
    state: OtableWriteSelectTableState,
    onSelectTable: (WriteSelectTableListType?, WriteSelectTableInfo) -> Unit,
    onBack: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(CafeTheme.colors.bg1White),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(52.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Back only calls onBack; what it closes is up to the caller.
            IconButton(onClick = onBack) {
                Icon(
                    painter = painterResource(R.drawable.ic_nav_44_arrow_left),
                    contentDescription = stringResource(R.string.NavigationBar_string_button_back),
                    tint = CafeTheme.colors.type1,
                )
            }
            Text(
                text = stringResource(R.string.OtableWriteSelectTableActivity_title),
                color = CafeTheme.colors.type1,
                style = CafeTheme.typography.title3,
            )
        }
        // Until the tables have loaded, only the header is drawn: return@Column ends the column's
        // content here, so there is no list and no loading indicator.
        val item = state.selectWriteSelectTableItem ?: return@Column
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            // Sections appear in call order, all four inside one LazyColumn. A table in two lists
            // (say recommended and favorite) still gets a different key in each because the key
            // starts with the type key; two items with the same key make LazyColumn throw.
            tableSection(R.string.OtableWriteSelectTableActivity_recommend_tables, WriteSelectTableListType.Recommend, item.recommendTables, onSelectTable)
            tableSection(R.string.OtableWriteSelectTableActivity_recent_visit_tables, WriteSelectTableListType.RecentlyVisited, item.recentVisitTables, onSelectTable)
            tableSection(R.string.OtableWriteSelectTableActivity_favorite_tables, WriteSelectTableListType.Favorite, item.favoriteTables, onSelectTable)
            tableSection(R.string.OtableWriteSelectTableActivity_created_tables, WriteSelectTableListType.CreatedTables, item.createdTables, onSelectTable)
        }
    }
}

private fun LazyListScope.tableSection(
    titleRes: Int,
    type: WriteSelectTableListType,
    tables: List<WriteSelectTableInfo>,
    onSelectTable: (WriteSelectTableListType?, WriteSelectTableInfo) -> Unit,
) {
    // An empty list adds nothing, not even its title, so no heading stands over zero rows.
    if (tables.isEmpty()) return
    item(key = "title-${type.key}") {
        Text(
            text = stringResource(titleRes),
            modifier = Modifier.padding(start = 20.dp, end = 20.dp, top = 20.dp, bottom = 8.dp),
            color = CafeTheme.colors.type3,
            style = CafeTheme.typography.body4,
        )
    }
    // Row keys join the type key and the table id: a table with id 7 in a section whose type key
    // is k gets k-7, which stays stable as rows move.
    items(tables, key = { "${type.key}-${it.tableId}" }) { table ->
        WriteSelectTableRow(table = table, onClick = { onSelectTable(type, table) })
    }
}

@Composable
private fun WriteSelectTableRow(
    table: WriteSelectTableInfo,
    onClick: () -> Unit,
) {
    // clickable comes before padding, so the padding lies inside the touch and press area.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 20.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The small image fills a 40dp square clipped to 12dp corners, and the placeholder shows
        // until it loads. The name beside it already describes the row, so the image has no
        // content description.
        CafeAsyncImage(
            modifier = Modifier
                .size(40.dp)
                .clip(RoundedCornerShape(12.dp)),
            data = table.image.small,
            placeholder = R.drawable.img_placeholder_cafe_56,
            contentDescription = null,
        )
        // weight(1f) gives the text all the width left after the image and the 12dp gap, which
        // lets a long name end in an ellipsis on a single line.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = table.name,
                color = CafeTheme.colors.type1,
                style = CafeTheme.typography.body1,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            // guestCount is passed as the format argument of the string resource.
            Text(
                text = stringResource(R.string.OtableWriteSelectTableActivity_guest_count, table.guestCount),
                color = CafeTheme.colors.type3,
                style = CafeTheme.typography.body5,
            )
        }
    }
}
