/*
 * Draws the table home's bottom bar as four text buttons and reports each tap to onAction as a tab
 * action object. The bar keeps no state of its own, so the caller decides what each action does.
 */
package hometab

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import net.daum.android.cafe.R
import unnamed.CafeBottomTabBar
import unnamed.CafeBottomTextButton

/** The table home's bottom tab bar: search, write, refresh and more. */
@Composable
fun OtableHomeTabBar(onAction: (OtableHomeTabAction) -> Unit) {
    CafeBottomTabBar {
        // this is the receiver of the CafeBottomTabBar content lambda, handed to each button along
        // with its label.
        CafeBottomTextButton(this, text = stringResource(R.string.TabBar_button_search)) {
            onAction(SearchTabAction)
        }
        CafeBottomTextButton(this, text = stringResource(R.string.write)) {
            onAction(WriteTabAction)
        }
        CafeBottomTextButton(this, text = stringResource(R.string.TabBar_button_refresh)) {
            onAction(RefreshTabAction)
        }
        CafeBottomTextButton(this, text = stringResource(R.string.more)) {
            onAction(MoreTabAction)
        }
    }
}
