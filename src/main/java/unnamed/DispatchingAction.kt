/*
 * Wraps a numbered action and two untyped arguments in a zero-argument function, so a call site
 * can hold it and run it later. When invoked, it picks the arm for kind, casts first and second to
 * the types that arm expects, and makes one call on them. Most arms return Unit. Kind 16 returns
 * the result of applying its function to the database. Kinds with no working body, and any kind
 * outside 0 to 28, throw IllegalStateException. An argument of the wrong type throws
 * ClassCastException at its cast.
 */
package unnamed

import android.view.View
import androidx.compose.ui.layout.LocalPinnableContainer
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import kotlin.Function1
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.work.impl.WorkDatabase

import kotlin.jvm.internal.Ref

import net.daum.android.cafe.model.profile.Member
import net.daum.android.cafe.v5.presentation.model.home.HomeTrendKeywordItem

/**
 * The constructor checks nothing, so a mismatch between kind and the argument types shows only
 * when invoke runs.
 */
class DispatchingAction(val kind: Int, val first: Any?, val second: Any?) : Function0<Any?> {
    // No constructor here takes kind 22's TextLinkScope, range and UriOpener: TextLinkScope is
    // internal to Compose foundation, and only Compose builds it; the arm is Compose's link click.

    override fun invoke(): Any? {
        // Each standalone `first as T` smart-casts the val for the rest of its arm, which is why
        // the casts sit on their own lines before the call.
        when (kind) {
            // Arms like this one throw whatever the arguments are, so invoking an object with this
            // kind always fails.
            0 -> throw IllegalStateException("kind 0: needs kphotopicker's PreviewFragment.onMediaItemClick, which the kphotopicker stand-in lacks")
            1 -> {
                first as FollowController
                second as Member

                // Forwards the profile-image click, with the member, to the controller's listener.
                first.listener.onClickProfileImage(second)
            }
            2 -> throw IllegalStateException("kind 2: needs AdFit's obfuscated internal class QDgWGa, which the AdFit stand-in lacks")
            3 -> throw IllegalStateException("kind 3: needs androidx.collection's internal ScatterSet.elements and metadata")
            4 -> throw IllegalStateException("kind 4: needs androidx.window's internal ReflectionUtils")
            5 -> {
                first as Ref.BooleanRef
                second as Function0<*>

                // Writes the function's result into the shared ref so that a holder of the same
                // BooleanRef can read it after invoke. A non-Boolean result throws
                // ClassCastException.
                first.element = second() as Boolean
            }
            6 -> throw IllegalStateException("kind 6: needs androidx.window's internal ReflectionUtils")
            7 -> throw IllegalStateException("kind 7: needs DescriptorElementSource and ElementsBuilderAction, which the sources lack")
            8 -> {
                first as SearchHistoryPresenter2
                second as String

                // Asks the presenter's view to remove the history entry matching this string.
                first.view.removeHistoryItem(second)
            }
            9 -> throw IllegalStateException("kind 9: needs SearchHistoryItemHandler, which the sources lack")
            10 -> {
                first as Function1<HomeTrendKeywordItem.Keyword, Unit>
                second as HomeTrendKeywordItem.Keyword

                // Generics are erased, so the cast above only checks that first is a Function1. A
                // function expecting another parameter type fails inside this call.
                first(second)
            }
            11 -> {
                first as Ref.ObjectRef<Any?>
                second as CompositionLocalConsumerModifierNode

                // Stores the node's current LocalPinnableContainer value in the ref, where the
                // caller reads it after invoke. The value may be null.
                first.element = second.currentValueOf(LocalPinnableContainer)
            }
            12 -> throw IllegalStateException("kind 12: needs Compose foundation's internal calculateSelectionMagnifierCenterAndroid")
            13 -> throw IllegalStateException("kind 13: needs WorkManager's internal shared network callback (androidx.work.impl.constraints' obfuscated members)")
            14 -> throw IllegalStateException("kind 14: needs kandinsky's SignatureVieModel, which the kandinsky stand-in lacks")
            15 -> throw IllegalStateException("kind 15: needs TrackedEntry, EntryTracker and EntryPredicate, which the sources lack")
            16 -> {
                first as Function1<WorkDatabase, Any?>

                second as WorkDatabase

                // This is the only arm that returns the call's own result, which may be null, in
                // place of Unit.
                return first(second)
            }

            17 -> throw IllegalStateException("kind 17: needs kandinsky's onStickerGroupClick, which the kandinsky stand-in lacks")
            18 -> throw IllegalStateException("kind 18: needs SubscribeKeywordViewHolder, which the sources lack")
            19 -> throw IllegalStateException("kind 19: needs Compose material3's obfuscated internal function l0 (SwipeToDismissBox)")
            20 -> throw IllegalStateException("kind 20: needs Compose foundation's internal LegacyIntentSender")
            21 -> throw IllegalStateException("kind 21: needs Compose foundation's internal calculateSelectionMagnifierCenterAndroid")
            22 -> {
                first as AnnotatedString.Range<*>
                second as UriHandler

                // LinkAnnotation subtypes other than these two match no branch, so nothing happens
                // and Unit is returned.
                when (val item = first.item) {
                    is LinkAnnotation.Url -> {
                        // A set listener handles the click in place of opening the URI.
                        item.linkInteractionListener?.let { it.onClick(item); return Unit }

                        // An IllegalArgumentException from openUri is caught, so the click ends
                        // quietly. Other exceptions still propagate.
                        try {
                            second.openUri(item.url)
                        } catch (ignored: IllegalArgumentException) {
                            // Do nothing.
                        }
                    }

                    is LinkAnnotation.Clickable -> {
                        // A Clickable carries no URL, so without a listener the click has no
                        // effect.
                        item.linkInteractionListener?.onClick(item)
                    }
                }
            }
            23 -> throw IllegalStateException("kind 23: needs kandinsky's onFontClick, which the kandinsky stand-in lacks")
            24 -> throw IllegalStateException("kind 24: needs kandinsky's onTextStyleClick, which the kandinsky stand-in lacks")
            25 -> throw IllegalStateException("kind 25: needs Compose foundation's internal TransformedTextFieldState")
            26 -> throw IllegalStateException("kind 26: needs keditor's VideoItemSpec and KeItemVideoBinding, which the keditor stand-in lacks")
            27 -> {
                first as View
                second as View.OnAttachStateChangeListener

                // Undoes an attach-state listener registration on the view.
                first.removeOnAttachStateChangeListener(second)
            }
            28 -> {
                first as Lifecycle
                second as LifecycleObserver

                // Detaches the observer from the lifecycle, so it gets no further state events.
                first.removeObserver(second)
            }
            else -> throw IllegalStateException("kind $kind: needs Compose material3's WideNavigationRailValue, newer than the served material3")
        }

        // Every arm that neither throws nor returns early reaches this line, so kinds 1, 5, 8, 10,
        // 11, 22, 27 and 28 yield Unit.
        return Unit
    }
}
