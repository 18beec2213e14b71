package net.daum.android.cafe.v5.presentation.screen.ocafe.profile.imageviewer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

/**
 * The open-cafe profile image viewer's content: the image the view model was opened with; a tap on
 * the image shows or hides the top bar and the status bar together, back closes, download saves
 * the original.
 */
@Composable
fun ProfileImageViewerContent(
    viewModel: ProfileImageViewModel,
    onBackPressed: () -> Unit,
    onDownload: (url: String) -> Unit,
    onChangeStatusBar: (Boolean) -> Unit,
) {
    var showBars by remember { mutableStateOf(true) }
    ProfileImageViewerScreen(
        image = viewModel.image,
        onTabImage = {
            showBars = !showBars
            onChangeStatusBar(showBars)
        },
        onDownloadImage = onDownload,
        onNavigateUp = onBackPressed,
    )
}
