/*
 * Runs one of several fixed actions on a target object, chosen by an integer kind. Only kinds 8,
 * 9, 13, 15 and 28 and values outside 0..28 run code; every other kind in 0..28 throws
 * IllegalStateException. Each action casts the target to the type it needs, calls into it, and
 * returns Unit, except kind 28, which returns a count. Kind 15 issues a favorite-friend request
 * through the action's tracker and sends the outcome back to the same action object.
 */
package unnamed

import io.reactivex.functions.Consumer
import android.content.Intent

import net.daum.android.cafe.activity.cafe.home.edit.EditCafeHomeFragment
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
 * The kind and target are fixed at construction. If the target is null, or its type does not match
 * what the kind casts to, invoke fails at the cast.
 */
class SwitchThunk(val target: Any?, val superPosition: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        when(superPosition) {
            // Kinds 0 through 7 have no action here; invoking them only throws.
            0 -> throw IllegalStateException("kind 0: needs Compose foundation's obfuscated internal node")
            1 -> throw IllegalStateException("kind 1: needs ActivityEventHandler, which the sources lack")
            2 -> throw IllegalStateException("kind 2: needs the window-size library's internal WindowSizeSource")
            3 -> throw IllegalStateException("kind 3: needs keditor's ContentSearchItem internals, which the keditor stand-in lacks")
            4 -> throw IllegalStateException("kind 4: needs Compose's internal text layout holder")
            5 -> throw IllegalStateException("kind 5: needs Compose foundation's obfuscated internal text function")
            6 -> throw IllegalStateException("kind 6: needs AndroidX Lifecycle's internal CoroutineLiveData")
            7 -> throw IllegalStateException("kind 7: needs ValueHolder, out of the build")
            8 -> {
                val o = target as DaumLoginWebCallback
                // Kind 8 cancels the login UI through the callback.
                o.onLoginUiCancel()
                return Unit
            }
            9 -> {
                val o = target as AutoCloseable
                // Kind 9 accepts any AutoCloseable and closes it.
                o.close()
                return Unit
            }
            10 -> throw IllegalStateException("kind 10: needs Compose material3's internal scroll behavior owner")
            11 -> throw IllegalStateException("kind 11: needs DelegateHost and HostDelegate, which the sources lack")
            12 -> throw IllegalStateException("kind 12: needs Compose material3's internal DrawerState density")
            13 -> {
                val o = target as EditCafeHomeFragment
                // Kind 13 cancels the uploads of the fragment's edit view model.
                o.editViewModel.cancelUploads()
                return Unit
            }
            14 -> throw IllegalStateException("kind 14: needs AndroidX Window's obfuscated internals")
            15 -> {
                // Kind 15 picks one of three requests. If beforeState is None it inserts the
                // friend; otherwise, if afterState is None, it deletes the follow; otherwise it
                // modifies it. Each branch calls callback.onStart before sending its request.
                val o = target as FavoriteFriendAction
                val tracker = o.tracker
                val callback = o.callback
                val info = o.actionInfo
                // For example, a move from None to a subscribed state takes the insert branch,
                // whatever afterState is.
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
                        // The delete and modify requests identify the friend by grpCode and
                        // userId, not by the whole info object.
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
            16 -> throw IllegalStateException("kind 16: needs LatchHolder, which the sources lack")
            17 -> throw IllegalStateException("kind 17: needs Compose ui's internal FocusPropertiesNode")
            18 -> throw IllegalStateException("kind 18: needs AndroidX SQLite's internal FrameworkSQLiteOpenHelper")
            19 -> throw IllegalStateException("kind 19: needs Glance's private GlanceAppWidgetManager companion")
            20 -> throw IllegalStateException("kind 20: needs ObservedResponseBody and ObservedSource, which the sources lack")
            21 -> throw IllegalStateException("kind 21: needs keditor's grammar check internals, which the keditor stand-in lacks")
            22 -> throw IllegalStateException("kind 22: needs keditor's grammar check internals, which the keditor stand-in lacks")
            23 -> throw IllegalStateException("kind 23: needs Compose foundation's private HandwritingHandlerNode")
            24 -> throw IllegalStateException("kind 24: needs haze's internal effect node, which the haze stand-in lacks")
            25 -> throw IllegalStateException("kind 25: needs haze's obfuscated internal node, which the haze stand-in lacks")
            26 -> throw IllegalStateException("kind 26: needs ClickThunk and EditModeClickListener, which the sources lack")
            27 -> throw IllegalStateException("kind 27: needs kandinsky's internal history database, which the kandinsky stand-in lacks")
            28 -> {
                val o = target as HomeBannersItem
                // This is the only kind whose result is not Unit; it returns the number of banners
                // as an Int.
                return o.banners.size
            }
            else -> {
                // The else branch catches every value outside 0..28, negatives included, so 29 or
                // -1 both start the cafe creation screen.
                val o = target as HomeFragment
                val intent = Intent(o.getContext(), CreateCafeActivity::class.java)
                // With CLEAR_TOP and SINGLE_TOP, an instance already in the task is brought
                // forward and the activities above it are cleared, instead of a second copy being
                // stacked.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                o.startActivity(intent)
                return Unit
            }
        }
    }
}
