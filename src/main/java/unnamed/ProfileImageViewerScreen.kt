package unnamed

import net.daum.android.cafe.v5.presentation.theme.CafeTheme

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import net.daum.android.cafe.v5.presentation.model.image.CafeThumbnailImage

@Composable
internal fun ProfileImageViewerScreen(
    image: CafeThumbnailImage,
    onBack: () -> Unit,
    onVisibleChange: (Boolean) -> Unit,
    onDismiss: () -> Unit,
) {
    // The viewer starts with its overlay visible and not yet opened. Both states survive
    // recomposition and are handed to the content, which may change them.
    val isVisible = remember { mutableStateOf(true) }
    val isOpened = remember { mutableStateOf(false) }

    Surface(color = CafeTheme.colors.bgOnlyBlack) {
        // A tap on the image reports the overlay's next visibility; the bar's close button
        // dismisses the viewer. The member profile viewer saves no image, so its download button
        // does nothing.
        ProfileImageViewerLambda(
            image, { onVisibleChange(!isVisible.value) }, isOpened, isVisible, onDismiss, {}
        )()
    }
}
