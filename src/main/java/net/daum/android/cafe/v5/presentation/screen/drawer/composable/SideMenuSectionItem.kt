/*
 * Draws the clickable header row of a foldable side-menu section, with a small title at the left
 * edge and an arrow icon at the right. The row keeps no folding state of its own. The caller
 * passes isFolded and is expected to flip it in onClick, and both the arrow and its accessibility
 * label follow that flag.
 */
package net.daum.android.cafe.v5.presentation.screen.drawer.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import net.daum.android.cafe.R
import net.daum.android.cafe.extension.noRippleClickable
import net.daum.android.cafe.v5.presentation.screen.composable.common.CafeSimpleLineDivider

@Composable
fun SideMenuSectionItem(
    modifier: Modifier = Modifier,
    title: String,
    isFolded: Boolean,
    hasTopDivider: Boolean = false,
    onClick: () -> Unit = {},
) {
    // The caller's modifier is applied first, so its padding or size sits outside the full-width
    // fill and background. The whole column, divider included, is one click target with no ripple.
    Column(
        modifier =
            modifier
                .fillMaxWidth()
                .background(colorResource(R.color.bg_1))
                .noRippleClickable {
                    onClick()
                },
        verticalArrangement = Arrangement.Top,
    ) {
        // The divider lies inside the clickable column but outside the padded Box, so it spans the
        // full width without the 16.dp inset.
        if (hasTopDivider) {
            CafeSimpleLineDivider()
        }
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 8.dp),
        ) {
            Text(
                text = title,
                modifier = Modifier.align(Alignment.CenterStart).offset(y = 1.dp),
                color = colorResource(R.color.type_3),
                style = LocalTextStyle.current.copy(fontSize = 12.sp),
            )
            Icon(
                painter = painterResource(if (isFolded) R.drawable.ico_48_arrow_down else R.drawable.ico_48_arrow_up),
                contentDescription = stringResource(if (isFolded) R.string.acc_unfold else R.string.acc_fold),
                modifier = Modifier.align(Alignment.CenterEnd),
                tint = colorResource(R.color.ic_2),
            )
        }
    }
}

@Preview
@Composable
private fun SideMenuSectionPreview() {
    // Stacks a folded item without a divider above an open item with one, so both states can be
    // compared.
    Column(verticalArrangement = Arrangement.Top) {
        SideMenuSectionItem(
            title = "최근 방문",
            isFolded = true,
        )
        SideMenuSectionItem(
            title = "최근 방문",
            isFolded = false,
            hasTopDivider = true,
        )
    }
}
