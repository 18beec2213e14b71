/*
 * Runs one of several single-argument actions, chosen by kind, against the target fixed at
 * construction, casting target and p1 to the types that branch expects. The working branches do
 * several jobs. Some render collection and map elements for toString. Others move a top app bar's
 * height offset, handle an article-list change on an apply detail screen, set a database locale,
 * open the feed's bookmark tab, or build an ad loader disposable. Branches with nothing to return
 * yield Unit, so every result fits Any?. A target or p1 of the wrong type fails its cast with
 * ClassCastException before any work is done.
 */
package unnamed

import android.database.sqlite.SQLiteDatabase
import android.os.Bundle

import androidx.compose.animation.core.AnimationScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.TopAppBarState
import androidx.compose.runtime.DisposableEffectScope

import net.daum.android.cafe.activity.cafe.apply.ApplyDetailFragment
import net.daum.android.cafe.activity.cafe.apply.ApplyEventType
import net.daum.android.cafe.activity.myfeed.MyFeedActivity
import net.daum.android.cafe.util.setting.MyFeedTab
import net.daum.android.cafe.v5.presentation.screen.composable.ad.CafeAdLoader
import net.daum.android.cafe.v5.presentation.screen.composable.ad.CafeAdLoaderDisposable

/**
 * The one lambda class of several app and library lambdas; kind picks the lambda. Kinds whose
 * bodies need a library's internals or a class that exists nowhere throw, naming what they need.
 */
class SwitchLambda(
    val target: Any?,
    val kind: Int,
) : Function1<Any?, Any?> {

    /**
     * kind and target never change after construction, so each instance runs the same branch on
     * every call and only p1 varies.
     */
    @Suppress("UNCHECKED_CAST")
    @OptIn(ExperimentalMaterial3Api::class)
    override fun invoke(p1: Any?): Any? {
        // Kinds 0 through 28 have their own branch. Any other value, negative ones included, falls
        // to else and throws.
        return when (kind) {
            // The identity check stops a collection that contains itself from recursing forever
            // through toString. For example, a list holding itself and 1 renders as "[(this
            // Collection), 1]". A null element prints as "null".
            0 -> (target as AbstractCollection<*>).let {
                // p1: the item currently being converted to a String
                if (p1 === it) "(this Collection)" else p1.toString()
            }
            1 -> throw IllegalStateException("kind 1: needs kotlinx-serialization's internal JsonTreeEncoder (putElement, keys)")
            // Key and value are each compared by identity with the map, separately. For example,
            // an entry with key "a" whose value is the map itself renders as "a=(this Map)" rather
            // than recursing.
            2 -> (target as AbstractMap<*, *>).let {
                (p1 as Map.Entry<*, *>).let { e ->
                    // p1: the entry currently being converted to its String form
                    StringBuilder().append(if (e.key === it) "(this Map)" else e.key.toString()).append('=').append(if (e.value !== it) e.value.toString() else "(this Map)").toString()
                }
            }
            3 -> throw IllegalStateException("kind 3: needs ContextConsumerNode (a Compose node with content and currentValueOf), which exists nowhere")
            4 -> throw IllegalStateException("kind 4: needs Compose ui's internal AlignmentLines (placeAlignment, linesOf, valueOf) and LayoutNode coordinators")
            5 -> throw IllegalStateException("kind 5: needs Compose ui's AndroidComposeView generation holder and provideWindowInsetsRulers (Compose 1.9+; the build serves 1.7.6)")
            6 -> throw IllegalStateException("kind 6: needs IdMap and NodeInfo, which exist nowhere")
            7 -> throw IllegalStateException("kind 7: needs NodeTexts and NodeInfo, which exist nowhere")
            8 -> throw IllegalStateException("kind 8: needs Compose foundation's internal SelectionHandleInfoKey and SelectionHandleInfo")
            9 -> throw IllegalStateException("kind 9: needs Compose ui's internal LayoutNode.density setter of AndroidViewHolder")
            // p1 is cast to AnimationScope, and its value is cast to Number, so a non-numeric
            // animation value throws here.
            10 -> (target as TopAppBarState).let {
                // The offset is overwritten with the current animated value on each call, not
                // added to, so the bar tracks the animation frame by frame.
                it.heightOffset = ((p1 as AnimationScope<*, *>).value as Number).toFloat()
                Unit
            }
            // p1 is a float delta that is added to the bar state's current offset.
            11 -> (target as TopAppBarScrollBehavior).let {
                (p1 as kotlin.Float).let { h ->
                    val state = it.state
                    // The delta accumulates. For example, an offset of -20f with h of -5f leaves
                    // -25f.
                    state.heightOffset = state.heightOffset + h
                }
                Unit
            }
            12 -> throw IllegalStateException("kind 12: needs glance-appwidget's internal CompoundButtonAction and ToggleableStateKey")
            // Events of any other subtype pass through untouched and the branch returns Unit.
            13 -> (target as ApplyDetailFragment).let {
                (p1 as ApplyEvent).let { fragment ->
                    // When the event targets the open article, switch to its new id,
                    // reload and post a FLDID-tagged ApplyListUpdate action
                    if (fragment is ArticleListChangedEvent) {
                        val event = fragment as ArticleListChangedEvent
                        // Only a change to the article this fragment currently shows triggers
                        // work. Changes to other ids are ignored.
                        if (event.articleId == it.detailViewModel.articleId) {
                            val detail = it.detailViewModel
                            // The view model's article id is switched to afterId before loadDetail
                            // is called.
                            detail.articleId = event.afterId
                            it.loadDetail()
                            val pp = Bundle()
                            // fldId is read from the view model after loadDetail returns and is
                            // put under the key "FLDID".
                            pp.putString("FLDID", it.detailViewModel.fldId)
                            // The posted action carries the bundle with ApplyListUpdate as its
                            // event type.
                            it.detailViewModel.action.setValue(
                                ApplyActionEvent(
                                    ApplyEventType.ApplyListUpdate, pp
                                )
                            )
                        }
                    }
                    Unit
                }
            }
            14 -> throw IllegalStateException("kind 14: needs FolderRequest.folder and FolderPredicate, which the built FolderRequest and the sources do not have")
            15 -> throw IllegalStateException("kind 15: needs AutoClearObserver (AutoClearedValue's view lifecycle observer, which AutoClearedValue holds in source as an anonymous object)")
            // target is the Locale to apply, and p1 is the database that receives it.
            16 -> (target as java.util.Locale).let {
                (p1 as SQLiteDatabase).let { e ->
                    e.setLocale(it)
                }
                Unit
            }
            17 -> throw IllegalStateException("kind 17: needs Compose ui's internal DialogWrapper (the dialog's show and dismiss effect)")
            18 -> throw IllegalStateException("kind 18: needs Compose foundation's BasicTextContextMenuProvider (foundation 1.8+; the build serves 1.7.6)")
            19 -> throw IllegalStateException("kind 19: needs Compose foundation's internal TextFieldSelectionState")
            20 -> throw IllegalStateException("kind 20: needs Compose ui's internal PopupLayout")
            21 -> throw IllegalStateException("kind 21: needs BookmarkTagsHolder (its submitHasTags), which exists nowhere")
            22 -> (target as BaseActivity).let {
                // The activity serves as both the intent's context and the one that starts it,
                // opening the feed on its bookmark tab.
                it.startActivity(MyFeedActivity.newIntentForMainTab(it, MyFeedTab.BOOKMARK))
                Unit
            }
            23 -> throw IllegalStateException("kind 23: needs Compose foundation's internal BorderModifierNode and its border cache")
            // The scope is only cast and never used. The branch's result is the
            // CafeAdLoaderDisposable built around the loader.
            24 -> (target as CafeAdLoader).let {
                (p1 as DisposableEffectScope).let { scope -> CafeAdLoaderDisposable(it) }
            }
            25 -> throw IllegalStateException("kind 25: needs CafeCompanyInfoFragment, ProvisionUrlClickListener and TelClickListener, which exist nowhere")
            26 -> throw IllegalStateException("kind 26: needs ArticleRow, which exists nowhere")
            27 -> throw IllegalStateException("kind 27: needs ClickAction (its kind 7), which exists nowhere")
            28 -> throw IllegalStateException("kind 28: needs ProfileController and CafeProfileFragment's dataModel and profileController, which the built CafeProfileFragment (presenter-based) does not have")
            else -> throw IllegalStateException("kind $kind: needs CafeStateError.Api.replaceMatchWithParam (the replacement lambda that convertWithMessageParam holds in source)")
        }
    }
}
