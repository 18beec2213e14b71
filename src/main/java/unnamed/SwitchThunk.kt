package unnamed

import android.content.Intent
import android.os.Build

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.text.handwriting.HandwritingHandlerNode
import androidx.compose.foundation.text.input.internal.ComposeInputMethodManager
import androidx.compose.material3.NavigationDrawerKt
import androidx.compose.ui.node.requireView
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.lifecycle.CoroutineLiveData
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper

import com.kakao.kandinsky.history.HistoryDatabase_Impl
import com.kakao.keditor.plugin.itemspec.contentsearch.ContentSearchItem
import com.kakao.keditor.plugin.pluginspec.grammarcheck.GrammarCheckPluginSpec
import com.kakao.keditor.plugin.pluginspec.grammarcheck.`GrammarCheckPluginSpec$pickerResultHandler$1`
import com.kakao.keditor.plugin.pluginspec.grammarcheck.GrammarCheckingDialogFragment

import dev.chrisbanes.haze.HazeEffectNode

import java.io.File

import net.daum.android.cafe.activity.cafe.home.edit.EditCafeHomeFragment
import net.daum.android.cafe.activity.createcafe.CreateCafeActivity
import net.daum.android.cafe.favorite.FavoriteFriendAction
import net.daum.android.cafe.favorite.FavoriteState
import net.daum.android.cafe.v5.presentation.base.CommonViewModelEventCollector
import net.daum.android.cafe.v5.presentation.model.home.HomeBannersItem
import net.daum.android.cafe.v5.presentation.screen.home.HomeFragment
import net.daum.mf.login.model.DaumLoginWebCallback

import okio.buffer

/**
 * Each call runs one fixed action chosen by superPosition and casts target to the type that action
 * needs, so a target of the wrong type fails with ClassCastException. Any position not listed
 * below falls through to the HomeFragment branch.
 */
class SwitchThunk(val target: Any?, val superPosition: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        when(superPosition) {
            0 -> {
                val o = target as androidx.compose.foundation.a
                o.K0?.invoke()
                // Returns true even when K0 is null and nothing ran.
                return true
            }
            1 -> {
                val o = target as CommonViewModelEventCollector
                return ActivityEventHandler(o.activity)
            }
            2 -> {
                val o = target as WindowSizeSource
                val size = o.size
                val view = o.view
                // A zero size means none has been measured yet, so the size is computed from the
                // view instead.
                return if (size == IntSize.Zero) {
                    calculateWindowSize(view)
                }
                else WindowSize.fromPxSize(o.size, Density(view.context))
            }
            3 -> {
                val o = target as ContentSearchItem
                return ContentSearchItem.getResolveContentItem(o)
            }
            4 -> {
                val o = target as TextLayoutHolder
                return o.layoutResult
            }
            5 -> {
                val o = target as Orientation
                return androidx.compose.foundation.text.o(o)
            }
            6 -> {
                val o = target as CoroutineLiveData<*>
                o.b = null
                return Unit
            }
            7 -> {
                val o = target as ValueHolder
                return o.value
            }
            8 -> {
                val o = target as DaumLoginWebCallback
                o.onLoginUiCancel()
                return Unit
            }
            9 -> {
                val o = target as CloseableHandle
                o.close()
                return Unit
            }
            10 -> {
                val o = target as ScrollBehaviorOwner
                val sc = o.scrollBehavior
                // Falls back to 0f when there is no scroll behavior or no state.
                return sc?.state?.collapsedFraction ?: 0f
            }
            11 -> {
                val o = target as DelegateHost
                return HostDelegate(o)
            }
            12 -> {
                val o = target as androidx.compose.material3.q
                // Fails fast with a message, because converting to pixels cannot proceed without a
                // density.
                val density = requireNotNull(o.density) {
                    "The density on DrawerState ($o) was not set. Did you use DrawerState with the ModalNavigationDrawer or DismissibleNavigationDrawer composables?"
                }
                return with(density) { NavigationDrawerKt.a.toPx() }
            }
            13 -> {
                val o = target as EditCafeHomeFragment
                o.uploader.cancelUploads()
                return Unit
            }
            14 -> {
                val o = target as androidx.window.embedding.i
                // Without b_3 the split is reported as unavailable. Only API 31 and above query
                // the split property; older levels assume it is available.
                val result = if (o.b_3 != null) {
                    if (Build.VERSION.SDK_INT >= 31) SplitPropertyApi31.isSplitPropertyEnabled(o.a)
                    else SplitSupportStatus.SPLIT_AVAILABLE
                } else SplitSupportStatus.SPLIT_UNAVAILABLE
                return result
            }
            15 -> {
                val o = target as FavoriteFriendAction
                val tracker = o.tracker
                val callback = o.callback
                val info = o.actionInfo
                // The before and after states pick the call: none before means insert, none after
                // means delete, otherwise modify. onStart fires before each request, and each
                // request gets its own pair of callback slots.
                if (info.beforeState == FavoriteState.None) {
                    callback.onStart()
                    tracker.insertFriend(
                        info,
                        info.isToggleSubscribeOn,
                        CallbackThunk(o, 2),
                        CallbackThunk(o, 3)
                    )
                }
                else {
                    if (info.afterState == FavoriteState.None) {
                        callback.onStart()
                        tracker.deleteFollowingFriend(
                            info.grpCode,
                            info.userId,
                            CallbackThunk(o, 0),
                            CallbackThunk(o, 1)
                        )
                    } else {
                        callback.onStart()
                        o.tracker.modifyFriend(
                            info.grpCode,
                            info.userId,
                            info.isToggleSubscribeOn,
                            CallbackThunk(o, 4),
                            CallbackThunk(o, 5)
                        )
                    }
                }
                return Unit
            }
            16 -> {
                val o = target as LatchHolder
                o.latch.await()
                return Unit
            }
            17 -> {
                val o = target as FocusPropertiesNode
                o.fetchFocusProperties()
                return Unit
            }
            18 -> {
                val fsHelper = target as FrameworkSQLiteOpenHelper
                val name = fsHelper.a0
                // Only a named database opened with c0 is moved into the no-backup directory. An
                // unnamed database keeps the null name.
                if (name != null && fsHelper.c0) {
                    val noDirectory = File(NoBackupFilesCompat.getNoBackupFilesDir(fsHelper.Z), name)
                    val allowDataLost = fsHelper.d0
                    val callback = FrameworkSQLiteOpenHelper.b(null)
                    val fsOpenHelper = FrameworkSQLiteOpenHelper.OpenHelper(fsHelper.Z, noDirectory.absolutePath, callback, fsHelper.b0, allowDataLost)
                    // Write-ahead logging is applied after construction, on both paths, from f0.
                    fsOpenHelper.setWriteAheadLoggingEnabled(fsHelper.f0)
                    return fsOpenHelper
                }

                val allowDataLoss = fsHelper.d0
                val callback = FrameworkSQLiteOpenHelper.b(null)
                val open = FrameworkSQLiteOpenHelper.OpenHelper(fsHelper.Z, fsHelper.a0, callback, fsHelper.b0, allowDataLoss)
                open.setWriteAheadLoggingEnabled(fsHelper.f0)
                return open
            }
            19 -> {
                val manager = target as GlanceAppWidgetManager
                val c = GlanceAppWidgetManager.Companion
                // Locking the companion makes creating the shared store happen at most once, even
                // across threads. Later calls reuse the cached instance.
                synchronized(c) {
                    var e = GlanceAppWidgetManager.e
                    if (e == null) {
                        val dataStoreFile = manager.a_4.preferencesDataStoreFile("GlanceAppWidgetManager")
                        // An existing file under this name is deleted before the store is created,
                        // so it does not carry over.
                        val existingFile: File? = if (dataStoreFile.exists()) dataStoreFile else null
                        if (existingFile != null) {
                            existingFile.delete()
                        }
                        e = c.getAppManagerDataStore(manager.a_4)
                        GlanceAppWidgetManager.e = e
                    }
                    return e
                }
            }
            20 -> {
                val o = target as ObservedResponseBody
                val source = o.responseBody.source()
                val observedSource = ObservedSource(source, o)
                // Reads go through ObservedSource, so the body is tracked as it is consumed.
                return observedSource.buffer()
            }
            21 -> {
                val o = target as GrammarCheckingDialogFragment
                return GrammarCheckPluginSpec.onGrammarCheckDialog(o)
            }
            22 -> {
                val o = target as GrammarCheckPluginSpec
                return `GrammarCheckPluginSpec$pickerResultHandler$1`.onPickerResult(o)
            }
            23 -> {
                val o = target as HandwritingHandlerNode
                val v = o.requireView()
                return ComposeInputMethodManager(v)
            }
            24 -> { val o = target as HazeEffectNode
                return EffectNodeDelegate(o) }
            25 -> {
                val o = target as dev.chrisbanes.haze.d
                val empty = o.n0.preDrawListeners.isEmpty()
                val job = o.q0
                // The job runs only while pre-draw listeners exist. It is restarted if missing or
                // finished, and cancelled and cleared once the list is empty.
                if (!empty) {
                    if (job == null || !job.isActive) {
                        o.q0 = o.b()
                    }
                } else {
                    job?.cancel()
                    o.q0 = null
                }
                return Unit
            }
            26 -> {
                val o = target as ClickThunk
                val v = o.target
                (v as EditModeClickListener).onClickBtnChangeModeEdit()
                return Unit
            }
            27 -> {
                val o = target as HistoryDatabase_Impl
                return HistoryDatabase_Impl.createDao(o)
            }
            28 -> {
                val o = target as HomeBannersItem
                return o.banners.size
            }
            else -> {
                val o = target as HomeFragment
                val intent = Intent(o.getContext(), CreateCafeActivity::class.java)
                intent.setFlags(603979776)
                o.startActivity(intent)
                return Unit
            }
        }
    }
}
