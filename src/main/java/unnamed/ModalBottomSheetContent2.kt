/*
 * Draws a modal bottom sheet: a full-size box padded for the keyboard holds a scrim behind the
 * sheet content. Every setting arrives as a constructor value and is forwarded unchanged. The
 * scrim is shown while the sheet is heading anywhere but Hidden. Tapping it dismisses the sheet
 * only when the properties allow click-outside dismissal.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.material3.ModalBottomSheetContent
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.Scrim
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.CoroutineScope

class ModalBottomSheetContent2(
    val scrimColor: Color,
    val onDismissRequest: () -> Unit,
    val sheetState: SheetState,
    val properties: ModalBottomSheetProperties,
    val sheetOffset: Animatable<Float, *>,
    val coroutineScope: CoroutineScope,
    val onOffsetChanged: (Any) -> Unit,
    val modifier: Modifier,
    val sheetElevation: Dp,
    val isSheetVisible: Boolean,
    val windowInsets: Shape,
    val contentColor: Color,
    val containerColor: Color,
    val maxWidth: Dp,
    val sheetContent: @Composable () -> Unit,
    val dragHandle: @Composable () -> Unit,
    val shapeProvider: @Composable ColumnScope.() -> Unit,
) {
    @Composable
    operator fun invoke() {
        // remember keeps the same semantics properties object across recompositions instead of
        // building a new one on each pass.
        Box(
            modifier = Modifier.fillMaxSize().imePadding()
                .semantics(properties = remember { IndexedFunction(16) }),
            contentAlignment = Alignment.TopStart,
        ) {
            // targetValue is the state the sheet is moving toward, so the scrim's visibility
            // switches as a show or hide starts rather than when it ends.
            val sheetVisible = sheetState.targetValue != SheetValue.Hidden
            val dismissOnClickOutside = properties.shouldDismissOnClickOutside()
            // Drawn before the sheet inside the Box, so the scrim sits underneath it and covers
            // the rest of the screen.
            Scrim(scrimColor, onDismissRequest, sheetVisible, dismissOnClickOutside)
            // Arguments are passed by position, so their order must match
            // ModalBottomSheetContent's parameter order exactly.
            ModalBottomSheetContent(
                sheetOffset,
                coroutineScope,
                onDismissRequest,
                onOffsetChanged,
                modifier,
                sheetState,
                sheetElevation,
                isSheetVisible,
                windowInsets,
                contentColor,
                containerColor,
                maxWidth,
                sheetContent,
                dragHandle,
                shapeProvider,
            )
        }
    }
}
