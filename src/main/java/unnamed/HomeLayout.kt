package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import net.daum.android.cafe.R

/** The sizes the app home's sections share. */
object HomeLayoutDefaults {
    /** The side padding of a section's title and content. */
    val horizontalPadding: Dp = 20.dp

    /** The space above and below a section. */
    val verticalPadding: Dp = 20.dp

    /** The padding of a section's content: horizontal at the sides, nothing above or below. */
    fun contentPadding(horizontal: Dp = horizontalPadding, vertical: Dp = 0.dp): PaddingValues =
        PaddingValues(horizontal = horizontal, vertical = vertical)

    /** Tablets and unfolded phones: 600dp wide or more. */
    fun isLargeScreen(width: Dp): Boolean = width >= 600.dp
}

/**
 * One section of the app home: the title with an optional button at its end, then the content
 * inside contentPadding.
 */
@Composable
fun HomeLayout(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = HomeLayoutDefaults.contentPadding(),
    title: (@Composable () -> Unit)? = null,
    button: (@Composable () -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    Column(modifier = modifier.fillMaxWidth().padding(vertical = HomeLayoutDefaults.verticalPadding)) {
        if (title != null || button != null) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = HomeLayoutDefaults.horizontalPadding)
                    .padding(bottom = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Box(modifier = Modifier.weight(1f)) { title?.invoke() }
                button?.invoke()
            }
        }
        Box(modifier = Modifier.fillMaxWidth().padding(contentPadding)) { content() }
    }
}

/** The small round button at the end of a section's title (more, refresh, view more). */
@Composable
fun HomeButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit,
    content: @Composable RowScope.() -> Unit,
) {
    Row(
        modifier = modifier
            .clip(CircleShape)
            .background(Color(0x0F000000))
            .clickable(enabled = enabled, onClick = onClick)
            .padding(horizontal = 10.dp, vertical = 6.dp),
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalAlignment = Alignment.CenterVertically,
        content = content,
    )
}

/** The arrow a HomeButton shows. */
@Composable
fun HomeButtonIcon() {
    Icon(
        modifier = Modifier.size(16.dp),
        painter = painterResource(R.drawable.ic_32_arrow_right),
        contentDescription = null,
    )
}

/** The grey dot standing for a button while a section is still a placeholder. */
@Composable
fun HomePlaceholderIcon() {
    Box(
        modifier = Modifier
            .size(24.dp)
            .clip(CircleShape)
            .background(Color(0x0F000000)),
    )
}
