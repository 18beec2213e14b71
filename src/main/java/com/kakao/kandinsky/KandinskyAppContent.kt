/*
 * Renders the activity's Kandinsky screen and keeps full-screen mode in step with the orientation:
 * on in landscape, off otherwise.
 */
package com.kakao.kandinsky

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.kakao.kandinsky.designsystem.theme.LocalOrientation
import com.kakao.kandinsky.designsystem.theme.Orientation

internal class KandinskyAppContent(
    private val activity: KandinskyActivity,
) {

    @Composable
    operator fun invoke() {
        val orientation = LocalOrientation.current

        // Keyed on orientation, so the effect reruns only when the orientation changes.
        LaunchedEffect(orientation) {
            val isLandscape = orientation == Orientation.Landscape
            activity.setFullScreen(isLandscape)
        }

        activity.KandinskyScreen()
    }
}
