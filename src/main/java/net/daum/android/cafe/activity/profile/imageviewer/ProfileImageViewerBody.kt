package net.daum.android.cafe.activity.profile.imageviewer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.core.content.IntentCompat
import net.daum.android.cafe.v5.presentation.model.image.CafeThumbnailImage
import unnamed.ProfileImageViewerScreen

/**
 * The viewer's content: the profile image the activity was started with (its PROFILE_IMAGE_URL
 * extra); the overlay's visibility is the status bar state, and leaving closes the activity.
 */
@Composable
internal fun ProfileImageViewerBody(
    activity: ProfileImageViewerActivity,
    showStatusBar: Boolean,
    onShowStatusBarChange: (Boolean) -> Unit,
) {
    val image = remember {
        IntentCompat.getParcelableExtra(activity.intent, ProfileImageViewerActivity.PROFILE_IMAGE_URL, CafeThumbnailImage::class.java)
            ?: CafeThumbnailImage(null)
    }
    ProfileImageViewerScreen(
        image = image,
        onBack = { activity.finish() },
        onVisibleChange = { if (it != showStatusBar) onShowStatusBarChange(it) },
        onDismiss = { activity.finish() },
    )
}
