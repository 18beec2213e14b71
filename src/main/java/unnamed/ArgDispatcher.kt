package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import net.daum.android.cafe.activity.setting.LabSettingFragment
import net.daum.android.cafe.util.setting.AppSettings

/**
 * Picks one fixed action by index; each branch casts its argument to a fixed type, so a wrong
 * argument throws ClassCastException.
 */
class ArgDispatcher(private val index: Int) : (Any?) -> Any? {
    /**
     * A LabSettingFragment always maps to index 16, the home animation setting.
     */
    constructor(fragment: LabSettingFragment) : this(16)

    override fun invoke(t: Any?): Any? {
        return when (index) {
            0 -> {
                // Nothing in the project constructs kind 0; its body needs kotlinx-serialization-json's internal serializers.
                throw IllegalStateException("kind 0: kotlinx-serialization-json's own lambda, not used by this app")
            }
            1 -> {
                // Nothing in the project constructs kind 1; its body needs kotlinx-serialization-json's internal printQuoted.
                throw IllegalStateException("kind 1: kotlinx-serialization-json's own lambda, not used by this app")
            }
            2 -> {
                // Nothing in the project constructs kind 2; its body needs kandinsky's internal slider functions.
                throw IllegalStateException("kind 2: kandinsky's own lambda, not used by this app")
            }
            3 -> {
                // Nothing in the project constructs kind 3; its body needs the editor tracker's internal configuration.
                throw IllegalStateException("kind 3: kdtracker's own lambda, not used by this app")
            }
            4 -> {
                // Nothing in the project constructs kind 4; its body needs KandinskyActivity's internal members.
                throw IllegalStateException("kind 4: kandinsky's own lambda, not used by this app")
            }
            5 -> {
                // Nothing in the project constructs kind 5; its body needs KandinskyActivity's internal members.
                throw IllegalStateException("kind 5: kandinsky's own lambda, not used by this app")
            }
            6 -> {
                // Nothing in the project constructs kind 6; its body needs KandinskyBuilder's internal members.
                throw IllegalStateException("kind 6: kandinsky's own lambda, not used by this app")
            }
            7 -> {
                // Nothing in the project constructs kind 7; its body needs kandinsky's internal UI state reducers.
                throw IllegalStateException("kind 7: kandinsky's own lambda, not used by this app")
            }
            8 -> {
                // Nothing in the project constructs kind 8; its body needs kandinsky's internal UI state reducers.
                throw IllegalStateException("kind 8: kandinsky's own lambda, not used by this app")
            }
            9 -> {
                // Nothing in the project constructs kind 9; its body needs kandinsky's internal UI state reducers.
                throw IllegalStateException("kind 9: kandinsky's own lambda, not used by this app")
            }
            10 -> {
                // Nothing in the project constructs kind 10; its body needs kandinsky's internal UI state reducers.
                throw IllegalStateException("kind 10: kandinsky's own lambda, not used by this app")
            }
            11 -> {
                // Nothing in the project constructs kind 11; its body needs kandinsky's internal UI state reducers.
                throw IllegalStateException("kind 11: kandinsky's own lambda, not used by this app")
            }
            12 -> {
                // Nothing in the project constructs kind 12; its body needs keditor's internal KeditorAdapter.
                throw IllegalStateException("kind 12: keditor's own lambda, not used by this app")
            }
            13 -> {
                // Nothing in the project constructs kind 13; its body needs kandinsky's internal image/bitmap loaders.
                throw IllegalStateException("kind 13: kandinsky's own lambda, not used by this app")
            }
            14 -> {
                // Nothing in the project constructs kind 14; its body needs keditor's internal toolbar members.
                throw IllegalStateException("kind 14: keditor's own lambda, not used by this app")
            }
            15 -> {
                AppSettings.setUseMockServerDummyData(t as Boolean)
            }
            16 -> {
                AppSettings.setUseHomeAnimation(t as Boolean)
            }
            17 -> {
                AppSettings.setUseHistory(t as Boolean)
            }
            18 -> {
                // Nothing in the project constructs kind 18; its body needs LayoutNode, internal to Compose UI.
                throw IllegalStateException("kind 18: Compose UI's own lambda, not used by this app")
            }
            19 -> {
                // Nothing in the project constructs kind 19; its body needs obfuscated Compose internals (i67, t70).
                throw IllegalStateException("kind 19: Compose's own lambda, not used by this app")
            }
            20 -> {
                GridItemSpan((t as LazyGridItemSpanScope).maxLineSpan)
            }
            21 -> {
                // An empty placement block: nothing is placed.
                Unit
            }
            22 -> {
                (t as List<Int>).let { (firstVisibleItemIndex, firstVisibleItemScrollOffset) ->
                    LazyGridState(
                        firstVisibleItemIndex = firstVisibleItemIndex,
                        firstVisibleItemScrollOffset = firstVisibleItemScrollOffset
                    )
                }
            }
            23 -> {
                emptyList<Any?>()
            }
            24 -> {
                -1
            }
            25 -> {
                // An empty placement block: nothing is placed.
                Unit
            }
            26 -> {
                Long.MIN_VALUE
            }
            27 -> {
                null
            }
            28 -> {
                (t as List<Int>).let { (firstVisibleItemIndex, firstVisibleItemScrollOffset) ->
                    LazyListState(
                        firstVisibleItemIndex = firstVisibleItemIndex,
                        firstVisibleItemScrollOffset = firstVisibleItemScrollOffset
                    )
                }
            }
            else -> {
                // Nothing in the project constructs kind 29 (the else branch); its body needs LazyStaggeredGridState's internal constructor.
                throw IllegalStateException("kind 29: Compose foundation's own lambda, not used by this app")
            }
        }
    }

}
