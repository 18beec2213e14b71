package unnamed

import kotlin.Function1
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

    override fun invoke(arg: P): R = dispatch(arg as Any?, block as Function1<Any?, Any?>) as R

    /**
     * The kind picks the branch, and each branch casts arg to the type it expects. Passing the
     * wrong type throws ClassCastException.
     */
    private fun dispatch(arg: Any?, block: Function1<Any?, Any?>): Any? = when (kind) {
        0 -> throw IllegalStateException("kind 0: needs Compose foundation's AnchoredDraggableState(initialValue, confirmValueChange), newer than the served foundation")
        1 -> (arg as ContentDrawScope).let {
            block(it)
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
        4 -> throw IllegalStateException("kind 4: needs GestureConnection and OrientedGestureState, which the sources and the served Compose lack")
        5 -> throw IllegalStateException("kind 5: needs Compose material3's obfuscated internal function q (DrawerState)")
        // Keeps the mapped throwable only if its message equals the original's message or the
        // original's toString(). Any other result, or a failure inside the block or the cast,
        // yields null.
        6 -> (arg as Throwable).let { error ->
            runCatching {
                (block(error) as Throwable).takeUnless {
                    error.message != it.message && it.message != error.toString()
                }
            }.getOrNull()
        }
        7 -> throw IllegalStateException("kind 7: needs keditor's FilePluginSpec.handleFileList, which the keditor stand-in lacks")
        8 -> throw IllegalStateException("kind 8: needs kandinsky's onSliderValueChanged, which the kandinsky stand-in lacks")
        9 -> throw IllegalStateException("kind 9: needs kotlinx.coroutines' internal toDelayMillis")
        10 -> throw IllegalStateException("kind 10: needs Compose ui's focus enter/exit scope (requestedFocusDirection, cancelFocusChange), newer than the served Compose")
        11 -> throw IllegalStateException("kind 11: needs GestureNode and r3iNode, which the sources and the served Compose lack")
        12 -> throw IllegalStateException("kind 12: needs GestureNode and r3iNode, which the sources and the served Compose lack")
        // (FollowerBlockViewModel's kind 13 takes 3 arguments: another lambda.)
        13 -> throw IllegalStateException("kind 13: needs keditor's GrammarCheckTextItem.handleView, which the keditor stand-in lacks")
        14 -> (arg as MyNoticeTab.CafeAction).let {
            block(it)
            Unit
        }
        15 -> throw IllegalStateException("kind 15: needs navigation-compose's obfuscated internal destination class androidx.navigation.compose.a.b")
        16 -> (arg as InspectorInfo).let {
            it.name = "offset"
            // Both offset kinds store the block under the key "offset"; only the name differs.
            it.properties["offset"] = block
        }
        17 -> (arg as InspectorInfo).let {
            it.name = "absoluteOffset"
            it.properties["offset"] = block
        }
        18 -> (arg as PhotoPickerConfig).let {
            it.pickerType = GalleryType.ImageOnly
            // 20 * 1024 * 1024 = 20,971,520 bytes, as a Long. It is set before the block runs, so
            // the block can override it.
            it.limitPhotoFileSize = 20 * 1024 * 1024L
            block(it)
            Unit
        }
        19 -> throw IllegalStateException("kind 19: needs kandinsky's handleHazeState, which the kandinsky stand-in lacks")
        20 -> throw IllegalStateException("kind 20: needs kandinsky's handleResizeValue, which the kandinsky stand-in lacks")
        21 -> (arg as Throwable).let {
            block(it)
            Unit
        }
        22 -> throw IllegalStateException("kind 22: needs Payload and PayloadEvent, which the sources lack")
        23 -> {
            // The block runs only on gaining focus and is never called with false.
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
        // The block's result is discarded and arg is returned unchanged.
        26 -> arg.also { block(it) }
        27 -> throw IllegalStateException("kind 27: needs PackedRange, which the sources lack")
        else -> throw IllegalStateException("kind $kind: needs Compose runtime's internal snapshot lock and openSnapshotIds")
    }
}
