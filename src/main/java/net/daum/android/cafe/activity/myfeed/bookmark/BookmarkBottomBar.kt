package net.daum.android.cafe.activity.myfeed.bookmark

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.daum.android.cafe.R
import net.daum.android.cafe.activity.myfeed.event.TabBar

/**
 * The bookmark screen's edit bar, in place of the main tab bar while bookmarks are being selected:
 * delete the selected ones (after the fragment's confirmation) and leave edit mode. Nothing shows
 * with the default bar.
 */
@Composable
fun BookmarkBottomBar(viewModel: BookmarkViewModel) {
    val state by viewModel.bottomBarState.collectAsState()
    if (state.tabBar != TabBar.EDIT_BOOKMARK) return
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        TextButton(
            onClick = { viewModel.requestUserConfirm.value = ConfirmType.ReleaseBtn },
            enabled = state.clearEnabled,
        ) {
            Text(stringResource(R.string.bookmark_edit_delete))
        }
        TextButton(onClick = { viewModel.changeListMode() }) {
            Text(stringResource(R.string.bookmark_edit_done))
        }
    }
}
