/*
 * Draws the browser's bottom bar from the given state and reports each tap to onAction as a
 * WebBrowserBottomTabBarAction. The bar keeps no state of its own, so the caller must apply each
 * action and pass in a new state before the bar shows the change, for example a ticked check.
 */
package net.daum.android.cafe.activity.webbrowser.composable

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Checkbox
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Share
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.daum.android.cafe.R
import net.daum.android.cafe.activity.webbrowser.WebBrowserType
import unnamed.WebBrowserBottomTabBarState

/**
 * What a tap on the browser's bottom bar asks the screen to do.
 */
sealed interface WebBrowserBottomTabBarAction {
    data object BackKey : WebBrowserBottomTabBarAction
    data object ForwardNavigation : WebBrowserBottomTabBarAction
    data object ExternalBrowser : WebBrowserBottomTabBarAction
    data object Reload : WebBrowserBottomTabBarAction
    /**
     * Carries the new value from onCheckedChange, not the current one; the box shows it only after
     * the caller updates state.isDoNotOpen.
     */
    data class ToggleDoNotOpen(val isDoNotOpen: Boolean) : WebBrowserBottomTabBarAction
    data object Close : WebBrowserBottomTabBarAction
}

/**
 * Bottom bar of the in-app browser. Event pages (NotOpenToday, NotOpenForever) show the "do not
 * open again" check and Close; CloseOnly shows Close alone; the other types show back, forward,
 * reload, open-in-browser and Close, back and forward enabled as the web view's history allows.
 */
@Composable
fun WebBrowserBottomTabBar(
    state: WebBrowserBottomTabBarState,
    onAction: (WebBrowserBottomTabBarAction) -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth().height(48.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Only the left-hand controls depend on the type; the spacer and Close after the when are
        // drawn for every type.
        when (state.type) {
            WebBrowserType.NotOpenToday, WebBrowserType.NotOpenForever -> {
                Checkbox(
                    checked = state.isDoNotOpen,
                    onCheckedChange = { onAction(WebBrowserBottomTabBarAction.ToggleDoNotOpen(it)) },
                )
                // Only the two event types reach this branch, so anything other than NotOpenToday
                // here means NotOpenForever and its label.
                Text(
                    text = stringResource(
                        if (state.type == WebBrowserType.NotOpenToday) R.string.web_browser_do_not_open_today
                        else R.string.web_browser_do_not_open_forever,
                    ),
                )
            }

            // The left side stays empty, so the spacer pushes Close to the right edge on its own.
            WebBrowserType.CloseOnly -> {}

            else -> {
                // Back and forward follow the state's flags, while Reload and the external-browser
                // button below are always enabled.
                IconButton(onClick = { onAction(WebBrowserBottomTabBarAction.BackKey) }, enabled = state.backButtonEnabled) {
                    Icon(Icons.Filled.ArrowBack, contentDescription = stringResource(R.string.web_browser_back))
                }
                IconButton(onClick = { onAction(WebBrowserBottomTabBarAction.ForwardNavigation) }, enabled = state.forwardButtonEnabled) {
                    Icon(Icons.Filled.ArrowForward, contentDescription = stringResource(R.string.web_browser_forward))
                }
                IconButton(onClick = { onAction(WebBrowserBottomTabBarAction.Reload) }) {
                    Icon(Icons.Filled.Refresh, contentDescription = stringResource(R.string.web_browser_reload))
                }
                // It shows the Share icon, but a tap sends ExternalBrowser, not a share.
                IconButton(onClick = { onAction(WebBrowserBottomTabBarAction.ExternalBrowser) }) {
                    Icon(Icons.Filled.Share, contentDescription = stringResource(R.string.web_browser_external))
                }
            }
        }
        // A weight of 1 takes all the Row's leftover width, so Close sits at the right edge
        // whatever is drawn before it.
        Spacer(modifier = Modifier.weight(1f))
        IconButton(onClick = { onAction(WebBrowserBottomTabBarAction.Close) }) {
            Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.web_browser_close))
        }
    }
}
