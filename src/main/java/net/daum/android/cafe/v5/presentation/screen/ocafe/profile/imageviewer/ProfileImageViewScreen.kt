/*
 * Shows one profile image full-screen on a black surface, loaded from image.origin through Coil
 * and zoomable up to 4x with telephoto. A tap on the image flips showAppBar, which adds or removes
 * a top bar with back and download buttons, and also calls onTabImage. showProgressBar is handed
 * to ImageLoadListener, and while it is true a centered CafeLoadingBar is drawn over everything
 * else in the Box.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.profile.imageviewer

import android.view.View
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import coil.request.ImageRequest
import me.saket.telephoto.zoomable.ZoomSpec
import me.saket.telephoto.zoomable.coil.ZoomableAsyncImage
import me.saket.telephoto.zoomable.rememberZoomableImageState
import me.saket.telephoto.zoomable.rememberZoomableState
import net.daum.android.cafe.R
import net.daum.android.cafe.v5.presentation.model.OcafeImage
import net.daum.android.cafe.v5.presentation.screen.composable.cafe.TopNavigationBar
import net.daum.android.cafe.v5.presentation.screen.composable.common.CafeLoadingBar
import net.daum.android.cafe.widget.cafelayout.ProgressableView
import net.daum.android.cafe.widget.cafelayout.navigationbar.NavigationBarTemplate
import net.daum.android.cafe.widget.cafelayout.navigationbar.NavigationButtonType
import unnamed.NavigationButtonListener

@Composable
fun ProfileImageViewerScreen(
    image: OcafeImage,
    onTabImage: () -> Unit,
    onDownloadImage: (url: String) -> Unit,
    onNavigateUp: () -> Unit,
) {
    // Starts true, so the top bar is visible on first composition. remember keeps the toggle
    // across recompositions.
    val showAppBar = remember { mutableStateOf(true) }
    // Starts false. In this code only the ImageLoadListener, which holds this state object, can
    // set it.
    val showProgressBar = remember { mutableStateOf(false) }

    Surface(color = colorResource(R.color.bg_only_black)) {
        Box(modifier = Modifier) {
            // The zoom state is remembered, so zoom and pan survive recomposition. Users cannot
            // zoom past 4x the fitted size.
            val zoomableState = rememberZoomableState(
                zoomSpec = ZoomSpec(maxZoomFactor = 4f)
            )
            val zoomableImageState = rememberZoomableImageState(zoomableState)

            ZoomableAsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(image.origin)
                    .listener(remember { ImageLoadListener(showProgressBar) })
                    .build(),
                contentDescription = "",
                modifier = Modifier.fillMaxSize(),
                state = zoomableImageState,
                contentScale = ContentScale.Fit,
                onClick = remember(onTabImage) {
                    { _: Offset ->
                        // Tapping the image toggles the top bar
                        showAppBar.value = !showAppBar.value
                        onTabImage()
                    }
                },
            )
            // Drawn after the image inside the Box, so the bar sits on top of it.
            if (showAppBar.value) {
                // statusBarsPadding keeps the bar below the system status bar.
                Box(modifier = Modifier.statusBarsPadding()) {
                    TopNavigationBar(
                        NavigationBarTemplate.IMAGE_VIEWER,
                        remember(onNavigateUp, onDownloadImage, image) {
                            // Only BACK and DOWNLOAD react; every other button type falls into the
                            // empty else branch.
                            NavigationButtonListener { type: NavigationButtonType, view: View ->
                                when (type) {
                                    NavigationButtonType.BACK -> onNavigateUp()
                                    NavigationButtonType.DOWNLOAD -> {
                                        (view as? ProgressableView)?.showShortProgress()
                                        onDownloadImage(image.originOrEmpty())
                                    }

                                    else -> {}
                                }
                            }
                        },
                    )
                }
            }

            // Declared last, so the loading overlay covers both the image and the top bar.
            if (showProgressBar.value) {
                Box(
                    modifier = Modifier.fillMaxSize(1f),
                    contentAlignment = Alignment.Center
                ) {
                    CafeLoadingBar()
                }
            }
        }
    }
}
