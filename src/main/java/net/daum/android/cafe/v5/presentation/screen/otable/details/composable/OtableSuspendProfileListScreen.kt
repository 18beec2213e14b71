package net.daum.android.cafe.v5.presentation.screen.otable.details.composable

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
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
import net.daum.android.cafe.v5.presentation.screen.composable.common.CafeTextButton
import net.daum.android.cafe.v5.presentation.theme.CafeTheme
import net.daum.android.cafe.v5.domain.model.SuspendProfileModel
import net.daum.android.cafe.v5.presentation.screen.composable.common.lazy.CafeLazyColumn
import net.daum.android.cafe.v5.presentation.screen.otable.details.OtableSuspendProfileListState

/**
 * The table's suspended profiles, a row each (SuspendProfileRow): a tap on the row
 * opens the profile, its button lifts the suspension. An empty list or a failed fetch shows the
 * error layout, whose retry fetches again.
 */
@Composable
fun OtableSuspendProfileListScreen(
    modifier: Modifier = Modifier,
    uiState: OtableSuspendProfileListState,
    listState: LazyListState,
    onRefresh: () -> Unit,
    onSelect: (SuspendProfileModel) -> Unit,
    onOpen: (SuspendProfileModel) -> Unit,
) {
    CafeLazyColumn(
        modifier = modifier,
        state = listState,
        uiState = uiState.suspendProfileList,
        onRetry = { onRefresh() },
    ) { state ->
        val profiles = state.data?.suspendProfiles.orEmpty()
        items(
            count = profiles.size,
            key = SuspendProfileItemKeyLambda({ _, profile -> profile.profileId }, profiles),
            contentType = SuspendProfileItemTypeLambda(profiles),
        ) { index ->
            SuspendProfileRow(profile = profiles[index], onClickProfileItem = onOpen, onClickUnsuspend = onSelect)
        }
    }
}

/** Row of a suspended profile: the nickname and a button to lift the suspension. */
@Composable
private fun SuspendProfileRow(
    profile: SuspendProfileModel,
    onClickProfileItem: (SuspendProfileModel) -> Unit,
    onClickUnsuspend: (SuspendProfileModel) -> Unit,
) {
    // Tapping anywhere on the row outside the button opens the profile; the button has its own
    // handler.
    Row(
        modifier = Modifier
            .buttonClickable { onClickProfileItem(profile) }
            .height(54.dp)
            .fillMaxWidth()
            .padding(horizontal = 18.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1 lets the nickname take the leftover width, so the button stays at its natural
        // size at the end.
        Text(
            text = profile.nickname,
            modifier = Modifier.weight(1f),
            color = CafeTheme.colors.type1,
            style = CafeTheme.typography.body1,
        )
        // The label reuses the block-lifting string, so the text matches the block screen; a 50
        // percent corner radius gives a pill shape at the 32dp height.
        CafeTextButton(
            Modifier.height(32.dp),
            stringResource(R.string.OcafeProfileInfoFragment_blocked_unblock),
            shape = RoundedCornerShape(50),
            border = BorderStroke(1.dp, CafeTheme.colors.btnLineGrey),
            colors = ButtonDefaults.buttonColors(backgroundColor = CafeTheme.colors.transparent, contentColor = CafeTheme.colors.type1),
            style = CafeTheme.typography.body5,
        ) { onClickUnsuspend(profile) }
    }
}
