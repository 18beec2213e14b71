@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import net.daum.android.cafe.R

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import net.daum.android.cafe.activity.myfeed.MyFeedFragment

/**
 * Two-argument lambda whose body is chosen by [index]; [target] is the captured value.
 */
class SwitchLambda2(
    @JvmField val target: Any?,
    @JvmField val index: Int,
) : (Any?, Any?) -> Any? {

    /**
     * One shared lambda class serves many call sites; index selects the body and fixes what
     * target, p1 and p2 must be. A wrong index for a given target fails with ClassCastException at
     * the first cast.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        when (index) {
            // Compose UI's own lambda (AbstractComposeView's content, through explicit-composer calls).
            0 -> throw IllegalStateException("kind 0: Compose's own lambda, not used by this app")
            // Compose UI's own lambda (its internal dialog layout).
            1 -> throw IllegalStateException("kind 1: Compose's own lambda, not used by this app")
            // Compose's own lambda (its internal bounds filter).
            2 -> throw IllegalStateException("kind 2: Compose's own lambda, not used by this app")
            // nothing constructs it, and ArticleListFragment has no viewModel()/updateBlockMap.
            3 -> throw IllegalStateException("kind 3: ArticleListFragment's own lambda, not used by this app")
            // Compose foundation's own lambda (its internal selection registry).
            4 -> throw IllegalStateException("kind 4: Compose's own lambda, not used by this app")
            // nothing constructs it, and its bottom bar composables are not in the sources.
            5 -> throw IllegalStateException("kind 5: BookmarkFragment's own lambda, not used by this app")
            // nothing constructs it, and CafeComposeView.composeContent is not in the sources.
            6 -> throw IllegalStateException("kind 6: CafeComposeView's own lambda, not used by this app")
            // nothing constructs it, and CafeHomeFragment has no viewModel()/updateBlockMap.
            7 -> throw IllegalStateException("kind 7: CafeHomeFragment's own lambda, not used by this app")
            // nothing constructs it (explicit-composer call; the fragment is not in the sources).
            8 -> throw IllegalStateException("kind 8: CafeNewBaseComposeFragment's own lambda, not used by this app")
            // nothing constructs it, and CafeSwitchComposeView.renderContent is not in the sources.
            9 -> throw IllegalStateException("kind 9: CafeSwitchComposeView's own lambda, not used by this app")
            // nothing constructs it, and CafeTabLayoutKt is not in the sources.
            10 -> throw IllegalStateException("kind 10: CafeTabLayout's own lambda, not used by this app")
            // a library's own lambda (its internal bar layout).
            11 -> throw IllegalStateException("kind 11: a library's own lambda, not used by this app")
            // Only CommentsProvider (out of the build, nothing reaches it) builds kind 12: the comment
            // list's divider check (ConcatAdapter position inside the CommentsAdapter, then the
            // divider helper with READ_UP_TO_HERE); CommentsFragment exists nowhere.
            12 -> throw IllegalStateException("kind 12: CommentsFragment's divider lambda, not used by this app")

            // Compose UI's own lambda (its internal composed modifier).
            13 -> throw IllegalStateException("kind 13: Compose's own lambda, not used by this app")
            // Compose runtime's own lambda (its internal release scope).
            14 -> throw IllegalStateException("kind 14: Compose's own lambda, not used by this app")
            // kandinsky's own lambda (its internal crop view model).
            15 -> throw IllegalStateException("kind 15: kandinsky's own lambda, not used by this app")
            // Compose foundation's own lambda (its internal anchors).
            16 -> throw IllegalStateException("kind 16: Compose's own lambda, not used by this app")
            // Material3's own lambda (its internal date picker state); constructed only by the Compose copy DateRangePickerContent.
            17 -> throw IllegalStateException("kind 17: Compose Material3's own lambda, not used by this app")
            // Compose foundation's own lambda (DefaultTextContextMenuDropdown's label).
            18 -> throw IllegalStateException("kind 18: Compose's own lambda, not used by this app")
            // keditor's own lambda (its internal emoticon plugin spec).
            19 -> throw IllegalStateException("kind 19: keditor's own lambda, not used by this app")
            // a library's own lambda (its internal default message).
            20 -> throw IllegalStateException("kind 20: a library's own lambda, not used by this app")
            // Material3's own lambda (its internal text).
            21 -> throw IllegalStateException("kind 21: Compose Material3's own lambda, not used by this app")
            // Compose foundation's own lambda (its internal spacer layout).
            22 -> throw IllegalStateException("kind 22: Compose's own lambda, not used by this app")
            // Compose's own lambda (its internal deep recursive composables).
            23 -> throw IllegalStateException("kind 23: Compose's own lambda, not used by this app")
            // Compose foundation's own lambda (its internal press callbacks).
            24 -> throw IllegalStateException("kind 24: Compose's own lambda, not used by this app")
            // Material3's own lambda (its internal layout).
            25 -> throw IllegalStateException("kind 25: Compose Material3's own lambda, not used by this app")
            // Compose runtime's own lambda (movable content); constructed only by the library copy MovableContentFactory.
            26 -> throw IllegalStateException("kind 26: Compose's own lambda, not used by this app")
            // Compose foundation's own lambda (its internal selection layout).
            27 -> throw IllegalStateException("kind 27: Compose's own lambda, not used by this app")
            // a library's own lambda (its internal event channel).
            28 -> throw IllegalStateException("kind 28: a library's own lambda, not used by this app")
            else -> {
                // Every index not listed above is treated as the MyFeed navigation bar body
                // (MyFeedFragment.initNavigationBar, MyFeedFragment.kt:81). The body calls
                // composables, so it runs as a composable lambda on the composer it is handed.
                val fragment = target as MyFeedFragment
                val composer = p1 as Composer
                val content: @Composable () -> Unit = {
                    CafeNavigationBar(
                        isVisible = true,
                        // The search icon (SwitchingComposeLambda 15) and the "my feed" title.
                        navigationBar = { SwitchingComposeLambda(fragment, 15).invoke(this, currentComposer, 0) },
                        navigationBarBody = { Text(stringResource(R.string.my_feed)) },
                    )
                }
                (content as (Composer, Int) -> Any?).invoke(composer, 0)
                Unit
            }
        }
}
