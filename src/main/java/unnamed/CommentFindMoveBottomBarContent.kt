/*
 * Fills a bottom bar row for moving through comment search matches: a next button, a centered
 * "current/total" counter and a previous button. Both buttons are enabled only with two or more
 * matches, since zero or one leaves nowhere to move. The caller owns the position and count.
 */
package unnamed

import net.daum.android.cafe.R

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import java.util.Locale

@Composable
public fun RowScope.CommentFindMoveBottomBarContent(
    totalMatchCount: Int,
    currentFocusedPosition: Int,
    onNextButtonClicked: () -> Unit,
    onPreviousButtonClicked: () -> Unit,
) {
    CafeBottomIconButton(
        painter = painterResource(R.drawable.ic_nav_44_circle_down),
        enabled = totalMatchCount > 1,
        text = stringResource(R.string.CommentFind_desc_btn_search_next),
        onClick = onNextButtonClicked,
    )

    // The weight lets the counter take all width left between the buttons. With 3 matches and the
    // second focused, it reads "2/3".
    Text(
        modifier = Modifier.weight(1f),
        text = "%d/%d".format(Locale.getDefault(), currentFocusedPosition, totalMatchCount),
        textAlign = TextAlign.Center,
    )

    CafeBottomIconButton(
        painter = painterResource(R.drawable.ic_nav_44_circle_up),
        enabled = totalMatchCount > 1,
        text = stringResource(R.string.CommentFind_desc_btn_search_prev),
        onClick = onPreviousButtonClicked,
    )
}
