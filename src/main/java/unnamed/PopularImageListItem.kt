/*
 * Renders one popular-content card row that reports its index on click and replaces its children's
 * semantics with a single spoken description.
 */
package unnamed

import net.daum.android.cafe.R

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import net.daum.android.cafe.model.popular.PopularContent
import net.daum.android.cafe.util.UIUtil

@Composable
fun PopularImageListItem(
    modifier: Modifier = Modifier,
    content: PopularContent,
    isRead: Boolean,
    index: Int,
    onClick: (Int) -> Unit,
) {
    // In inspection mode, as in previews, the device check is skipped and the phone layout is
    // used.
    val isTablet = !LocalInspectionMode.current && UIUtil.isTablet()
    val accPopularCafe = stringResource(R.string.acc_popular_cafe)
    val accGroup = "$accPopularCafe : ${content.grpname ?: ""}"
    val accNotRead = if (isRead) "" else stringResource(R.string.acc_not_read)

    // For a read item the last part is empty, so the description ends with a trailing comma.
    val description = "${content.twoDigitRnum}, ${content.title}, $accGroup , $accNotRead"

    // Remembering the lambda keyed on index and onClick keeps one instance across recompositions
    // while both are unchanged.
    val clickableModifier = modifier.clickable(onClick = remember(index, onClick) { { onClick(index) } })
    PopularCardRow(
        modifier = clickableModifier.clearAndSetSemantics(
            remember<SemanticsPropertyReceiver.() -> Unit>(description) { { contentDescription = description } },
        ),
        content = { contents -> contents(modifier, content, isRead, isTablet) },
    )
}
