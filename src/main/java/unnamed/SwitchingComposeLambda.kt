package unnamed

import net.daum.android.cafe.R

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel

import net.daum.android.cafe.activity.cafe.home.FanCafeHomeDelegate
import net.daum.android.cafe.activity.cafe.home.base.CafeHomeViewModel
import net.daum.android.cafe.activity.myfeed.MyFeedFragment

// Several three-argument lambda bodies in one class; caseIndex picks the body and
// captured holds the value that body captured.
class SwitchingComposeLambda(
    val captured: Any?,
    val caseIndex: Int,
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (caseIndex) {
            // Material3's own lambda (its internal app bar scroll behavior).
            0 -> throw IllegalStateException("kind 0: Compose Material3's own lambda, not used by this app")
            // nothing constructs it, and its bottom tab bar composables are not in the sources.
            1 -> throw IllegalStateException("kind 1: ArticleViewFragment's own lambda, not used by this app")
            // Material3's own lambda (its internal text field height).
            2 -> throw IllegalStateException("kind 2: Compose Material3's own lambda, not used by this app")
            // a library's own lambda (BufferedChannel is internal).
            3 -> throw IllegalStateException("kind 3: kotlinx-coroutines's own lambda, not used by this app")
            // Compose animation's own lambda (AnimatedVisibility content, through explicit-composer calls).
            4 -> throw IllegalStateException("kind 4: Compose animation's own lambda, not used by this app")
            // nothing constructs it, and CommentsFragment is not in the sources.
            5 -> throw IllegalStateException("kind 5: CommentsFragment's own lambda, not used by this app")
            // Material3's own lambda (its internal AppBarScope text).
            6 -> throw IllegalStateException("kind 6: Compose Material3's own lambda, not used by this app")
            // Material3's own lambda (its internal AppBarScope text).
            7 -> throw IllegalStateException("kind 7: Compose Material3's own lambda, not used by this app")
            // Compose foundation's own lambda (LegacyTextFieldNode is internal).
            8 -> throw IllegalStateException("kind 8: Compose's own lambda, not used by this app")
            // nothing constructs it, and EditCafeHomeViewModel has no editStatus.
            9 -> throw IllegalStateException("kind 9: EditCafeHomeViewModel's own lambda, not used by this app")
            // Material3's own lambda (EnterAlwaysSearchBarScrollBehavior is internal).
            10 -> throw IllegalStateException("kind 10: Compose Material3's own lambda, not used by this app")
            // nothing constructs it now: FanCafeHomeDelegate composes its bottom tab bar itself.
            11 -> throw IllegalStateException("kind 11: FanCafeHomeDelegate's own lambda, not used by this app")
            // nothing constructs it (GeneralCafeHomeDelegate builds its tab bar itself).
            12 -> throw IllegalStateException("kind 12: GeneralCafeHomeDelegate's own lambda, not used by this app")
            // nothing constructs it, and HomeHotPlaceTitle is private.
            13 -> throw IllegalStateException("kind 13: HomeFragment's own lambda, not used by this app")
            // a library's own lambda (MutexImpl is internal).
            14 -> throw IllegalStateException("kind 14: kotlinx-coroutines's own lambda, not used by this app")
            15 ->
            {
                // MyFeedFragment.initNavigationBar's search icon (MyFeedFragment.kt:84). The body calls
                // composables, so it runs as a composable lambda on the composer it is handed.
                val fragment = captured as MyFeedFragment
                val composer = p2 as Composer
                val content: @Composable () -> Unit = {
                    // The selected flag is read from state here, so a change to it recomposes only
                    // this icon body.
                    val visible = fragment.visibleState.value
                    CafeNavigationIconButton(
                        painter = painterResource(R.drawable.ic_nav_44_search),
                        contentDescription = stringResource(R.string.search),
                        isSelected = visible,
                        // The click handler is rebuilt only when the fragment instance changes.
                        onClick = remember(fragment) { { MyFeedActionLambda(fragment, 1).invoke(); Unit } },
                    )
                }
                (content as (Composer, Int) -> Any?).invoke(composer, 0)
                return Unit
            }
            // keditor's own lambda (its paragraph plugin internals).
            16 -> throw IllegalStateException("kind 16: keditor's own lambda, not used by this app")
            // Compose foundation's own lambda (SelectionManager is internal).
            17 -> throw IllegalStateException("kind 17: Compose's own lambda, not used by this app")
            // a library's own lambda (its obfuscated internal semaphore).
            18 -> throw IllegalStateException("kind 18: kotlinx-coroutines's own lambda, not used by this app")
            // Compose foundation's own lambda (TextFieldDecoratorModifierNode is internal).
            19 -> throw IllegalStateException("kind 19: Compose's own lambda, not used by this app")
            // Compose foundation's own lambda (TextFieldSelectionManager is internal).
            20 -> throw IllegalStateException("kind 20: Compose's own lambda, not used by this app")
            // Compose foundation's own lambda (its internal legacy min size state).
            21 -> throw IllegalStateException("kind 21: Compose's own lambda, not used by this app")
            // Compose foundation's own lambda (its internal legacy min size state).
            22 -> throw IllegalStateException("kind 22: Compose's own lambda, not used by this app")
            // nothing constructs it, and TrendTagRow/WeightDefaulter are not in the sources.
            else -> throw IllegalStateException("kind $caseIndex: TrendWidget's own lambda, not used by this app")
        }
    }
}
