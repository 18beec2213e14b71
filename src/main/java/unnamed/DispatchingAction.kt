package unnamed

import kotlin.Function1
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.work.impl.WorkDatabase

import kotlin.jvm.internal.Ref

import net.daum.android.cafe.v5.presentation.model.home.HomeTrendKeywordItem

/**
 * Single callable that runs one of many unrelated actions, chosen by kind; first and second are
 * cast to the types that kind expects, so a mismatched pair throws ClassCastException when
 * invoked.
 */
class DispatchingAction(val kind: Int, val first: Any?, val second: Any?) : Function0<Any?> {
    // The link-click constructor (TextLinkScope, range, UriOpener -> kind 22) is left out: TextLinkScope
    // is internal to Compose foundation, and only Compose called it.

    override fun invoke(): Any? {
        when (kind) {
            // kphotopicker is not served and its PreviewFragment/MediaItem exist nowhere.
            0 -> throw IllegalStateException("kind 0: kphotopicker's own lambda, not used by this app")
            // MemberImageClickListener exists nowhere in this version and nothing constructs kind 1.
            1 -> throw IllegalStateException("kind 1: an older lambda of FollowController, not used by this app")
            // AdFit's lambda: it calls an obfuscated internal class of the SDK.
            2 -> throw IllegalStateException("kind 2: AdFit's own lambda, not used by this app")
            // Compose runtime's write-recording lambda: it reads a scatter set's internal slots.
            3 -> throw IllegalStateException("kind 3: Compose's own lambda, not used by this app")
            // androidx.window's extension reflection check: its helpers are internal.
            4 -> throw IllegalStateException("kind 4: androidx.window's own lambda, not used by this app")
            5 -> {
                first as Ref.BooleanRef
                second as Function0<*>

                first.element = second() as Boolean
            }
            // androidx.window's area-component reflection check: its helpers are internal.
            6 -> throw IllegalStateException("kind 6: androidx.window's own lambda, not used by this app")
            // kotlinx.serialization's descriptor builder lambda: its element source class exists nowhere.
            7 -> throw IllegalStateException("kind 7: kotlinx.serialization's own lambda, not used by this app")
            8 -> {
                first as SearchHistoryPresenter2
                second as String

                first.view.removeHistoryItem(second)
            }
            // SearchHistoryItemHandler exists nowhere in this version and nothing constructs kind 9.
            9 -> throw IllegalStateException("kind 9: an older lambda of SearchHistoryItemHandler, not used by this app")
            10 -> {
                first as Function1<HomeTrendKeywordItem.Keyword, Unit>
                second as HomeTrendKeywordItem.Keyword

                first(second)
            }
            // Compose foundation's pinnable-container lambda: it uses internal node APIs.
            11 -> throw IllegalStateException("kind 11: Compose's own lambda, not used by this app")
            // Compose foundation's magnifier lambda: calculateSelectionMagnifierCenterAndroid is internal.
            12 -> throw IllegalStateException("kind 12: Compose's own lambda, not used by this app")
            // WorkManager's shared network callback lambda: it reads WorkManager's internal (obfuscated) members.
            13 -> throw IllegalStateException("kind 13: WorkManager's own lambda, not used by this app")
            // kandinsky is not served and its classes exist nowhere.
            14 -> throw IllegalStateException("kind 14: kandinsky's own lambda, not used by this app")
            // A Compose tracking lambda over internal classes that exist nowhere.
            15 -> throw IllegalStateException("kind 15: Compose's own lambda, not used by this app")
            16 -> {
                first as Function1<WorkDatabase, Any?>

                second as WorkDatabase

                return first(second)
            }

            // kandinsky is not served and its classes exist nowhere.
            17 -> throw IllegalStateException("kind 17: kandinsky's own lambda, not used by this app")
            // SubscribeKeywordViewHolder exists nowhere in this version and nothing constructs kind 18.
            18 -> throw IllegalStateException("kind 18: an older lambda of SubscribeKeywordViewHolder, not used by this app")
            // Compose material3's swipe-to-dismiss lambda: it calls an internal (obfuscated) function.
            19 -> throw IllegalStateException("kind 19: Compose's own lambda, not used by this app")
            // Compose foundation's text-classification lambda: its legacy intent sender is internal.
            20 -> throw IllegalStateException("kind 20: Compose's own lambda, not used by this app")
            // Compose foundation's magnifier lambda: calculateSelectionMagnifierCenterAndroid is internal.
            21 -> throw IllegalStateException("kind 21: Compose's own lambda, not used by this app")
            // Compose foundation's TextLinkScope link-click lambda: TextLinkScope is internal.
            22 -> throw IllegalStateException("kind 22: Compose's own lambda, not used by this app")
            // kandinsky is not served and its classes exist nowhere.
            23 -> throw IllegalStateException("kind 23: kandinsky's own lambda, not used by this app")
            // kandinsky is not served and its classes exist nowhere.
            24 -> throw IllegalStateException("kind 24: kandinsky's own lambda, not used by this app")
            // Compose foundation's TransformedTextFieldState lambda: the class is internal.
            25 -> throw IllegalStateException("kind 25: Compose's own lambda, not used by this app")
            // keditor's video item lambda: VideoItemSpec and KeItemVideoBinding exist nowhere.
            26 -> throw IllegalStateException("kind 26: keditor's own lambda, not used by this app")
            // A library view-detach lambda whose listener class (AttachStateListener) exists nowhere.
            27 -> throw IllegalStateException("kind 27: a library's own lambda, not used by this app")
            28 -> {
                first as Lifecycle
                second as LifecycleObserver

                first.removeObserver(second)
            }
            // Compose material3's WideNavigationRail lambda: its state classes are internal.
            else -> throw IllegalStateException("kind $kind: Compose's own lambda, not used by this app")
        }

        return Unit
    }
}
