/*
 * Dispatches on an integer kind to run one small action against a single untyped target and return
 * its result: reading a boolean ref, requesting a redraw, making iterators over arrays or
 * iterables, creating a CafeArticleHistoryDao, reading an intent extra, resolving
 * PushMessageHandler, closing a menu drawer or toggling a switch. The target is cast to the type
 * its kind expects only when invoke runs, so a mismatched pair fails with ClassCastException at
 * call time rather than at construction. Every kind outside 0 to 28 treats the target as an
 * Iterable.
 */
package unnamed

import android.content.Context
import android.content.Intent
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.invalidateDraw
import kotlin.jvm.internal.Ref
import net.daum.android.cafe.activity.cafe.home.CafeCompanyInfoActivity
import net.daum.android.cafe.activity.cafe.menu.view.CafeMenuLayout
import net.daum.android.cafe.activity.cafe.menu.view.CafeMenuTitleBar
import net.daum.android.cafe.db.history.cafearticle.ArticleHistoryDB_Impl
import net.daum.android.cafe.db.history.cafearticle.CafeArticleHistoryDao
import net.daum.android.cafe.model.CafeBizInfo
import net.daum.android.cafe.push.PushMessageHandler
import net.daum.android.cafe.push.gcm.CafeFirebaseMessagingService
import net.daum.android.cafe.v5.presentation.screen.view.CafeSwitchComposeView

// Each kind runs a different small lambda body over the wrapped target.
class DataBuilderFunction(
    val target: Any,
    val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            // Reads element at call time, so a change made to the ref after construction shows up
            // in the returned value.
            0 -> (target as Ref.BooleanRef).element
            1 -> throw IllegalStateException("kind 1: needs Compose's internal AndroidPlatformTextInputSession")
            2 -> throw IllegalStateException("kind 2: needs ToggleHolder, which the sources lack")
            // Returns Unit; the call only asks Compose to redraw the node.
            3 -> (target as DrawModifierNode).invalidateDraw()
            4 -> throw IllegalStateException("kind 4: needs DataBuilderResult, which the sources lack, and BoundsProvider, a haze copy out of the build")
            5 -> throw IllegalStateException("kind 5: needs Compose's internal AndroidTextToolbar")
            6 -> throw IllegalStateException("kind 6: needs Glance's internal AppWidgetSession")
            // Kinds 7 to 11 differ only in array type; each call yields a new iterator starting at
            // index 0, so repeated invokes never share progress.
            7 -> (target as DoubleArray).iterator()
            8 -> (target as CharArray).iterator()
            9 -> (target as FloatArray).iterator()
            10 -> (target as BooleanArray).iterator()
            11 -> (target as Array<*>).iterator()
            // A new DAO over the given database is built on every call; nothing is cached here.
            12 -> CafeArticleHistoryDao(target as ArticleHistoryDB_Impl)
            13 -> throw IllegalStateException("kind 13: needs ClassCastHolder, which the sources lack")
            14 -> throw IllegalStateException("kind 14: needs Compose ui-text's obfuscated internal class androidx.compose.ui.text.b")
            15 -> throw IllegalStateException("kind 15: needs coil's private BitmapFactoryDecoder members")
            16, 17 -> throw IllegalStateException("kind $kind: needs ComposeActionHolder and ComposeActionHolderAlt, which the sources lack")
            18 -> throw IllegalStateException("kind 18: needs kandinsky's BorderViewModel, which the kandinsky stand-in lacks")
            // requireOffset throws IllegalStateException while the sheet offset has not been
            // computed yet.
            19 -> @OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class) (target as androidx.compose.material3.BottomSheetScaffoldState).bottomSheetState.requireOffset()
            20 -> throw IllegalStateException("kind 20: needs AnimationValue, a Compose copy out of the build")
            21 -> throw IllegalStateException("kind 21: needs GraphicsHolder, which the sources lack")
            // ArticlePagerAdapter builds its refresh layout with IndexedLambda(this, 22).
            22 -> throw IllegalStateException("kind 22: needs ArticlePagerAdapter's webContentView.setParentSwipeRefreshLayout, which it lacks")
            // Reads the extra from the activity's own launch intent; the nullable cast lets a null
            // result pass through instead of throwing.
            23 -> { val activity = target as CafeCompanyInfoActivity; val intent: Intent = activity.intent; BundleCompat.getSerializableExtraCompat(intent, "CAFEBIZINFO", CafeBizInfo::class.java) as CafeBizInfo? }
            24 -> { val context = target as CafeFirebaseMessagingService; val applicationContext: Context = context.applicationContext; PushMessageHandler.resolve(applicationContext) }
            // With no listener nothing happens; Unit is returned either way so the branch has a
            // value.
            25 -> { (target as CafeMenuLayout).listener?.onClickCloseDrawer(); Unit }
            26 -> (target as CafeMenuTitleBar).onHomeClick()
            27 -> throw IllegalStateException("kind 27: needs CafePagerIndicatorComposeView.currentPageProgress, which it lacks")
            // Example: checked false gives newChecked true; with a listener, checked is set to
            // true before the listener gets true, while without one checked stays false and only
            // the click listener, if any, receives the view. The branch always returns true.
            28 -> {
                val cafeSwitchComposeView: CafeSwitchComposeView = target as CafeSwitchComposeView
                val newChecked = !cafeSwitchComposeView.checked
                val lambdaListener = cafeSwitchComposeView.listener
                if (lambdaListener != null) {
                    cafeSwitchComposeView.checked = newChecked
                    cafeSwitchComposeView.listener?.invoke(newChecked)
                } else {
                    val onClickListener = cafeSwitchComposeView.onItemClickListener
                    onClickListener?.onClick(cafeSwitchComposeView)
                }
                true
            }
            else -> (target as Iterable<*>).iterator()
        }
    }
}
