package unnamed

import net.daum.android.cafe.R

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun SurfaceIconToggleButtonContent(content: @Composable () -> Unit) {
    // Gives every icon the same centred square footprint, whatever the icon's own size.
    Box(
        modifier = Modifier.size(R.dimen.smallContainerSize()),
        contentAlignment = Alignment.Center
    ) { content() }
}
