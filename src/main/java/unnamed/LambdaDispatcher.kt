package unnamed

import net.daum.android.cafe.R

import android.os.Trace
import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.foundation.gestures.Scrollable2DNode
import androidx.compose.material3.SearchBarValue
import androidx.compose.material3.SheetState
import com.kakao.kandinsky.signature.contract.SignatureState
import com.kakao.kandinsky.signature.database.SignatureDatabase_Impl
import com.kakao.kandinsky.signature.signatureInputValue
import com.kakao.kandinsky.signature.textEditorValue
import java.io.File
import java.net.URI
import java.util.Collections
import java.util.concurrent.Callable
import net.daum.android.cafe.activity.cafe.search.content.list.ArticleListAdapter
import net.daum.android.cafe.activity.search.SearchActivity
import net.daum.android.cafe.activity.search.main.SearchTrendListComposeView
import net.daum.android.cafe.activity.search.result.SearchTargetInitParam
import net.daum.android.cafe.activity.search.result.name.adapter.CafeNameItemView
import net.daum.android.cafe.activity.search.result.name.adapter.SearchNameResultAdapter
import net.daum.android.cafe.activity.search.result.post.SearchPostResultFragment
import net.daum.android.cafe.activity.search.result.post.adapter.SearchPostResultAdapter
import net.daum.android.cafe.external.tiara.Layer
import net.daum.android.cafe.external.tiara.Page
import net.daum.android.cafe.external.tiara.Section
import net.daum.android.cafe.external.tiara.clickCode

/**
 * Runs one of several small callbacks on [target]; [kind] selects which one.
 */
class LambdaDispatcher(@JvmField val target: Any, @JvmField val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val t = target as PositionedCallbackDispatcher
                // Cleared before dispatching so a callback that schedules again is not lost by
                // this run.
                t.pendingDispatch = null
                Trace.beginSection("OnPositionedDispatch")
                // The trace section is closed in finally, so a throwing callback still leaves the
                // section balanced.
                try { t.dispatchCallbacks() } finally { Trace.endSection() }
            }
            1 -> {
                // Classpath roots: plain directories, and jar files that carry a manifest
                val t = target as ClasspathFileSystem
                val loader = t.classLoader
                val fileSystem = t.fileSystem
                // Resources under the empty name are classpath roots; only "file" URLs become
                // directory roots, other protocols are dropped.
                val otherFiles = loader.getResources("")
                val dirs = Collections.list(otherFiles).mapNotNull { url ->
                    if (url.protocol != "file") null else fileSystem to StoragePath.get(File(url.toURI()))
                }
                val manifests = loader.getResources("META-INF/MANIFEST.MF")
                val jars = Collections.list(manifests).mapNotNull { url ->
                    val spec = url.toString()
                    val bang = spec.lastIndexOf("!")
                    if (!spec.startsWith("jar:file:") || bang == -1) {
                        return@mapNotNull null
                    }
                    // The slice drops the leading "jar:" and stops before the last "!", leaving
                    // only the file URI of the archive; a spec without "jar:file:" or without "!"
                    // is skipped.
                    val file = File(URI.create(spec.substring(4, bang)))
                    openZip(StoragePath.get(file), fileSystem, ZipEntryPredicate(12)) to ClasspathFileSystem.rootPath
                }
                return dirs + jars
            }
            2 -> {
                val t = target as CompositionContentTracker
                // The flag is set before the listener runs, so the listener already sees the
                // content as entered.
                t.contentEntered = true
                t.listener.onContentEnteredComposition()
            }
            3 -> {
                val t = target as Callable<*>
                return t.call()
            }
            4 -> {
                val t = target as SaveableValueHolder
                val p = t.saver
                val v = t.value
                // A null value is reported and saves nothing instead of being passed to the saver.
                if (v != null) {
                    return p.save(t, v)
                } else {
                    Logger5.reportError("Value should be initialized")
                    return null
                }
            }
            5 -> {
                val t = target as SavedStateHost
                val x = t.registry
                if (x != null) {
                    // The initial map is always empty here, so the bundle starts with no pairs and
                    // the copy branch never adds any.
                    val initialState = emptyMap<String, Any?>()
                    val pairs: Array<Pair<String, Any?>> = if (initialState.isEmpty()) {
                        emptyArray()
                    } else {
                        val list = ArrayList<Pair<String, Any?>>(initialState.size)
                        for (entry in initialState.entries) {
                            HashCombiner.addEntryPair(entry, entry.key, list)
                        }
                        list.toTypedArray()
                    }
                    val bundle = BundleUtils.bundleOf(*pairs)
                    BundleWrapper2(bundle)
                    // Whatever the registry writes lands in this bundle; an empty result yields
                    // null rather than an empty bundle.
                    x.performSave(bundle)
                    if (!BundleImpl(bundle).isEmpty()) {
                        return bundle
                    }
                }
                // Also reached when there is no registry.
                return null
            }
            6 -> return androidx.lifecycle.e0.getSavedStateHandlesVM(target as ViewModelStoreHolder)
            7 -> {
                val t = target as StateRegistryOwner
                val obs = StateRestoreObserver(t)
                t.lifecycle.addObserver(obs)
            }
            8 -> {
                val t = target as Scrollable2DNode
                return t.isAttached
            }
            9 -> {
                val t = target as OverscrollHostNode
                val factory = t.currentValueOf(LocalOverscrollFactory)
                t.overscrollFactory = factory
                t.overscrollEffect = factory?.createOverscrollEffect()
            }
            10 -> {
                val t = target as SearchActivity
                val titleRes = R.string.Search_clear_warning
                AppDialog.AlertDialogBuilder(t)
                    .setTitle(titleRes)
                    .setPositiveButton(R.string.delete, DialogClickListener4(t, 29))
                    .setNegativeButton(R.string.cancel, DialogDismissListener(20))
                    .setCancelable(true)
                    .show()
            }
            11 -> return (target as ValueSource).value
            // Only a value of exactly 0 counts as collapsed; any other value, even a tiny one,
            // reports expanded.
            12 -> return if ((target as androidx.compose.material3.e0).a.value == 0.0f) SearchBarValue.Collapsed else SearchBarValue.Expanded
            13 -> {
                val t = target as CafeNameItemView
                val item = t.cafeItem
                // Without a bound item, neither the click is logged nor the listener called.
                if (item != null) {
                    TiaraTracker2.click(Section.top, Page.all_search_result, Layer.name_cafe_title)
                    t.selectCafeListener?.onSelectCafe(item.grpCode, item.grpName)
                }
            }
            14 -> (target as SearchHistoryHost).historyViewModel.resetHistory()
            15 -> (target as SearchNameResultAdapter).nextPageLoader.loadNextPage()
            16 -> (target as SearchPostResultAdapter).nextPageLoader.loadNextPage()
            17 -> {
                val t = target as SearchPostResultFragment
                val searchTarget = t.viewModel.filterFlow.value.searchTarget
                val labels = searchTarget.usedSortOrders.map { t.getString(it.descRes) }.toTypedArray()
                val currentSort = t.viewModel.filterFlow.value.sortOrder
                // Yields -1 when the current sort order is not among the used ones, so no entry is
                // marked as selected.
                val index = t.viewModel.filterFlow.value.searchTarget.usedSortOrders.indexOf(currentSort)
                val dialogBuilder = AppDialog.AlertDialogBuilder(t.requireContext()).setTitle(R.string.Search_option)
                dialogBuilder.setAdapter(SelectableAdapter.create(t.requireContext(), labels, index), SortOptionClickListener(28, t, searchTarget))
                    .show()
                t.clickCode(Layer.post_sorting_option)
            }
            18 -> {
                val t = target as SearchResultTabFragment
                val bundled = t.arguments
                if (bundled != null) {
                    // An argument given to the fragment wins over the value held by the activity
                    // view model.
                    val fromArgs = bundled.getParcelableCompat("SEARCH_TARGET", SearchTargetInitParam::class.java)
                    if (fromArgs != null) {
                        return fromArgs
                    }
                }
                return t.activityViewModel.searchTargetInitParam
            }
            19 -> (target as ArticleListAdapter).nextPageLoader?.loadNextPage()
            20 -> (target as SearchTrendListComposeView).tiaraPageInfo.clickCode(Layer.ad_banner)
            21 -> {
                val t = target as SeekableTransitionState<*>
                val tr = t.e
                // With no transition the stored duration falls back to 0.
                t.f = if (tr != null) tr.totalDurationNanos else 0L
            }
            22 -> return target
            23 -> {
                val t = target as HashableRecord
                return hashCodeImpl(t, t.components)
            }
            // Only the first element is read; an empty list throws.
            24 -> return ((target as ArrayList<*>).get(0) as ClassifiedType).classifier
            25 -> {
                val t = target as BrushSpan
                val size = t.size
                // A shader is made only for a specified, non-empty size; otherwise null is
                // returned.
                return if (size.isSpecified && !size.isEmpty()) {
                    t.shaderBrush.createShader(t.size)
                } else {
                    null
                }
            }
            26 -> return (target as SheetState).d
            27 -> return SignatureDatabase_Impl.initializeDao(target as SignatureDatabase_Impl)
            28 -> return signatureInputValue(target as SignatureInput)
            else -> return textEditorValue(target as SignatureState.TextEditor)
        }
        // Branches that do not return a value yield Unit.
        return Unit
    }
}
