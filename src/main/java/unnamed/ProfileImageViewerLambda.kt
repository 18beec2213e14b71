/*
 * Draws a full-screen zoomable viewer for image.origin. Coil loads the image with an
 * ImageDecoder-based decoder. A request listener keeps updateProfileImageH760 true while the load
 * runs, and a centered loading bar shows during that time. Tapping the image calls EmptyMap and
 * flips config, which shows or hides a navigation bar. That bar's back button calls
 * topBarOriginalImage and its download button passes the image to onMenuClick. Both MutableState
 * values belong to the caller, so the caller sees every change and can set them from outside.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil.decode.ImageDecoderDecoder
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import me.saket.telephoto.zoomable.ZoomSpec
import me.saket.telephoto.zoomable.coil.ZoomableAsyncImage
import me.saket.telephoto.zoomable.rememberZoomableImageState
import me.saket.telephoto.zoomable.rememberZoomableState
import net.daum.android.cafe.v5.presentation.model.image.CafeThumbnailImage
import net.daum.android.cafe.v5.presentation.screen.composable.common.CafeLoadingBar
import net.daum.android.cafe.widget.cafelayout.navigationbar.NavigationBarTemplate
import net.daum.android.cafe.widget.cafelayout.navigationbar.NavigationButtonType

class ProfileImageViewerLambda(
    private val image: CafeThumbnailImage,
    private val EmptyMap: () -> Unit,
    private val updateProfileImageH760: MutableState<Boolean>,
    private val config: MutableState<Boolean>,
    private val topBarOriginalImage: () -> Unit,
    private val onMenuClick: (CafeThumbnailImage) -> Unit
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        Box(contentAlignment = Alignment.TopStart) { // viewer
            // Zoom is capped at four times the fitted size. The states are remembered, so zoom and
            // pan survive recomposition.
            val zoomableState = rememberZoomableImageState(rememberZoomableState(zoomSpec = ZoomSpec(maxZoomFactor = 4f)))
            // The listener sits inside remember, so recomposition keeps the same listener object
            // instead of building a new one each time. A tap runs EmptyMap before toggling config.
            ZoomableAsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(image.origin)
                    .decoderFactory(ImageDecoderDecoder.Factory())
                    .listener(remember {
                        // The loading flag is up from the request's start until it ends either way.
                        object : ImageRequest.Listener {
                            override fun onStart(request: ImageRequest) {
                                updateProfileImageH760.value = true
                            }

                            override fun onCancel(request: ImageRequest) {
                                updateProfileImageH760.value = false
                            }

                            override fun onError(request: ImageRequest, result: ErrorResult) {
                                updateProfileImageH760.value = false
                            }

                            override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                                updateProfileImageH760.value = false
                            }
                        }
                    })
                    .build(),
                contentDescription = "",
                state = zoomableState,
                contentScale = ContentScale.Fit,
                onClick = {
                    EmptyMap()
                    config.value = !config.value
                },
                modifier = Modifier.fillMaxSize()
            )
            // The bar is placed after the image in the same Box, so it draws on top.
            // statusBarsPadding keeps it below the status bar.
            if (config.value) { // top bar
                Box(
                    modifier = Modifier.statusBarsPadding(),
                    contentAlignment = Alignment.TopStart
                ) {
                    CafeNavigationBar(
                        template = NavigationBarTemplate.IMAGE_VIEWER,
                        listener = NavigationButtonListener { buttonType, _ ->
                            when (buttonType) {
                                // Only BACK and DOWNLOAD act. Every other button type falls into
                                // the empty else branch.
                                NavigationButtonType.BACK -> topBarOriginalImage()
                                NavigationButtonType.DOWNLOAD -> onMenuClick(image)
                                else -> {}
                            }
                        }
                    )
                }
            }

            // This block comes last, so while the flag is true the overlay covers both the image
            // and the top bar.
            if (updateProfileImageH760.value) { // loading indicator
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
