/*
 * Builds the side drawer in Jetpack Compose: a top bar, the user's profile section, a thin
 * divider, then either the menu item list or a placeholder when there are no tables. All data
 * comes in through one OcafeDrawerState, and every interaction goes back out through the single
 * onDrawerAction callback. The only state the screen keeps itself is the remembered list scroll
 * position. A preview renders the empty placeholder inside the app theme.
 */
package net.daum.android.cafe.v5.presentation.screen.drawer

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import net.daum.android.cafe.R
import net.daum.android.cafe.v5.presentation.model.OcafeProfile
import net.daum.android.cafe.v5.presentation.screen.drawer.composable.SideMenuItemList
import net.daum.android.cafe.v5.presentation.screen.drawer.composable.SideMenuTableMyProfile
import net.daum.android.cafe.v5.presentation.screen.drawer.composable.SideMenuTopBar
import net.daum.android.cafe.v5.presentation.theme.CafeColors
import net.daum.android.cafe.v5.presentation.theme.CafeTheme

@Composable
fun EmptyTablesContent() {
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
    ) {
        // The 4f and 6f weights split the leftover height 40/60 around the centred icon and text,
        // so the group sits slightly above the middle. For example, 500dp of spare height gives
        // 200dp above and 300dp below.
        Spacer(modifier = Modifier.weight(4f))
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_24_favorite_on),
                contentDescription = stringResource(id = R.string.favorite)
            )
            Text(
                text = stringResource(id = R.string.OcafeActivity_desc_empty_favorite_tables),
                modifier = Modifier
                    .padding(top = 4.dp),
                style = LocalTextStyle.current.copy(
                    color = colorResource(id = R.color.type_3),
                    fontSize = 13.sp,
                    textAlign = TextAlign.Center
                )
            )
        }
        Spacer(modifier = Modifier.weight(6f))
    }
}

@Composable
fun OcafeDrawerScreen(uiState: OcafeDrawerState, onDrawerAction: (OcafeDrawerAction) -> Unit) {
    // data is nullable, so both it and profile are null until the side menu state carries data.
    val userSideMenu = uiState.userSideMenuState.data
    val profile: OcafeProfile? = userSideMenu?.profile

    // systemBarsPadding keeps the drawer content clear of the status and navigation bars.
    Surface(modifier = Modifier.systemBarsPadding()) {
        Column(
            modifier = Modifier
                .background(color = CafeTheme.colors.bg1),
            verticalArrangement = Arrangement.Top,
        ) {
            SideMenuTopBar(
                closeDrawer = {
                    onDrawerAction.invoke(LatestPostCommentClick)
                },
                openAllProfiles = {
                    onDrawerAction.invoke(LatestPostEnterPost)
                },
            )

            SideMenuTableMyProfile(
                profile = profile,
                openCurrentProfile = {
                    profile?.let {
                        // When profile is null, this callback and the edit one below silently send
                        // no action.
                        onDrawerAction.invoke(LatestPostRecommendClick(it))
                    }
                },
                editProfile = {
                    profile?.let {
                        onDrawerAction.invoke(LatestPostOpenComments(it))
                    }
                })

            // requiredHeight forces the 0.5dp line even if the parent's constraints would size it
            // differently.
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .requiredHeight(height = 0.5.dp),
                color = colorResource(id = R.color.line_3)
            )

            val sideMenuState = uiState.userSideMenuState
            // A null data object counts as "no tables", so the placeholder also shows whenever the
            // menu data is absent. The list appears only when isTablesEmpty() returns false.
            val isTablesNotEmpty =
                sideMenuState.data?.isTablesEmpty()?.not() ?: false

            if (isTablesNotEmpty) {
                val sideMenuFoldedInfos = uiState.foldStates
                // This remembered state lives only inside this branch. If the screen switches to
                // the placeholder, the scroll position is dropped and starts from the top when
                // tables return.
                val listState = rememberLazyListState()
                // The list receives the raw callback, so its item actions reach the caller
                // unchanged.
                SideMenuItemList(
                    userSideMenuState = sideMenuState,
                    foldedStates = sideMenuFoldedInfos,
                    listState = listState,
                    onDrawerAction = onDrawerAction
                )
            } else {
                EmptyTablesContent()
            }
        }
    }
}

/**
 * The preview needs CafeTheme around the placeholder so theme colours resolve as they do in the
 * app.
 */
@Preview
@Composable
private fun EmptyTablesContentPreview() {
    CafeTheme {
        EmptyTablesContent()
    }
}
