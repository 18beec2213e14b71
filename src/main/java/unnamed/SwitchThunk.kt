package unnamed

import io.reactivex.functions.Consumer
import android.content.Intent

import net.daum.android.cafe.activity.createcafe.CreateCafeActivity
import net.daum.android.cafe.favorite.FavoriteFriendAction
import net.daum.android.cafe.model.RequestResult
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
            // Compose foundation's own lambda (its obfuscated internal node).
            0 -> throw IllegalStateException("kind 0: Compose's own lambda, not used by this app")
            // nothing constructs it and ActivityEventHandler is not in the sources.
            1 -> throw IllegalStateException("kind 1: CommonViewModelEventCollector's own lambda, not used by this app")
            // a window-size library's own lambda (its internal WindowSizeSource).
            2 -> throw IllegalStateException("kind 2: Compose's own lambda, not used by this app")
            // keditor's own lambda (ContentSearchItem's internals).
            3 -> throw IllegalStateException("kind 3: keditor's own lambda, not used by this app")
            // Compose's own lambda (its internal text layout holder).
            4 -> throw IllegalStateException("kind 4: Compose's own lambda, not used by this app")
            // Compose foundation's own lambda (its obfuscated internal text function).
            5 -> throw IllegalStateException("kind 5: Compose's own lambda, not used by this app")
            // AndroidX Lifecycle's own lambda (CoroutineLiveData is internal).
            6 -> throw IllegalStateException("kind 6: AndroidX Lifecycle's own lambda, not used by this app")
            // nothing constructs it: a library holder's value getter (ValueHolder, a library's
            // internal holder, is not in the build).
            7 -> throw IllegalStateException("kind 7: a library's own lambda, not used by this app")
            8 -> {
                val o = target as DaumLoginWebCallback
                o.onLoginUiCancel()
                return Unit
            }
            // a library's own lambda (its internal closeable handle, not in the sources).
            9 -> throw IllegalStateException("kind 9: a library's own lambda, not used by this app")
            // Material3's own lambda (its internal scroll behavior owner).
            10 -> throw IllegalStateException("kind 10: Compose Material3's own lambda, not used by this app")
            // a library's own lambda (its internal delegate host, not in the sources).
            11 -> throw IllegalStateException("kind 11: a library's own lambda, not used by this app")
            // Material3's own lambda (DrawerState's internal density).
            12 -> throw IllegalStateException("kind 12: Compose Material3's own lambda, not used by this app")
            // nothing constructs it, and the fragment's view model is private.
            13 -> throw IllegalStateException("kind 13: EditCafeHomeFragment's own lambda, not used by this app")
            // AndroidX Window's own lambda (its obfuscated internals).
            14 -> throw IllegalStateException("kind 14: AndroidX Window's own lambda, not used by this app")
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
                        info.isToggleSubscribeOn(),
                        Consumer<Any> { o.handleResult(it as RequestResult) },
                        Consumer<Any> { o.handleError(it as Throwable, callback) }
                    )
                }
                else {
                    if (info.afterState == FavoriteState.None) {
                        callback.onStart()
                        tracker.deleteFollowingFriend(
                            info.grpCode,
                            info.userId,
                            Consumer<Any> { o.handleResult(it as RequestResult) },
                            Consumer<Any> { o.handleError(it as Throwable, callback) }
                        )
                    } else {
                        callback.onStart()
                        o.tracker.modifyFriend(
                            info.grpCode,
                            info.userId,
                            info.isToggleSubscribeOn(),
                            Consumer<Any> { o.handleResult(it as RequestResult) },
                            Consumer<Any> { o.handleError(it as Throwable, callback) }
                        )
                    }
                }
                return Unit
            }
            // a library's own lambda (its internal latch holder, not in the sources).
            16 -> throw IllegalStateException("kind 16: a library's own lambda, not used by this app")
            // Compose's own lambda (FocusPropertiesNode's internals).
            17 -> throw IllegalStateException("kind 17: Compose's own lambda, not used by this app")
            // AndroidX SQLite's own lambda (FrameworkSQLiteOpenHelper is internal).
            18 -> throw IllegalStateException("kind 18: AndroidX SQLite's own lambda, not used by this app")
            // Glance's own lambda (GlanceAppWidgetManager's private companion).
            19 -> throw IllegalStateException("kind 19: Glance's own lambda, not used by this app")
            // constructed only by the library copy ProgressResponseBody (okhttp-okio); its ObservedResponseBody/ObservedSource are not in the sources.
            20 -> throw IllegalStateException("kind 20: OkHttp/Okio progress body's own lambda, not used by this app")
            // keditor's own lambda (its grammar check internals).
            21 -> throw IllegalStateException("kind 21: keditor's own lambda, not used by this app")
            // keditor's own lambda (its grammar check internals).
            22 -> throw IllegalStateException("kind 22: keditor's own lambda, not used by this app")
            // Compose's own lambda (HandwritingHandlerNode is private).
            23 -> throw IllegalStateException("kind 23: Compose's own lambda, not used by this app")
            // haze's own lambda (its internal effect node).
            24 -> throw IllegalStateException("kind 24: haze's own lambda, not used by this app")
            // haze's own lambda (its obfuscated internal node).
            25 -> throw IllegalStateException("kind 25: haze's own lambda, not used by this app")
            // nothing constructs it and ClickThunk/EditModeClickListener are not in the sources.
            26 -> throw IllegalStateException("kind 26: EditModeClickListener's own lambda, not used by this app")
            // kandinsky's own lambda (its internal history database).
            27 -> throw IllegalStateException("kind 27: kandinsky's own lambda, not used by this app")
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
