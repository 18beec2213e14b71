/*
 * Holds one shared composable lambda that draws a badge image with 4dp of padding at its end. The
 * String argument it receives is never read inside the lambda.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.comments.adapter

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import net.daum.android.cafe.R

internal object ComposableSingletonsOcafeProfileCommentListItemKt {

    /**
     * Stored as a val in an object, so every caller gets this same lambda instance instead of a
     * new one per call.
     */
    internal val lambda1: @Composable (String) -> Unit = {
        Box(modifier = Modifier.padding(end = 4.dp)) {
            Image(
                painter = painterResource(R.drawable.badge_h_28_original),
                contentDescription = "",
            )
        }
    }
}
