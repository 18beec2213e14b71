package net.daum.android.cafe.v5.presentation.screen.composable.common

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import net.daum.android.cafe.R
import net.daum.android.cafe.v5.presentation.screen.composable.util.Back
import net.daum.android.cafe.v5.presentation.screen.composable.util.LocalNavigator
import net.daum.android.cafe.v5.presentation.theme.CafeTheme

/**
 * The top bar of the Compose screens: [content] in a row (a title, a search field), with a back
 * button before it when [hasBackButton] (it asks the screen's navigator for [Back]); with a
 * [scrollBehavior], the bar collapses as the list under it scrolls.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CafeTopBar(
    modifier: Modifier = Modifier,
    scrollBehavior: TopAppBarScrollBehavior? = null,
    hasBackButton: Boolean = false,
    content: @Composable RowScope.() -> Unit,
) {
    val navigator = LocalNavigator.current
    TopAppBar(
        modifier = modifier,
        title = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                content()
            }
        },
        navigationIcon = {
            if (hasBackButton) {
                IconButton(onClick = { navigator.navigate(Back) }) {
                    Icon(
                        painter = painterResource(R.drawable.ic_back),
                        contentDescription = stringResource(R.string.acc_back),
                    )
                }
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = CafeTheme.colors.bg1,
            scrolledContainerColor = CafeTheme.colors.bg1,
        ),
        scrollBehavior = scrollBehavior,
    )
}
