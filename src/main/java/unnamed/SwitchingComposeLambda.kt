/*
 * Runs one of several three-argument bodies, chosen by caseIndex, with captured holding the object
 * that body works on. Cases 5, 11, 12, 13 and 15 read p2 as a Compose Composer, build their UI as
 * a composable lambda, run it on that composer and return Unit. Cases 5, 11 and 12 also read p1 as
 * a BottomTabBarScope, and none of the bodies reads p3. Every other index, including any outside 0
 * to 22, throws IllegalStateException before touching captured or the arguments. The caller must
 * pair each index with a captured object and arguments of the matching types, or the casts fail
 * before anything is composed.
 */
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
import net.daum.android.cafe.activity.cafe.home.GeneralCafeHomeDelegate
import net.daum.android.cafe.activity.cafe.home.composable.CafeHomeBottomTabBar
import net.daum.android.cafe.activity.cafe.home.composable.CafeHomeBottomTabBarButton
import net.daum.android.cafe.activity.comment.CommentsBottomTabBar
import net.daum.android.cafe.activity.comment.CommentsFragment
import net.daum.android.cafe.v5.presentation.model.home.HomeHotPlaceItem
import net.daum.android.cafe.activity.cafe.home.base.CafeHomeViewModel
import net.daum.android.cafe.activity.myfeed.MyFeedFragment

// Several three-argument lambda bodies in one class; caseIndex picks the body and
// captured holds the value that body captured.
class SwitchingComposeLambda(
    val captured: Any?,
    val caseIndex: Int,
) : (Any?, Any?, Any?) -> Any? {

    /**
     * No branch returns from the when itself: composing branches return Unit explicitly and the
     * rest throw, so invoke never yields null.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (caseIndex) {
            // Indices 0 to 4 throw at once on entry, whatever the arguments are.
            0 -> throw IllegalStateException("kind 0: needs PlacementBlock, out of the build (the body lays out material3's TopAppBar with it)")
            1 -> throw IllegalStateException("kind 1: needs ArticleViewFragment.getTabBarViewModel and ArticleViewBottomTabBar, which the sources lack")
            2 -> throw IllegalStateException("kind 2: needs Compose material3's internal text field height layout")
            3 -> throw IllegalStateException("kind 3: needs kotlinx-coroutines' internal BufferedChannel")
            4 -> throw IllegalStateException("kind 4: needs Compose animation's internal AnimatedVisibility content (explicit-composer calls)")
            5 -> {
                // CommentsFragment's bottom tab bar (CommentsFragment.initView).
                val fragment = captured as CommentsFragment
                // p1 must be a BottomTabBarScope and p2 must be the Composer doing the composing;
                // any other value, including null, fails the cast.
                val scope = p1 as BottomTabBarScope
                val composer = p2 as Composer
                // collectAsStateWithLifecycle recomposes the bar when the activity view model
                // emits a new bottomTabBarState, and pauses collection while the lifecycle is
                // below STARTED. Keying remember on the fragment keeps one
                // CommentsFragmentCallback for as long as the same fragment is captured.
                val content: @Composable () -> Unit = {
                    val tabBarState = fragment.activityViewModel.bottomTabBarState.collectAsStateWithLifecycle().value
                    val callback = remember(fragment) { CommentsFragmentCallback(fragment, 2) }
                    CommentsBottomTabBar(tabBarState, scope) { event -> callback(event) }
                }
                (content as (Composer, Int) -> Any?).invoke(composer, 0)
                // Before this return, the lambda is called in its compiled (Composer, Int) form
                // with changed flags 0, so no parameter is treated as unchanged and the body
                // composes in place on the given composer.
                return Unit
            }
            // Indices 6 and 7 throw identical messages except for the kind number.
            6 -> throw IllegalStateException("kind 6: needs Compose material3's internal AppBarScope")
            7 -> throw IllegalStateException("kind 7: needs Compose material3's internal AppBarScope")
            8 -> throw IllegalStateException("kind 8: needs Compose foundation's internal LegacyTextFieldNode")
            9 -> throw IllegalStateException("kind 9: needs EditCafeHomeViewModel.editStatus and UploadState, which they lack")
            10 -> throw IllegalStateException("kind 10: needs Compose material3's internal EnterAlwaysSearchBarScrollBehavior")
            11 -> {
                // FanCafeHomeDelegate's bottom tab bar (FanCafeHomeDelegate.initObserve).
                val delegate = captured as FanCafeHomeDelegate
                // Same flow as case 5, but state comes from the delegate's homeViewModel and
                // button clicks go to delegate.onClickBottomTabBarButton. The remembered listener
                // is rebuilt only when a different delegate is captured.
                val scope = p1 as BottomTabBarScope
                val composer = p2 as Composer
                val content: @Composable () -> Unit = {
                    val tabBarState = delegate.homeViewModel.bottomTabBarState.collectAsStateWithLifecycle().value
                    val listener = remember(delegate) { { button: CafeHomeBottomTabBarButton -> delegate.onClickBottomTabBarButton(button) } }
                    CafeHomeBottomTabBar(tabBarState, scope, listener)
                }
                (content as (Composer, Int) -> Any?).invoke(composer, 0)
                return Unit
            }
            12 -> {
                // GeneralCafeHomeDelegate's bottom tab bar (GeneralCafeHomeDelegate.initObserveViewModel).
                val delegate = captured as GeneralCafeHomeDelegate
                // Identical to case 11 except that state is read from cafeHomeViewModel, so the
                // fan and general cafe homes render the same CafeHomeBottomTabBar from different
                // view models.
                val scope = p1 as BottomTabBarScope
                val composer = p2 as Composer
                val content: @Composable () -> Unit = {
                    val tabBarState = delegate.cafeHomeViewModel.bottomTabBarState.collectAsStateWithLifecycle().value
                    val listener = remember(delegate) { { button: CafeHomeBottomTabBarButton -> delegate.onClickBottomTabBarButton(button) } }
                    CafeHomeBottomTabBar(tabBarState, scope, listener)
                }
                (content as (Composer, Int) -> Any?).invoke(composer, 0)
                return Unit
            }
            13 -> {
                // The hot place list item's title (HomeHotPlaceListItem).
                val item = captured as HomeHotPlaceItem
                // Only p2 is read here, so this body needs no BottomTabBarScope. The title uses
                // item.hour as captured at construction, so showing another item takes a new
                // instance.
                val composer = p2 as Composer
                val content: @Composable () -> Unit = { HomeHotPlaceTitle(item.hour) }
                (content as (Composer, Int) -> Any?).invoke(composer, 0)
                return Unit
            }
            14 -> throw IllegalStateException("kind 14: needs kotlinx-coroutines' internal MutexImpl")
            15 ->
            {
                // MyFeedFragment.initNavigationBar's search icon (MyFeedFragment.kt:84). The body calls
                // composables, so it runs as a composable lambda on the composer it is handed.
                val fragment = captured as MyFeedFragment
                // Only p2 is read. The click handler is remembered per fragment and runs
                // MyFeedActionLambda with index 1 on each click, discarding its result.
                val composer = p2 as Composer
                val content: @Composable () -> Unit = {
                    // The selected flag is read from state here, so a change to it recomposes only
                    // this icon body.
                    val visible = fragment.visibleState.value
                    CafeNavigationIconButton(
                        painter = painterResource(R.drawable.ic_nav_44_search),
                        contentDescription = stringResource(R.string.search),
                        isSelected = visible,
                        onClick = remember(fragment) { { MyFeedActionLambda(fragment, 1).invoke(); Unit } },
                    )
                }
                (content as (Composer, Int) -> Any?).invoke(composer, 0)
                // Reading visibleState inside the lambda, not before it, keeps the state read
                // within this composition.
                return Unit
            }
            16 -> throw IllegalStateException("kind 16: needs keditor's paragraph plugin internals, which the keditor stand-in lacks")
            17 -> throw IllegalStateException("kind 17: needs Compose foundation's internal SelectionManager")
            18 -> throw IllegalStateException("kind 18: needs kotlinx-coroutines' obfuscated internal semaphore")
            19 -> throw IllegalStateException("kind 19: needs Compose foundation's internal TextFieldDecoratorModifierNode")
            20 -> throw IllegalStateException("kind 20: needs Compose foundation's internal TextFieldSelectionManager")
            // Indices 21 and 22 share a message, and the else branch below catches every index
            // above 22 as well as negative ones.
            21 -> throw IllegalStateException("kind 21: needs Compose foundation's internal LegacyMinSizeState")
            22 -> throw IllegalStateException("kind 22: needs Compose foundation's internal LegacyMinSizeState")
            else -> throw IllegalStateException("kind $caseIndex: needs TrendTagRow, which the sources lack, and WeightDefaulter, a Compose copy out of the build")
        }
    }
}
