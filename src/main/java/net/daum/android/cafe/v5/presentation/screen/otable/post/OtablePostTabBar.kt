package net.daum.android.cafe.v5.presentation.screen.otable.post

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import net.daum.android.cafe.R
import net.daum.android.cafe.external.tiara.Layer
import net.daum.android.cafe.v5.presentation.screen.otable.OcafeFavoriteViewModel
import posttab.MoreTabAction
import posttab.OtablePostTabAction
import posttab.ShareTabAction
import posttab.ViewCommentsTabAction
import posttab.VisitTableTabAction
import posttab.WriteCommentTabAction
import unnamed.CafeBottomTabBar
import unnamed.CafeBottomTextButton

/**
 * A table post's bottom tab bar: write a comment, the comments (with their count), the table,
 * share and more. It follows the view model's tab bar state: hidden while the comment writer is
 * open, and "more" disabled for blocked and read-only posts.
 */
@Composable
fun OtablePostTabBar(
    viewModel: OtablePostViewModel,
    favoriteViewModel: OcafeFavoriteViewModel,
    onAction: (OtablePostTabAction) -> Unit,
) {
    val state by viewModel.bottomTabBarState.collectAsStateWithLifecycle()
    if (!state.isVisible) return
    CafeBottomTabBar {
        CafeBottomTextButton(this, text = stringResource(R.string.write)) {
            onAction(WriteCommentTabAction)
        }
        CafeBottomTextButton(this, text = "${stringResource(R.string.comments)} ${state.commentCount}") {
            onAction(ViewCommentsTabAction)
        }
        if (!viewModel.isNormalViewType) {
            CafeBottomTextButton(this, text = stringResource(R.string.OtablePostTabBar_visit_table)) {
                onAction(VisitTableTabAction)
            }
        }
        CafeBottomTextButton(this, text = stringResource(R.string.OtablePostTabBar_share)) {
            onAction(ShareTabAction(Layer.share_btn))
        }
        CafeBottomTextButton(this, text = stringResource(R.string.more), enabled = state.isMoreEnabled) {
            onAction(MoreTabAction)
        }
    }
}
