/*
 * Adds a modifier element that routes text selection, link clicks and image clicks to the given
 * callbacks through a toolbar requester. Also moves a rectangle's top-left corner from one
 * layout's root space into another layout's local space.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.findRootCoordinates

fun Modifier.textContextMenuToolbarHandler(
    toolbarRequester: ToolbarRequester,
    onTextSelected: ((TextSelectedToolback.Arguments) -> Unit)? = null,
    onTextLinkClicked: ((String?) -> Unit)? = null,
    onImageClicked: (ImageClikedToolback.Arguments) -> Unit,
): Modifier {
    // The callbacks are bundled into one element appended after the existing chain. Both text
    // callbacks may be null, but the image callback is required.
    return then(
        ToolbarHandlerElement(
            toolbarRequester = toolbarRequester,
            onTextSelected = onTextSelected,
            onTextLinkClicked = onTextLinkClicked,
            onImageClicked = onImageClicked,
        ),
    )
}

/**
 * target의 좌상단을 destination 좌표계로 옮기고 size는 원본과 같게 해서 return
 */
fun translateRootToDestination(
    target: Rect,
    source: LayoutCoordinates,
    destination: LayoutCoordinates,
): Rect =
    if (!source.isAttached || !destination.isAttached) {
        // A detached layout has no valid position, so an empty rect at the origin is returned.
        Rect.Zero
    } else {
        target.let {
            // Only the corner is converted, from source root to screen and then to destination
            // local. The size is reused as is, so a 50x20 target stays 50x20.
            Rect(destination.screenToLocal(source.findRootCoordinates().localToScreen(it.topLeft)), it.size)
        }
    }
