/*
 * Lays out a screen with optional top content above a preview area and a content panel. In
 * portrait the preview sits above the panel; in any other orientation they sit side by side. The
 * orientation is read from LocalOrientation. Both content slots are wrapped as movable content, so
 * switching branches moves them rather than rebuilding them.
 */
package com.kakao.kandinsky.designsystem.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.movableContentOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInteropFilter
import com.kakao.kandinsky.designsystem.theme.Orientation
import com.kakao.kandinsky.designsystem.theme.LocalOrientation

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun RotatableScreen(
    modifier: Modifier = Modifier,
    paddingValues: PaddingValues = PaddingValues(),
    preview: (PreviewBounds) -> Unit = {},
    topContent: @Composable (() -> Unit)? = null,
    backgroundColor: Color = MaterialTheme.colorScheme.surface,
    content: @Composable () -> Unit
) {
    // Movable content keeps its state when the layout switches between orientations
    val movableTopContent = remember { topContent?.let { movableContentOf(it) } }
    // This one is keyed on content, so a new content lambda makes new movable content. The top
    // content above has no key, so it is captured once on first composition and later changes to
    // topContent, including to or from null, are not picked up.
    val movableContent = remember(content) { movableContentOf(content) }
    val orientation = LocalOrientation.current
    // Any orientation other than Portrait takes the side-by-side branch below.
    if (orientation == Orientation.Portrait) {
        Column(
            modifier = modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            movableTopContent?.invoke()
            // The preview spacer sits between the top content and the panel, so in portrait the
            // panel lies below the preview area.
            PreviewSpacer(paddingValues, preview)
            Column(
                modifier = Modifier
                    .background(backgroundColor)
                    .pointerInteropFilter {
                        // Returning false leaves each motion event unhandled by this filter, so it
                        // is not consumed here.
                        false
                    },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                movableContent()
            }
        }
    } else {
        Column(
            modifier = modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            movableTopContent?.invoke()
            Row(
                modifier = Modifier.fillMaxSize(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Inside this Row the spacer comes first, placing the preview area to the left of
                // the panel.
                PreviewSpacer(paddingValues, preview)
                Row(
                    modifier = Modifier
                        .background(backgroundColor)
                        .pointerInteropFilter {
                            // This is the same non-consuming filter as on the portrait panel.
                            false
                        },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    movableContent()
                }
            }
        }
    }
}
