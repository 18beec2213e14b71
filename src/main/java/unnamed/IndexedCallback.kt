package unnamed

import kotlin.Function1
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.platform.InspectorInfo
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
        // AnchoredDraggableState's internal constructor form; no app caller.
        0 -> throw IllegalStateException("kind 0: Compose foundation's own lambda, not used by this app")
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
        // gesture-node types that exist in no served library; no app caller.
        4 -> throw IllegalStateException("kind 4: Compose's own lambda, not used by this app")
        // calls an obfuscated material3 internal; no app caller.
        5 -> throw IllegalStateException("kind 5: Compose material3's own lambda, not used by this app")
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
        // FilePluginSpec's member is not served; no app caller.
        7 -> throw IllegalStateException("kind 7: keditor's own lambda, not used by this app")
        // kandinsky filter internal, not served; no app caller.
        8 -> throw IllegalStateException("kind 8: kandinsky's own lambda, not used by this app")
        // toDelayMillis is internal to kotlinx.coroutines; no app caller.
        9 -> throw IllegalStateException("kind 9: kotlinx.coroutines's own lambda, not used by this app")
        // FocusChangeScope/requester internals of another compose version; no app caller.
        10 -> throw IllegalStateException("kind 10: Compose ui's own lambda, not used by this app")
        // gesture-node internals exist nowhere; no app caller.
        11 -> throw IllegalStateException("kind 11: Compose's own lambda, not used by this app")
        // gesture-node internals exist nowhere; no app caller.
        12 -> throw IllegalStateException("kind 12: Compose's own lambda, not used by this app")
        // GrammarCheckTextItem's member is not served (FollowerBlockViewModel's kind 13 takes 3 arguments: another lambda).
        13 -> throw IllegalStateException("kind 13: keditor's own lambda, not used by this app")
        14 -> (arg as MyNoticeTab.CafeAction).let {
            block(it)
            Unit
        }
        // reads navigation-compose internal destination classes; no app caller.
        15 -> throw IllegalStateException("kind 15: navigation-compose's own lambda, not used by this app")
        16 -> (arg as InspectorInfo).let {
            it.name = "offset"
            // Both offset kinds store the block under the key "offset"; only the name differs.
            it.properties["offset"] = block
        }
        17 -> (arg as InspectorInfo).let {
            it.name = "absoluteOffset"
            it.properties["offset"] = block
        }
        // PhotoPickerConfig is in no served library; no app caller.
        18 -> throw IllegalStateException("kind 18: kphotopicker's own lambda, not used by this app")
        // HazeState handler is internal; no app caller.
        19 -> throw IllegalStateException("kind 19: kandinsky's own lambda, not used by this app")
        // resize handler is internal; no app caller.
        20 -> throw IllegalStateException("kind 20: kandinsky's own lambda, not used by this app")
        21 -> (arg as Throwable).let {
            block(it)
            Unit
        }
        // Payload/PayloadEvent exist nowhere; only SqlQuery (library copy) builds it.
        22 -> throw IllegalStateException("kind 22: SQLDelight's own lambda, not used by this app")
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
        // PackedRange exists nowhere; no app caller.
        27 -> throw IllegalStateException("kind 27: Compose's own lambda, not used by this app")
        // Compose runtime's snapshot bookkeeping (getLock/openSnapshotIds are internal).
        else -> throw IllegalStateException("kind $kind: Compose runtime's own lambda, not used by this app")
    }
}
