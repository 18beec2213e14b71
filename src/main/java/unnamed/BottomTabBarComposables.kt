@file:JvmName("BottomTabBarComposables")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import net.daum.android.cafe.R

/**
 * The article page's bottom tab bar: write a comment (enabled with the permission to), the comments
 * with their count, share (or copy the link where the article may not be shared) and more; nothing
 * while the state is hidden. Each tap hands [onClick] the tab's id, the one TabBarExecutor.newInstance
 * maps to its action.
 */
@Composable
fun ArticleViewBottomTabBar(
    state: BottomTabBarState,
    bottomTabBarScope: BottomTabBarScope,
    onClick: (Int) -> Unit,
) {
    if (!state.isVisible) return
    CafeBottomTabBar(bottomTabBarScope, onClick = {}) {
        CafeBottomTextButton(
            this,
            text = stringResource(R.string.TabBar_button_write_comment),
            enabled = state.hasCommentWritePermission,
        ) { onClick(R.id.tab_bar_article_button_write_comment) }
        CafeBottomTextButton(this, text = stringResource(R.string.acc_comment_count_info, state.commentCount.toString())) {
            onClick(R.id.tab_bar_article_button_comment)
        }
        if (state.isAllowSnsShare) {
            CafeBottomTextButton(this, text = stringResource(R.string.NavigationBar_string_button_share)) {
                onClick(R.id.tab_bar_article_button_share)
            }
        } else {
            CafeBottomTextButton(this, text = stringResource(R.string.ShareDialog_copy_url)) {
                onClick(R.id.tab_bar_article_button_copy_url)
            }
        }
        CafeBottomTextButton(this, text = stringResource(R.string.more)) {
            onClick(R.id.tab_bar_article_button_more)
        }
    }
}
