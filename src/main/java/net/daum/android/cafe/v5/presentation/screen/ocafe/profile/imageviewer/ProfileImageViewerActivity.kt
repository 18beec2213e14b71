/*
 * Shows one profile image full screen in Compose, drawing edge to edge. The content reports status
 * bar visibility through a callback. That callback updates remembered state, and an effect keyed
 * on that state recolors the window's status bar. Download requests from the content pass a
 * storage permission check before reaching the download manager. The companion builds the launch
 * intent and decides whether an image URL counts as non-default.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.profile.imageviewer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.core.view.WindowCompat
import dagger.hilt.android.AndroidEntryPoint
import net.daum.android.cafe.R
import net.daum.android.cafe.RequestCode
import net.daum.android.cafe.download.CafeDownloadManager
import net.daum.android.cafe.external.tiara.LocalTiaraSection
import net.daum.android.cafe.util.Permission
import net.daum.android.cafe.v5.presentation.base.HiltCafeNewBaseAppCompatActivity
import net.daum.android.cafe.v5.presentation.base.cafeViewModels
import unnamed.PermissionChecker
import net.daum.android.cafe.v5.presentation.model.OcafeImage

@AndroidEntryPoint
class ProfileImageViewerActivity : HiltCafeNewBaseAppCompatActivity() {
    override val needRequestOrientationPortrait = false
    private val viewModel by cafeViewModels<ProfileImageViewModel>()

    companion object {
        fun newIntent(
            context: Context,
            profileImage: OcafeImage,
        ): Intent = Intent(context, ProfileImageViewerActivity::class.java).apply {
            // The whole OcafeImage is stored under this key, so a reader must fetch it as that
            // type with the same key.
            putExtra(PROFILE_IMAGE_URL, profileImage)
        }

        fun notDefaultImage(
            imageUrl: String?,
            isAdultImage: Boolean = false,
        ): Boolean {
            // A null URL gives false. A URL containing either marker, or a true adult flag, also
            // gives false; any other URL gives true. For example, "a/img_profile.png" contains a
            // marker, so run yields true and not() turns it into false.
            return imageUrl?.run {
                contains("default_member_profile_img") ||
                    contains("img_profile") ||
                    isAdultImage
            }?.not() ?: false
        }

        const val PROFILE_IMAGE_URL = "PROFILE_IMAGE_URL"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content then lays out behind the status bar, which is why its color is managed below.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContent {
            var showStatusBar by remember {
                mutableStateOf(true)
            }
            // Reruns on every change of showStatusBar: dim while shown, transparent while hidden.
            LaunchedEffect(showStatusBar) {
                window.statusBarColor = getColor(
                    if (showStatusBar) {
                        R.color.dim_80
                    } else {
                        R.color.transparent
                    },
                )
            }
            // Descendants of this content see no Tiara section.
            CompositionLocalProvider(LocalTiaraSection provides null) {
                ProfileImageViewerContent(
                    viewModel = viewModel,
                    onBackPressed = ::onBackPressed,
                    onDownload = ::download,
                    onChangeStatusBar = { showStatusBar = it },
                )
            }
        }
    }

    // Requests the storage permission first when it is not granted yet.
    private fun download(url: String) {
        // If this returns false, the download is skipped and this method does not retry it.
        if (PermissionChecker.hasPermissionOrRequest(
                this,
                Permission.READ_WRITE_SHARED_STORAGE,
                RequestCode.IMAGE_VIEWER_ACTIVITY.code,
            )
        ) {
            CafeDownloadManager.newInstance(this).download(url)
        }
    }
}
