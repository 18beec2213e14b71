/*
 * Chooses the home screen's loading placeholders. If the flag is set, only the hot place
 * placeholder appears. If not, the header, ad and trend keyword placeholders stack from the top in
 * that order.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun HomePlaceholderListItem(isHotPlaceCategoryApiEnable: Boolean) {
    Column(
        Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (isHotPlaceCategoryApiEnable) {
            HomeHotPlacePlaceholderListItem()
        } else {
            HomeHeaderPlaceholderItem()
            HomeAdPlaceholderListItem()
            HomeTrendKeywordPlaceholderListItem()
        }
    }
}
