/*
 * Wraps a platform EmoticonView for Compose: it shows a placeholder drawable, loads the emoticon
 * from data (skipped in previews) and passes the measured layout size to the view for animated
 * playback. A layout callback writes the size into remembered state. The update lambda reads that
 * state, so AndroidView reruns it whenever the size changes.
 */
package net.daum.android.cafe.v5.presentation.screen.composable.common

import net.daum.android.cafe.external.emoticon.EmoticonUtil
import android.content.Context
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.kakao.emoticon.ui.widget.EmoticonView
import net.daum.android.cafe.R
import net.daum.android.cafe.v5.presentation.theme.CafeTheme

@Composable
fun CafeEmoticon(
    modifier: Modifier = Modifier,
    data: String,
    placeholder: Int,
    isChildOfRecyclerView: Boolean,
) {
    val inspectionMode = LocalInspectionMode.current
    // IntSize.Zero stands for "not laid out yet", and update skips that value until the first
    // layout pass fills it in.
    var animatedSize by remember { mutableStateOf(IntSize.Zero) }
    // The callback is remembered once, so the modifier chain stays stable across recompositions.
    // Its size is in pixels, so a 46dp box at density 3 stores 138x138.
    val sizeModifier = modifier.onGloballyPositioned(
        remember {
            { coordinates: LayoutCoordinates ->
                animatedSize = IntSize(coordinates.size.width, coordinates.size.height)
            }
        }
    )
    // The factory runs when the view is created, so the placeholder, the load call and the
    // recycler flag are applied at creation time from these captured inputs.
    val factory = remember(placeholder, inspectionMode, data, isChildOfRecyclerView) {
        { context: Context ->
            EmoticonView(context).apply {
                // The placeholder is set before loading, so something is visible while the
                // emoticon loads and is the only image in inspection mode.
                setImageResource(placeholder)
                // The real emoticon is not loaded in preview mode
                if (!inspectionMode) {
                    val emoticonParam = EmoticonUtil.urlToParam(data)
                    loadEmoticon(emoticonParam, null)
                }
                setChildOfRecyclerView(isChildOfRecyclerView)
            }
        }
    }
    AndroidView(
        factory = factory,
        modifier = sizeModifier,
        update = remember {
            { view: EmoticonView ->
                if (animatedSize != IntSize.Zero) {
                    // A zero size is never forwarded, so the view is not told to size its
                    // animation to 0x0 before layout.
                    view.setAnimatedImageSize(animatedSize.width, animatedSize.height)
                }
            }
        }
    )
}

@Preview
@Composable
private fun CafeEmoticonPreview() {
    CafeTheme {
        // Inside the preview, inspection mode is on, so only the 46dp placeholder drawable is
        // rendered.
        CafeEmoticon(
            data = "preview data",
            placeholder = R.drawable.l_emoticon_placeholder_46,
            isChildOfRecyclerView = false,
            modifier = Modifier.size(46.dp)
        )
    }
}
