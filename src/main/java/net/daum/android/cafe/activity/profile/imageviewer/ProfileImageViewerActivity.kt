/*
 * Shows a profile image on a full-screen Compose screen drawn edge to edge behind the system bars.
 * The body reports when the status bar should show, and that flag is kept in composition state. An
 * effect recolors the status bar with a dim or transparent tint whenever the flag changes. The
 * view model is built on first read, and its events are registered at that point. The companion
 * builds the launch intent with the image as an extra and tells default profile image URLs apart
 * from others.
 */
package net.daum.android.cafe.activity.profile.imageviewer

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
import androidx.lifecycle.ViewModelLazy
import dagger.hilt.android.AndroidEntryPoint
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import net.daum.android.cafe.R
import net.daum.android.cafe.external.tiara.LocalTiaraSection
import net.daum.android.cafe.v5.presentation.base.CafeNewBaseAppCompatActivity
import net.daum.android.cafe.v5.presentation.model.image.CafeThumbnailImage
import net.daum.android.cafe.v5.presentation.screen.ocafe.profile.imageviewer.ProfileImageViewModel

@AndroidEntryPoint
class ProfileImageViewerActivity : CafeNewBaseAppCompatActivity() {

    /**
     * Caches the ViewModelLazy after the first read, so the view model lookup and registerEvent
     * run only on that first access.
     */
    private val viewModel: ProfileImageViewModel by object : ReadOnlyProperty<Any, ProfileImageViewModel> {
        private var viewModelLazy: Lazy<ProfileImageViewModel>? = null

        override fun getValue(thisRef: Any, property: KProperty<*>): ProfileImageViewModel {
            viewModelLazy?.value?.let { return it }
            val lazy = ViewModelLazy(
                ProfileImageViewModel::class,
                { viewModelStore },
                { defaultViewModelProviderFactory },
                { defaultViewModelCreationExtras },
            )
            viewModelLazy = lazy
            // The view model's events are bound to this activity once it is created
            return lazy.value.also { registerEvent(it) }
        }
    }

    override val needRequestOrientationPortrait: Boolean
        get() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content draws behind the status bar, which is why its color is set below.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        setContent {
            var showStatusBar by remember { mutableStateOf(true) }

            // Keyed on the flag, so it reruns on each toggle.
            LaunchedEffect(showStatusBar) {
                window.statusBarColor = getColor(if (showStatusBar) R.color.dim_80 else R.color.transparent)
            }

            // The body's subtree gets no tiara section.
            CompositionLocalProvider(
                LocalTiaraSection provides null,
            ) {
                ProfileImageViewerBody(
                    activity = this@ProfileImageViewerActivity,
                    showStatusBar = showStatusBar,
                    onShowStatusBarChange = { showStatusBar = it },
                )
            }
        }
    }

    companion object {

        const val PROFILE_IMAGE_URL = "PROFILE_IMAGE_URL"

        fun newIntent(context: Context, imageUrl: CafeThumbnailImage): Intent {
            return Intent(context, ProfileImageViewerActivity::class.java).apply {
                putExtra(PROFILE_IMAGE_URL, imageUrl)
            }
        }

        /**
         * Null or group input gives false, and so does a URL containing "img_profile"; any other
         * URL gives true.
         */
        fun String?.notDefaultImage(isGroup: Boolean = false): Boolean {
            return if (this == null) {
                false
            } else {
                !(
                    contains("default_member_profile_img") ||
                        contains("img_profile") ||
                        isGroup
                    )
            }
        }
    }
}
