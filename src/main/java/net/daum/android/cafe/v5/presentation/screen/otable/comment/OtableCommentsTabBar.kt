/*
 * The bar draws four text buttons, and each button reports one fixed TabAction to the caller. The
 * bar keeps no state of its own, and onTabAction decides what each action does.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.comment

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import net.daum.android.cafe.R
import tabbar.FirstCommentTabAction
import tabbar.RefreshTabAction
import tabbar.ShowPostTabAction
import tabbar.TabAction
import tabbar.WriteCommentTabAction
import unnamed.CafeBottomTabBar
import unnamed.CafeBottomTextButton

/** A table post's comment list tab bar: write a comment, the post, the first comment and refresh. */
@Composable
fun OtableCommentsTabBar(onTabAction: (TabAction) -> Unit) {
    // Each button gets the bar's scope as its first argument, so it is laid out inside the bar.
    // The buttons appear in call order: write, post, first comment, refresh.
    CafeBottomTabBar {
        CafeBottomTextButton(this, text = stringResource(R.string.write)) {
            onTabAction(WriteCommentTabAction)
        }
        CafeBottomTextButton(this, text = stringResource(R.string.OtableCommentsTabBar_show_post)) {
            onTabAction(ShowPostTabAction)
        }
        CafeBottomTextButton(this, text = stringResource(R.string.OtableCommentsTabBar_first_comment)) {
            onTabAction(FirstCommentTabAction)
        }
        CafeBottomTextButton(this, text = stringResource(R.string.TabBar_button_refresh)) {
            onTabAction(RefreshTabAction)
        }
    }
}
