package net.daum.android.cafe.activity.myhome

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.findFragment
import net.daum.android.cafe.R
import net.daum.android.cafe.activity.search.SearchActivity
import unnamed.CafeNavigationBar
import unnamed.CafeNavigationIconButton
import unnamed.MyHomeNavigationAction

/**
 * The my-cafe tab's navigation bar: its title, the make button (the cafe creation screen, as the
 * older MY_HOME bar's) and the search icon, drawn emphasized while [paused] holds the search
 * tooltip flag (as on the feed tab); a tap clears the flag and opens search.
 */
@Composable
internal fun MeRootNavigationBar(
    paused: Boolean,
    onPausedChange: (Boolean) -> Unit,
) {
    val context = LocalContext.current
    val view = LocalView.current
    CafeNavigationBar(
        isVisible = true,
        navigationBar = {
            CafeNavigationIconButton(
                painter = painterResource(R.drawable.ic_nav_44_create_cafe),
                contentDescription = stringResource(R.string.NavigationBar_string_button_make),
                onClick = { MyHomeNavigationAction(view.findFragment(), 0).invoke() },
            )
            CafeNavigationIconButton(
                painter = painterResource(R.drawable.ic_nav_44_search),
                contentDescription = stringResource(R.string.search),
                isSelected = paused,
                onClick = {
                    onPausedChange(false)
                    context.startActivity(SearchActivity.newIntent(context))
                },
            )
        },
        navigationBarBody = { Text(stringResource(R.string.my_cafe)) },
    )
}
