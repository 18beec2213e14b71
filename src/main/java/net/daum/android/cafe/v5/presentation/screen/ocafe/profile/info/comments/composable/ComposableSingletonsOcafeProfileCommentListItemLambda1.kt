/*
 * Shows one fixed badge drawable inside a box that adds 4dp of space on its end side; the string
 * passed to invoke is not read.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.comments.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import net.daum.android.cafe.R

internal object ComposableSingletonsOcafeProfileCommentListItemLambda1 {
    @Composable
    operator fun invoke(
        it: String,
    ) {
        // The end padding keeps a 4dp gap between the badge and whatever is laid out after it.
        Box(modifier = Modifier.padding(end = 4.dp)) {
            Image(
                painter = painterResource(R.drawable.badge_h_28_original),
                contentDescription = "",
            )
        }
    }
}
