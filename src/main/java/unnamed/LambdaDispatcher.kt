/*
 * Lets one Function0 class carry many small callbacks: the caller stores a receiver in target and
 * a selector in kind, and invoke casts target to the type that kind expects before acting on it.
 * Only kinds 3, 13, 18, 20 and 22 do work; every other kind, including any value outside 0 to 28,
 * throws IllegalStateException naming the kind. Kinds 3, 18 and 22 return a value, while 13 and 20
 * end with Unit. Because the cast happens only when invoke runs, a target of the wrong type
 * surfaces then as a ClassCastException, not at construction.
 */
package unnamed

import androidx.core.os.BundleCompat
import java.util.concurrent.Callable
import net.daum.android.cafe.activity.search.main.SearchTrendListComposeView
import net.daum.android.cafe.activity.search.result.SearchTargetInitParam
import net.daum.android.cafe.activity.search.result.name.adapter.CafeNameItemView
import net.daum.android.cafe.external.tiara.clickCode
import net.daum.android.cafe.external.tiara.Layer
import net.daum.android.cafe.external.tiara.Page
import net.daum.android.cafe.external.tiara.Section

/**
 * Runs one of several small callbacks on [target]; [kind] selects which one.
 */
class LambdaDispatcher(@JvmField val target: Any, @JvmField val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            // The throwing branches fail before reading target, so for them target may be any
            // object.
            0 -> throw IllegalStateException("kind 0: needs Compose ui's internal on-positioned dispatcher (pendingDispatch, dispatchCallbacks)")
            1 -> throw IllegalStateException("kind 1: needs ClasspathFileSystem, StoragePath and openZip, which the sources lack")
            2 -> throw IllegalStateException("kind 2: needs CompositionContentTracker, which the sources lack")
            3 -> {
                // Whatever call returns or throws passes straight to the caller of invoke.
                val t = target as Callable<*>
                return t.call()
            }
            4 -> throw IllegalStateException("kind 4: needs Compose runtime's internal SaveableHolder (saver, value)")
            5 -> throw IllegalStateException("kind 5: needs the savedstate library's internal SavedStateRegistryImpl.performSave")
            6 -> throw IllegalStateException("kind 6: needs lifecycle-viewmodel-savedstate's obfuscated internal getSavedStateHandlesVM")
            7 -> throw IllegalStateException("kind 7: needs StateRestoreObserver, which the sources lack")
            8 -> throw IllegalStateException("kind 8: needs Compose foundation's Scrollable2DNode, newer than the served foundation")
            9 -> throw IllegalStateException("kind 9: needs Compose foundation's internal overscroll node (overscrollFactory, overscrollEffect)")
            10 -> throw IllegalStateException("kind 10: needs the string Search_clear_warning, which the sources lack, and DialogDismissListener, out of the build")
            11 -> throw IllegalStateException("kind 11: needs ValueSource, which the sources lack")
            12 -> throw IllegalStateException("kind 12: needs Compose material3's obfuscated internal class e0 (search bar state)")
            // Kind 13 handles a tap on a cafe name row: with no bound cafeItem nothing happens;
            // otherwise a click is logged under section top, page all_search_result and layer
            // name_cafe_title, and the item's grpCode and grpName go to the select listener if one
            // is set, so the log entry is written even when no listener is attached.
            13 -> {
                val t = target as CafeNameItemView
                val item = t.cafeItem
                if (item != null) {
                    CafeTiaraLogger.click(Section.top, Page.all_search_result, Layer.name_cafe_title)
                    t.selectCafeListener?.onSelectCafe(item.grpCode, item.grpName)
                }
            }
            14 -> throw IllegalStateException("kind 14: needs SearchHistoryHost, which the sources lack")
            15 -> throw IllegalStateException("kind 15: needs SearchNameResultAdapter.nextPageLoader, which it lacks")
            16 -> throw IllegalStateException("kind 16: needs SearchPostResultAdapter.nextPageLoader, which it lacks")
            17 -> throw IllegalStateException("kind 17: needs SortOptionClickListener and the string Search_option, which the sources lack")
            // Kind 18 resolves the search target: a SearchTargetInitParam stored under
            // SEARCH_TARGET in the fragment arguments wins, and when the arguments are absent or
            // hold no such entry, the activity view model's searchTargetInitParam is returned
            // instead.
            18 -> {
                val t = target as SearchResultTabFragment
                val bundled = t.arguments
                if (bundled != null) {
                    // BundleCompat takes the expected class so the lookup works the same across
                    // platform versions.
                    val fromArgs = BundleCompat.getParcelable(bundled, "SEARCH_TARGET", SearchTargetInitParam::class.java)
                    if (fromArgs != null) {
                        return fromArgs
                    }
                }
                return t.activityViewModel.searchTargetInitParam
            }
            19 -> throw IllegalStateException("kind 19: needs the in-cafe search ArticleListAdapter's nextPageLoader, which it lacks")
            // Kind 20 reports an ad banner click using the trend list view's page info.
            20 -> clickCode((target as SearchTrendListComposeView).tiaraPageInfo, Layer.ad_banner)
            21 -> throw IllegalStateException("kind 21: needs Compose animation's internal SeekableTransitionState fields")
            // Kind 22 returns target unchanged, acting as a constant supplier.
            22 -> return target
            23 -> throw IllegalStateException("kind 23: needs HashableRecord, which the sources lack")
            24 -> throw IllegalStateException("kind 24: needs ClassifiedType, which the sources lack")
            25 -> throw IllegalStateException("kind 25: needs Compose ui-text's internal ShaderBrushSpan")
            26 -> throw IllegalStateException("kind 26: needs Compose material3's obfuscated internal SheetState field d")
            27 -> throw IllegalStateException("kind 27: needs kandinsky's SignatureDatabase_Impl, which the kandinsky stand-in lacks")
            28 -> throw IllegalStateException("kind 28: needs kandinsky's signatureInputValue, which the kandinsky stand-in lacks")
            else -> throw IllegalStateException("kind $kind: needs kandinsky's textEditorValue, which the kandinsky stand-in lacks")
        }
        // Reached only by kinds 13 and 20, whose branches produce no value.
        return Unit
    }
}
