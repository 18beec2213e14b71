/*
 * Provides Compose pieces for the home screen: cancel and complete toolbar labels read from string
 * resources in the body-medium style, with complete set in bold, and a sample that draws
 * HomeScreen with fixed state.
 */
package com.kakao.kandinsky.home

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.kakao.feature.home.R
import com.kakao.kandinsky.home.contract.HomeMenu

@Composable
fun CancelToolbarText() {
    Text(
        text = stringResource(id = R.string.main_toolbar_cancel),
        style = MaterialTheme.typography.bodyMedium,
    )
}

@Composable
fun CompleteToolbarText() {
    Text(
        text = stringResource(id = R.string.main_toolbar_complete),
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.bodyMedium,
    )
}

@Composable
fun HomeScreenSample() {
    // All HomeMenu entries are passed and every callback is an empty lambda, so clicks and edits
    // in this sample change nothing.
    HomeScreen(
        selectedHomeMenu = 1,
        previousSelectedHomeMenu = 4,
        menus = HomeMenu.entries,
        onHomeMenuItemClicked = {},
        onHomeMenuExitApproved = {},
        onTryExitApplicationCallback = {},
        onKHistoryAdd = {},
        onPhotoEditorFinished = {},
    )
}
