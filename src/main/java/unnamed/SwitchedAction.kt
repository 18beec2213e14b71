package unnamed





import kotlin.Function1
import kotlin.jvm.internal.Ref

import net.daum.android.cafe.activity.articleview.article.ArticleViewModel
import net.daum.android.cafe.activity.articleview.article.common.entity.ArticleBottomSheetMenuType
import net.daum.android.cafe.activity.cafe.CafeActivity
import net.daum.android.cafe.activity.cafe.CafeFragmentType
import net.daum.android.cafe.activity.cafe.home.CafeProfileFragment
import net.daum.android.cafe.activity.cafe.menu.view.CafeMenuLayout
import net.daum.android.cafe.activity.createcafe.CreateCafeViewImpl
import net.daum.android.cafe.activity.write.article.CafeWriteArticleViewModel
import net.daum.android.cafe.external.tiara.Layer
import net.daum.android.cafe.external.tiara.Page
import net.daum.android.cafe.external.tiara.Section
import net.daum.android.cafe.favorite.FavoriteActionInfo
import net.daum.android.cafe.model.Article
import net.daum.android.cafe.model.Cafe
import net.daum.android.cafe.model.Comments
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.presentation.base.CafeStateStore
import net.daum.android.cafe.v5.presentation.base.CafeStateViewModel
import net.daum.android.cafe.v5.presentation.model.error.hasLayout

/**
 * One class serves many small callbacks; kind picks the branch and decides how target and argument
 * are cast.
 */
class SwitchedAction(
    val kind: Int,
    val target: Any?,
    val argument: Any?
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            // Compose's own lambda (its internal accessibility state listener).
            0 -> throw IllegalStateException("kind 0: Compose's own lambda, not used by this app")
            // Material3's own lambda (AnchoredDraggableState is internal).
            1 -> throw IllegalStateException("kind 1: Compose Material3's own lambda, not used by this app")
            // Compose's own lambda (AndroidComposeView is internal).
            2 -> throw IllegalStateException("kind 2: Compose's own lambda, not used by this app")
            // Compose's own lambda (AndroidComposeView is internal).
            3 -> throw IllegalStateException("kind 3: Compose's own lambda, not used by this app")
            // Compose's own lambda (its internal accessibility delegate); constructed only by the Compose copy AccessibilityCallback.
            4 -> throw IllegalStateException("kind 4: Compose's own lambda, not used by this app")
            5 -> {
                (target as Ref.ObjectRef<Any?>).element = (argument as () -> Any?).invoke()
                Unit
            }
            // a library's own lambda (its internal channel sender, not in the sources).
            6 -> throw IllegalStateException("kind 6: kotlinx-coroutines's own lambda, not used by this app")
            7 -> {
                val fragment = target as ArticleBottomSheetFragment
                val articleBottomSheetMenuType = argument as ArticleBottomSheetMenuType
                // Dismissal comes first and allows state loss, so it also works after state has
                // been saved; the listener then sees the chosen menu.
                fragment.dismissAllowingStateLoss()
                fragment.clickListener?.onClickMenu(articleBottomSheetMenuType)
                Unit
            }
            // nothing constructs it, and ArticleViewModel has no ignoreCommonError/bookmarkStateUseCase.
            8 -> throw IllegalStateException("kind 8: ArticleViewModel's own lambda, not used by this app")
            // activity-compose's own lambda (BackHandler's internal callback); constructed only by the Compose copy BackHandlerKt.
            9 -> throw IllegalStateException("kind 9: activity-compose's own lambda, not used by this app")
            // Compose foundation's own lambda (its internal background node).
            10 -> throw IllegalStateException("kind 10: Compose's own lambda, not used by this app")
            // Compose's own lambda (its internal text field state).
            11 -> throw IllegalStateException("kind 11: Compose's own lambda, not used by this app")
            // Compose's own lambda (its internal window info).
            12 -> throw IllegalStateException("kind 12: Compose's own lambda, not used by this app")
            // Compose foundation's own lambda (TextLinkScope is internal).
            13 -> throw IllegalStateException("kind 13: Compose's own lambda, not used by this app")
            // Compose's own lambda (its internal layout coordinates).
            14 -> throw IllegalStateException("kind 14: Compose's own lambda, not used by this app")
            // a library's own lambda (its internal callback owner, not in the sources).
            15 -> throw IllegalStateException("kind 15: a library's own lambda, not used by this app")
            16 -> {
                val adapter = target as ArticlePagerAdapter
                WebViewHost(adapter.context, argument as ScrapArticleRequest)
            }
            // nothing constructs it, and FavoriteToggleListener is not in the sources.
            17 -> throw IllegalStateException("kind 17: MyCafeItemViewHolder's own lambda, not used by this app")
            18 -> {
                (target as ItemList).items.removeAll(argument as (Any?) -> Boolean)
                Unit
            }
            // nothing constructs it, and LoadableItemList/ListLoadState are not in the sources.
            19 -> throw IllegalStateException("kind 19: LoadableItemList's own lambda, not used by this app")
            20 -> {
                val layout = target as CafeMenuLayout
                val actionInfo = argument as FavoriteActionInfo.Board
                layout.listener?.onRequestFavoriteBoardAction(actionInfo)
                Unit
            }
            21 -> {
                val fragment = target as CafeProfileFragment
                CafeActivity.Companion.intent(fragment.requireActivity()).grpCode(argument as String).startFragment(
                    CafeFragmentType.CAFE_HOME).start()
                // The profile screen's activity is finished after the cafe home is launched for
                // the given code.
                fragment.activity?.finish()
                Unit
            }
            // nothing constructs it, and StoreInitialState is not in the sources.
            22 -> throw IllegalStateException("kind 22: CafeStateViewModel's own lambda, not used by this app")
            23 -> {
                (target as CafeWriteArticleViewModel).eventComplete.postValue(argument as Article)
                Unit
            }
            // WorkManager's own lambda (its internal runtime and schedulers).
            24 -> throw IllegalStateException("kind 24: WorkManager's own lambda, not used by this app")
            25 -> {
                (target as Function1<Any?, Unit>?)?.invoke((argument as Comments).targetCmtdataId)
                Unit
            }
            // Compose runtime's own lambda (its internal composition error context).
            26 -> throw IllegalStateException("kind 26: Compose's own lambda, not used by this app")
            // kandinsky's own lambda (its internal dialog).
            27 -> throw IllegalStateException("kind 27: kandinsky's own lambda, not used by this app")
            // keditor's own lambda (its content search item internals).
            28 -> throw IllegalStateException("kind 28: keditor's own lambda, not used by this app")
            else -> {
                val view = target as CreateCafeViewImpl
                CafeActivity.Companion.intent(view.activity).grpCode(argument as String).start()
                Unit
            }
        }
    }
}
