package unnamed

import net.daum.android.cafe.R

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun SurfaceIconToggleButtonContent(content: @Composable () -> Unit) {
    // Gives every icon the same centred square footprint (the small icon button's 40dp container),
    // whatever the icon's own size.
    Box(
        modifier = Modifier.size(40.dp),
        contentAlignment = Alignment.Center
    ) { content() }
}
