package unnamed

import android.content.Context
import android.content.Intent
import kotlin.jvm.internal.Ref
import net.daum.android.cafe.activity.cafe.home.CafeCompanyInfoActivity
import net.daum.android.cafe.activity.cafe.menu.view.CafeMenuLayout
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
    /**
     * The kind picks the body, and target must have the type that body casts to, or a
     * ClassCastException is thrown.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> (target as Ref.BooleanRef).element
            // Compose's text-input session lambda: AndroidPlatformTextInputSession is internal.
            1 -> throw IllegalStateException("kind 1: Compose's own lambda, not used by this app")
            // ToggleHolder exists nowhere and nothing constructs kind 2.
            2 -> throw IllegalStateException("kind 2: an older lambda of ToggleHolder, not used by this app")
            // DrawInvalidator and DrawScopeHolder exist nowhere and nothing constructs kind 3.
            3 -> throw IllegalStateException("kind 3: an older lambda of DrawScopeHolder, not used by this app")
            // Compose's context-menu lambda (only the Compose copy ContextMenuLambda constructs it): its
            // result type DataBuilderResult exists nowhere.
            4 -> throw IllegalStateException("kind 4: Compose's own lambda, not used by this app")
            // Compose's AndroidTextToolbar action-mode lambda: the class is internal to Compose, and its
            // unnamed copy (the only constructor of kind 5) implements TextToolbarContract, which exists nowhere.
            5 -> throw IllegalStateException("kind 5: Compose's own lambda, not used by this app")
            // Glance's AppWidgetSession lambda: the class and its state are internal to Glance.
            6 -> throw IllegalStateException("kind 6: Glance's own lambda, not used by this app")
            7 -> (target as DoubleArray).iterator()
            8 -> (target as CharArray).iterator()
            9 -> (target as FloatArray).iterator()
            10 -> (target as BooleanArray).iterator()
            11 -> (target as Array<*>).iterator()
            12 -> CafeArticleHistoryDao(target as ArticleHistoryDB_Impl)
            // ClassCastHolder exists nowhere and nothing constructs kind 13.
            13 -> throw IllegalStateException("kind 13: an older lambda of ClassCastHolder, not used by this app")
            // Compose ui-text's lambda: it casts to an obfuscated internal class of the library.
            14 -> throw IllegalStateException("kind 14: Compose's own lambda, not used by this app")
            // coil's BitmapFactoryDecoder.decode body: it reads the decoder's private members.
            15 -> throw IllegalStateException("kind 15: coil's own lambda, not used by this app")
            // ComposeActionHolder and ComposeActionHolderAlt exist nowhere and nothing constructs kinds 16, 17.
            16, 17 -> throw IllegalStateException("kind $kind: an older lambda of ComposeActionHolder, not used by this app")
            // kandinsky's BorderViewModel lambda: the library is not served.
            18 -> throw IllegalStateException("kind 18: kandinsky's own lambda, not used by this app")
            19 -> @OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class) (target as androidx.compose.material3.BottomSheetScaffoldState).bottomSheetState.requireOffset()
            20 -> throw IllegalStateException("kind 20: Compose's own lambda, not used by this app")
            // GraphicsHolder exists nowhere and nothing constructs kind 21.
            21 -> throw IllegalStateException("kind 21: an older lambda of GraphicsHolder, not used by this app")
            // ArticlePagerAdapter now builds its refresh layout with IndexedLambda(this, 22); WebViewHost
            // has no setParentSwipeRefreshLayout, and nothing constructs kind 22.
            22 -> throw IllegalStateException("kind 22: an older lambda of ArticlePagerAdapter, not used by this app")
            23 -> { val activity = target as CafeCompanyInfoActivity; val intent: Intent = activity.intent; BundleCompat.getSerializableExtraCompat(intent, "CAFEBIZINFO", CafeBizInfo::class.java) as CafeBizInfo? }
            24 -> { val context = target as CafeFirebaseMessagingService; val applicationContext: Context = context.applicationContext; PushMessageHandler.resolve(applicationContext) }
            // With no listener set, nothing happens.
            25 -> { (target as CafeMenuLayout).listener?.onClickCloseDrawer(); Unit }
            // CafeMenuTitleBar keeps onHomeClick private and nothing constructs kind 26.
            26 -> throw IllegalStateException("kind 26: an older lambda of CafeMenuTitleBar, not used by this app")
            // CafePagerIndicatorComposeView has no currentPageProgress now and nothing constructs kind 27.
            27 -> throw IllegalStateException("kind 27: an older lambda of CafePagerIndicatorComposeView, not used by this app")
            28 -> {
                val cafeSwitchComposeView: CafeSwitchComposeView = target as CafeSwitchComposeView
                val newChecked = !cafeSwitchComposeView.checked
                val lambdaListener = cafeSwitchComposeView.listener
                // With a lambda listener the checked state flips before the listener sees the new
                // value. Otherwise checked is left as is and only the click listener runs. True is
                // always returned.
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
