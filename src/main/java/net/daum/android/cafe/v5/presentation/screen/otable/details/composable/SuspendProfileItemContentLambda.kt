/*
 * Draws one entry of a lazy list of suspended profiles, given the item scope and an index into the
 * list it was built with. A tap on the row goes to onClickProfileItem and a tap on the outlined
 * button goes to onClickUnsuspend. Both receive the same profile, read from items at that index.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.details.composable

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.daum.android.cafe.R
import net.daum.android.cafe.extension.buttonClickable
import net.daum.android.cafe.v5.domain.model.SuspendProfileModel
import net.daum.android.cafe.v5.presentation.screen.composable.common.CafeTextButton
import net.daum.android.cafe.v5.presentation.theme.CafeTheme

// Row of a suspended profile: the nickname and a button to lift the suspension.
class SuspendProfileItemContentLambda(
    private val items: List<SuspendProfileModel>,
    private val onClickProfileItem: (SuspendProfileModel) -> Unit,
    private val onClickUnsuspend: (SuspendProfileModel) -> Unit,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // The index must be within items; a larger index throws, so the item count given to the
        // lazy list has to match items.size.
        val profile: SuspendProfileModel = items[index]
        Row(
            modifier = Modifier
                .buttonClickable { onClickProfileItem(profile) }
                .height(54.dp)
                .fillMaxWidth()
                .padding(horizontal = 18.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the nickname all the width left after the button and the 16dp gap,
            // so a long name shrinks its own space rather than pushing the button out of the row.
            Text(
                text = profile.nickname,
                modifier = Modifier.weight(1f),
                color = CafeTheme.colors.type1,
                style = CafeTheme.typography.body1,
            )
            val buttonModifier: Modifier = Modifier.height(32.dp)
            val unblockText: String = stringResource(R.string.OcafeProfileInfoFragment_blocked_unblock)
            val transparent = CafeTheme.colors.transparent
            val dataColor = CafeTheme.colors.type1
            val dataTypo = CafeTheme.typography.body5
            val border = BorderStroke(1.dp, CafeTheme.colors.btnLineGrey)
            // RoundedCornerShape(50) takes a percent, so each corner is half the 32dp button
            // height, 16dp, which gives a pill shape.
            val shape = RoundedCornerShape(50)
            // The trailing lambda is the button's click action, which passes the same profile as
            // the row's click.
            CafeTextButton(
                buttonModifier,
                unblockText,
                shape = shape,
                border = border,
                colors = ButtonDefaults.buttonColors(backgroundColor = transparent, contentColor = dataColor),
                style = dataTypo,
            ) { onClickUnsuspend(profile) }
        }
    }
}
