/*
 * Adapts one stored block to a one-argument function whose behaviour is picked by kind. invoke
 * passes the argument and block, unchecked, to dispatch, and that kind's branch casts the argument
 * to the type it expects. Some branches return the block's result, some a fixed value or Unit, and
 * some prepare the argument before calling the block. A kind given the wrong argument type fails
 * with a ClassCastException at that cast.
 */
package unnamed

import kotlin.Function1
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.material3.DrawerValue
import androidx.compose.runtime.snapshots.SnapshotIdSet
import com.kakao.kandinsky.designsystem.common.handleHazeState
import com.kakao.kandinsky.filter.ui.onSliderValueChanged
import com.kakao.kandinsky.resize.handleResizeValue
import com.kakao.keditor.plugin.itemspec.paragraph.GrammarCheckTextItem
import com.kakao.keditor.plugin.pluginspec.file.FilePluginSpec
import kotlinx.coroutines.toDelayMillis
import android.view.View
import unnamed.NavDestination.Companion.hierarchy
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.platform.InspectorInfo
import com.kakao.kphotopicker.PhotoPickerConfig
import com.kakao.kphotopicker.loader.GalleryType
import net.daum.android.cafe.activity.notice.MyNoticeTab
import net.daum.android.cafe.v5.presentation.model.home.HomeTrendKeywordItem

// Runs one of several callbacks, chosen by kind, around the wrapped block.
// Generic so that a caller can hand it where a typed function is expected ((String) -> Unit etc.).
@Suppress("UNCHECKED_CAST")
class IndexedCallback<P, R>(
    val kind: Int,
    val block: Function1<Nothing, Any?>
) : Function1<P, R> {

    /**
     * The cast to R is unchecked, so a result of the wrong type only fails where the caller uses
     * it.
     */
    override fun invoke(arg: P): R = dispatch(arg as Any?, block as Function1<Any?, Any?>) as R

    /**
     * Any kind outside 0 to 27 falls to the last branch, which treats the argument as a snapshot
     * id set.
     */
    private fun dispatch(arg: Any?, block: Function1<Any?, Any?>): Any? = when (kind) {
        0 -> AnchoredDraggableState(arg, block as (Any?) -> Boolean)
        1 -> (arg as ContentDrawScope).let {
            block(it)
            // The block's drawing is issued before drawContent, so the content is drawn over it.
            it.drawContent()
        }
        // Kinds 2 and 3: the upload error callbacks of CafeProfileRepository / ProfileImageLoadCallback;
        // the error text is passed on to the block.
        2 -> {
            block(arg)
            Unit
        }
        3 -> {
            block(arg)
            Unit
        }
        // Only an OrientedGestureState reaches the block; any other connection yields true.
        4 -> (arg as GestureConnection).let { if (it is OrientedGestureState) block(it) as Boolean else true }
        5 -> androidx.compose.material3.q(arg as DrawerValue, block)
        6 -> (arg as Throwable).let { error ->
            runCatching {
                (block(error) as Throwable).takeUnless {
                    // The block's throwable is kept only when its message equals the original's
                    // message or the original's toString(); otherwise null, and a throw or failed
                    // cast inside also gives null.
                    error.message != it.message && it.message != error.toString()
                }
            }.getOrNull()
        }
        7 -> FilePluginSpec.handleFileList(block, arg as List<*>)
        8 -> onSliderValueChanged(block, arg as Float)
        9 -> (block(arg) as Duration).toDelayMillis()
        10 -> (arg as FocusChangeScope).let {
            // Cancel stops the focus change, Default leaves it as is, and any other requester
            // takes focus.
            when (val requester = block(it.requestedFocusDirection) as FocusRequester) {
                FocusRequester.Cancel -> it.cancelFocusChange()
                FocusRequester.Default -> Unit
                else -> requester.requestFocus()
            }
            Unit
        }
        11 -> (arg as r3iNode).let { node ->
            if (node is GestureNode) {
                // A GestureNode without a connection yields true without calling the block; any
                // other node reports an illegal state and yields null.
                node.gestureConnection?.let {
                    block(it) as Boolean
                } ?: true
            } else {
                ModeDispatcher.throwIllegalState("Node is not a GestureNode instance")
                null
            }
        }
        12 -> (arg as r3iNode).let { node ->
            if (node is GestureNode) {
                node.gestureConnection?.let {
                    block(it) as Boolean
                } ?: true
            } else {
                ModeDispatcher.throwIllegalState("Node is not a GestureNode instance")
                null
            }
        }
        // (FollowerBlockViewModel's kind 13 takes 3 arguments: another lambda.)
        13 -> GrammarCheckTextItem.handleView(block, arg as View)
        14 -> (arg as MyNoticeTab.CafeAction).let {
            block(it)
            Unit
        }
        15 -> {
            var transToApply: SizeTransform? = null
            val animScope = arg as AnimatedContentTransitionScope<NavBackStackEntry>
            val destination = animScope.targetState.destination as androidx.navigation.compose.a.b
            val hierarchyIterator = destination.hierarchy.iterator()
            // Walks the target destination's hierarchy and stops at the first node whose
            // sizeTransform gives non-null; nodes of other types give null and the walk continues.
            while (hierarchyIterator.hasNext()) {
                when (val it = hierarchyIterator.next()) {
                    is androidx.navigation.compose.a.b -> {
                        val value = it.sizeTransform?.invoke(animScope) as SizeTransform?
                        transToApply = value
                    }
                    is ComposeNavGraph -> {
                        val value = it.sizeTransform?.invoke(animScope) as SizeTransform?
                        transToApply = value
                    }
                    else -> transToApply = null
                }

                if (transToApply != null) {
                    break
                }
            }

            // When no node in the hierarchy supplies a transform, the block's result is used
            // instead.
            if (transToApply == null) {
                block?.invoke(animScope) as SizeTransform?
            } else {
                transToApply
            }
        }
        16 -> (arg as InspectorInfo).let {
            it.name = "offset"
            // Both offset kinds store the block itself under the "offset" property; only the
            // inspector name differs.
            it.properties["offset"] = block
        }
        17 -> (arg as InspectorInfo).let {
            it.name = "absoluteOffset"
            it.properties["offset"] = block
        }
        18 -> (arg as PhotoPickerConfig).let {
            it.pickerType = GalleryType.ImageOnly
            // Defaults are set before the block runs, so it can override them: images only and a
            // limit of 20 × 1024 × 1024 = 20,971,520 bytes.
            it.limitPhotoFileSize = 20 * 1024 * 1024L
            block(it)
            Unit
        }
        19 -> handleHazeState(block, arg as HazeState2)
        20 -> handleResizeValue((arg as Int), block)
        21 -> (arg as Throwable).let {
            block(it)
            Unit
        }
        22 -> (arg as Payload).let {
            block(PayloadEvent(it))
            Unit
        }
        23 -> {
            // The block is told only of focus being gained; losing focus calls nothing.
            if ((arg as FocusState).isFocused) block(true)
            Unit
        }
        24 -> {
            if ((arg as FocusState).isFocused) block(true)
            Unit
        }
        25 -> (arg as HomeTrendKeywordItem.Keyword).let {
            block?.invoke(it)
            Unit
        }
        // Returns the argument itself, not the block's result.
        26 -> arg.also { block(it) }
        27 -> (arg as PackedRange).let {
            val start2 = it.start
            val endInclusive2 = it.endInclusive
            // The packed range is unpacked into the closed range start..endInclusive before being
            // passed on.
            block(start2.rangeTo(endInclusive2))
            Unit
        }
        else -> (block(arg as SnapshotIdSet) as Snapshot2).also {
            // Adds the returned snapshot's id to the open set while holding the lock from
            // getLock().
            synchronized(getLock()) {
                openSnapshotIds = openSnapshotIds.set(it.snapshotId)
            }
        }
    }
}
