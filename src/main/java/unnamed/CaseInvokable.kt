/*
 * Implements a zero-argument function whose invoke picks one of many unrelated actions by the
 * switch number fixed at construction and applies it to the single target object. Each case casts
 * target to its own expected type, so a caller must pair each switch value with a matching target.
 * Some cases return a derived value, such as a count, an input method manager, a state holder or
 * the handle of a SavedStateHandleHolder. The rest perform an action and return Unit. Any switch
 * value without its own case builds and configures a NavHostController for a NavHostFragment,
 * restoring and registering state through the fragment's saved state registry.
 */
package unnamed

import androidx.navigation.NavHostController
import net.daum.android.cafe.R

import android.content.Context
import android.os.Bundle
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.material3.ModalBottomSheetDialogWrapper
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment

import com.kakao.kandinsky.base.KDMviViewModel
import com.kakao.kandinsky.mosaic.MosaicViewModel
import com.kakao.keditor.asContext
import com.kakao.keditor.plugin.itemspec.image.ImageItemSpec
import com.kakao.keditor.plugin.pluginspec.image.ImageItem

import net.daum.android.cafe.activity.cafe.home.tabs.imagegrid.ImageGridArticleFragment
import net.daum.android.cafe.activity.cafe.home.tabs.imagegrid.adpater.ImageGridArticleListAdapter
import net.daum.android.cafe.activity.homemain.HomeMainActivity
import net.daum.android.cafe.activity.lock.LockScreenActivity
import net.daum.android.cafe.activity.myfeed.MyFeedActivity
import net.daum.android.cafe.external.tiara.Layer
import net.daum.android.cafe.external.tiara.clickCode
import net.daum.android.cafe.v5.presentation.model.home.HomeHotPlaceItem
import net.daum.android.cafe.v5.presentation.model.home.HomeRecommendFanCafeItem
import net.daum.android.cafe.widget.cafelayout.tabbar.main.MainTab

class CaseInvokable(
    @JvmField val target: Any?,
    val `switch`: Int
) : Function0<Any?> {
    /**
     * Target is read once into argument, and every branch casts it to the type it expects, so a
     * null or mismatched target makes the cast throw.
     */
    override fun invoke(): Any? {
        val argument = target

        when (`switch`) {
            0 -> {
                // Returns the hot place count as an Int, e.g. 0 for an empty list.
                return (argument as HomeHotPlaceItem).getHotPlaces().size
            }

            1 -> {
                val homeMainActivity = argument as HomeMainActivity
                homeMainActivity.navigateToTabPopToStart(MainTab.HOME, null)
                return Unit
            }

            2 -> {
                val recommendFanCafeItem = argument as HomeRecommendFanCafeItem
                // The index from randomIndex over the recommended fan cafe list is wrapped in a
                // mutable int state, so the chosen index can later be read and changed as Compose
                // state.
                return mutableIntStateOf(
                    randomIndex(recommendFanCafeItem.getRecommendFanCafes())
                )
            }

            3 -> {
                val fragment = argument as ImageGridArticleFragment
                // requireParentFragment throws when the fragment has no parent, so this branch
                // needs the grid fragment to be nested in another fragment.
                var parentFragment = fragment.requireParentFragment()
                return parentFragment
            }

            4 -> {
                val adapter = argument as ImageGridArticleListAdapter
                adapter.loadMoreHolders.loadNextPage()
                return Unit
            }

            5 -> {
                return ImageItemSpec.itemStateOf(
                    argument as ImageItem
                )
            }

            6 -> {
                // getSystemService returns an untyped object for the "input_method" name, so it is
                // cast to InputMethodManager; case 7 does the same from an ImeViewController's
                // view.
                val systemService = (argument as ImeViewHolder).view.getContext().getSystemService("input_method")
                return systemService as InputMethodManager
            }

            7 -> {
                val systemService =
                    (argument as ImeViewController).view.getContext().getSystemService("input_method")
                return systemService as InputMethodManager
            }

            8 -> {
                val viewModel = argument as KDMviViewModel
                return KDMviViewModel.cancelToHome(viewModel)
            }

            9 -> {
                val kMutableProperty = (argument as DeclarationHolder).target
                // Safe cast: when the holder's target is not a JavaDeclarationSource, the branch
                // returns null instead of throwing.
                var kClass = kMutableProperty as? JavaDeclarationSource
                return kClass?.findJavaDeclaration()
            }

            10 -> {
                return asContext(argument as EditorContextSource)
            }

            11 -> {
                val controller = argument as KeywordAlertController
                // The not-logged-in toast is shown before the pending keywords are applied, and
                // both calls go to the same controller.
                controller.showToast(R.string.AlertDialog_toast_not_login)
                controller.applyPendingKeywords()
                return Unit
            }

            12 -> {
                val holder = argument as ActivityHolder
                return ActivityWrapper(holder.activity)
            }

            13 -> {
                val nodeState = argument as androidx.compose.ui.layout.m.b
                // Only an inactive node state has its composition deactivated, and a null
                // composition is skipped.
                if (!nodeState.active) {
                    nodeState.composition?.deactivate()
                }
                return Unit
            }

            14 -> {
                val gridState = argument as LazyGridState
                // The result is read from the value held in layoutInfoState at call time.
                return gridState.layoutInfoState.value.stickingItemsCombinedSize
            }

            15 -> {
                val displayingNode =
                    (argument as androidx.compose.foundation.lazy.layout.d).displayingNode
                // A null displaying node leaves nothing to redraw, so invalidateDraw runs only for
                // a present node.
                if (displayingNode != null) {
                    invalidateDraw(displayingNode)
                }
                return Unit
            }

            16 -> {
                // Passing false as the second BaseInputConnection argument makes the connection
                // not a full editor.
                return BaseInputConnection(
                    (argument as InputViewHost).view,
                    false
                )
            }

            17 -> {
                (argument as androidx.compose.ui.platform.j.a).a.endLifecycleTransition()
                return Unit
            }

            18 -> {
                (argument as FlagHolder).flag = false
                return Unit
            }

            19 -> {
                (argument as LockScreenActivity).finishWithResult(null)
                return Unit
            }

            20 -> {
                (argument as ActionHolder).action.invoke()
                return Unit
            }

            21 -> {
                (argument as GoActionSource).goActionHandler.cafeGoAction(DefaultGoAction)
                return Unit
            }

            22 -> {
                (argument as ModalBottomSheetDialogWrapper).e0.invoke()
                return Unit
            }

            23 -> {
                return (argument as androidx.compose.material3.x).a
            }

            24 -> {
                (argument as UpdatableState).triggerUpdates()
                return Unit
            }

            25 -> {
                val viewModel = argument as MosaicViewModel
                return MosaicViewModel.viewStateOf(viewModel)
            }

            26 -> {
                val fragment = argument as MyFeedActivity
                return fragment.getViewModelStoreOwner()
            }

            27 -> {
                (argument as BannerClickTracker).section.clickCode(
                    Layer.ad_banner
                )
                return Unit
            }

            28 -> {
                val entry = argument as BackStackEntry
                // The handle is returned only when the entry has been added to the back stack and
                // its lifecycle is not DESTROYED. If either check fails, the branch goes to
                // StateChecks.fail and yields null.
                return if (entry.addedToBackStack) {
                    val lifecycle = entry.lifecycle
                    if (lifecycle.currentState != Lifecycle.State.DESTROYED) {
                        // The provider is created on the entry itself with the entry's default
                        // factory, so repeated calls on one entry get back the same
                        // SavedStateHandleHolder instance.
                        val viewModelProvider = androidx.lifecycle.ViewModelProvider.create(entry, entry.defaultFactory.value as ViewModelFactory)
                        val handleHolder = viewModelProvider.get(SavedStateHandleHolder::class)
                        handleHolder.handle
                    } else {
                        StateChecks.fail("You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed.")
                        null
                    }
                } else {
                    StateChecks.fail("You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state).")
                    null
                }
            }

            else -> {
                // Every switch value not matched above, including negative ones, builds a
                // NavHostController for this NavHostFragment.
                val fragment = argument as NavHostFragment
                val context: Context? = fragment.context
                // Without an attached context no controller can be built, so the branch fails and
                // returns null.
                if (context == null) {
                    StateChecks.fail("NavController cannot be created before the fragment is attached")
                    return null
                } else {
                    val navController = NavHostController(context)
                    navController.setLifecycleOwner(fragment)
                    navController.setViewModelStore(fragment.viewModelStore)
                    // Both navigators use the fragment's child fragment manager, so dialogs and
                    // destinations are added as children of this host.
                    navController.navigatorProvider.addNavigator(
                        DialogFragmentNavigator(
                            fragment.requireContext(),
                            fragment.childFragmentManager
                        )
                    )
                    var id = fragment.id
                    // A fragment id of 0 or -1 is not used as the container id. For example, id -1
                    // makes FragmentNavigator use R.id.nav_host_fragment_container, while an id of
                    // 42 is passed through as given.
                    navController.navigatorProvider.addNavigator(
                        FragmentNavigator(
                            fragment.requireContext(),
                            fragment.childFragmentManager,
                            if (id != 0 && id != -1) id else R.id.nav_host_fragment_container
                        )
                    )
                    // Saved controller state, if any, is consumed from the registry and restored
                    // before any setGraph call below.
                    var bundle = fragment.savedStateRegistry
                        .consumeRestoredStateForKey("android-support-nav:fragment:navControllerState")
                    if (bundle != null) {
                        navController.restoreState(bundle)
                    }
                    // Registers a CaseStateProvider with selector 3 under the same key, so the
                    // registry can collect controller state on its next save.
                    fragment.savedStateRegistry.registerSavedStateProvider(
                        "android-support-nav:fragment:navControllerState",
                        CaseStateProvider(navController, 3)
                    )
                    // The same consume-then-register pattern copies the int stored under the
                    // graphId key into the fragment's b0 field and registers a CaseStateProvider
                    // with selector 4 for it.
                    bundle = fragment.savedStateRegistry
                        .consumeRestoredStateForKey("android-support-nav:fragment:graphId")

                    if (bundle != null) {
                        fragment.b0 = bundle.getInt("android-support-nav:fragment:graphId")
                    }
                    fragment.savedStateRegistry.registerSavedStateProvider(
                        "android-support-nav:fragment:graphId",
                        CaseStateProvider(
                            fragment,
                            4
                        )
                    )
                    // A nonzero b0 wins over the fragment arguments. Otherwise graphId and the
                    // start destination args come from the arguments, and a graphId of 0 (no
                    // arguments, or no key, since getInt defaults to 0) leaves the controller
                    // without a graph.
                    if (fragment.b0 != 0) {
                        navController.setGraph(fragment.b0)
                    } else {
                        var graphId = 0
                        var navigateArgs: Bundle? = null

                        val fragmentArgs = fragment.arguments
                        if (fragmentArgs != null) {
                            graphId = fragmentArgs.getInt("android-support-nav:fragment:graphId")
                            navigateArgs =
                                fragmentArgs.getBundle("android-support-nav:fragment:startDestinationArgs")
                        }

                        if (graphId != 0) {
                            navController.setGraph(graphId, navigateArgs)
                        }
                    }
                    return navController
                }
            }
        }
    }

}
