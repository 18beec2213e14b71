/*
 * Maps a fixed integer kind to one function of a single argument, picked on every invoke by a when
 * over index. Kinds 15 to 17 write a Boolean setting through AppSettings. Kinds 20, 22 and 28
 * build Compose grid span and lazy scroll state objects from the argument. Several kinds ignore
 * the argument and return a fixed value. The rest throw IllegalStateException with a message
 * naming what they need. The LabSettingFragment constructor fixes the kind at 16.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import net.daum.android.cafe.activity.setting.LabSettingFragment
import net.daum.android.cafe.util.setting.AppSettings

/**
 * index is set once at construction, so an instance always runs the same branch. As a (Any?) ->
 * Any? it can be passed wherever such a function is expected.
 */
class ArgDispatcher(private val index: Int) : (Any?) -> Any? {
    /**
     * Selects kind 16, so invoking the result with a Boolean sets the home animation flag.
     */
    constructor(fragment: LabSettingFragment) : this(16)

    override fun invoke(t: Any?): Any? {
        return when (index) {
            // Kinds 0 through 14 throw on any argument, so invoke never returns for them.
            0 -> {
                throw IllegalStateException("kind 0: needs kotlinx-serialization-json's internal JsonElement serializers (JsonNullSerializer, defer)")
            }
            1 -> {
                throw IllegalStateException("kind 1: needs kotlinx-serialization-json's internal printQuoted")
            }
            2 -> {
                throw IllegalStateException("kind 2: needs kandinsky's handleSliderTouch, which the kandinsky stand-in lacks")
            }
            3 -> {
                throw IllegalStateException("kind 3: needs the editor tracker's KDTracker and EditorTrackerConfig, which the sources lack")
            }
            4 -> {
                throw IllegalStateException("kind 4: needs KandinskyActivity.setupScope, which the kandinsky stand-in lacks")
            }
            5 -> {
                throw IllegalStateException("kind 5: needs KandinskyActivity.setupContentScope, which the kandinsky stand-in lacks")
            }
            6 -> {
                throw IllegalStateException("kind 6: needs KandinskyBuilder, which the kandinsky stand-in lacks")
            }
            7 -> {
                throw IllegalStateException("kind 7: needs kandinsky's KandinskyUiState, which the kandinsky stand-in lacks")
            }
            8 -> {
                throw IllegalStateException("kind 8: needs kandinsky's KandinskyUiState, which the kandinsky stand-in lacks")
            }
            9 -> {
                throw IllegalStateException("kind 9: needs kandinsky's KandinskyUiState and KDPhoto, which the kandinsky stand-in lacks")
            }
            10 -> {
                throw IllegalStateException("kind 10: needs kandinsky's KandinskyUiState and KDPhoto, which the kandinsky stand-in lacks")
            }
            11 -> {
                throw IllegalStateException("kind 11: needs kandinsky's KandinskyUiState and KandinskyScreen, which the kandinsky stand-in lacks")
            }
            12 -> {
                throw IllegalStateException("kind 12: needs keditor's KeditorAdapter.bindEditText and KeditorEditText, which the keditor stand-in lacks")
            }
            13 -> {
                throw IllegalStateException("kind 13: needs KandinskyBuilder, ImagePFL and BitmapPFL, which the kandinsky stand-in and the sources lack")
            }
            14 -> {
                throw IllegalStateException("kind 14: needs keditor's KeditorToolbar.selectCategory and ToolbarCategory, which the keditor stand-in lacks")
            }
            // Kinds 15 to 17 cast the argument to Boolean before the setting is touched. A
            // non-Boolean throws ClassCastException and null throws NullPointerException. invoke
            // returns whatever the setter returns.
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
                throw IllegalStateException("kind 18: needs Compose ui's internal LayoutNode.canMultiMeasure")
            }
            19 -> {
                throw IllegalStateException("kind 19: needs Compose's obfuscated internal classes i67 and t70")
            }
            20 -> {
                // Makes an item span every line the grid offers: with maxLineSpan 4 the span is 4,
                // so the item fills a whole row of a vertical grid.
                GridItemSpan((t as LazyGridItemSpanScope).maxLineSpan)
            }
            21 -> {
                // An empty placement block: nothing is placed.
                Unit
            }
            // Reads the first two list elements as item index and scroll offset. For example, [12,
            // 40] gives a grid state at item 12, scrolled 40 pixels into it. Extra elements are
            // ignored, and a shorter list throws IndexOutOfBoundsException.
            22 -> {
                (t as List<Int>).let { (firstVisibleItemIndex, firstVisibleItemScrollOffset) ->
                    LazyGridState(
                        firstVisibleItemIndex = firstVisibleItemIndex,
                        firstVisibleItemScrollOffset = firstVisibleItemScrollOffset
                    )
                }
            }
            // Kinds 23 to 27 ignore the argument and return a fixed value: an empty list, -1,
            // Unit, Long.MIN_VALUE or null.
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
            // Same two-element reading as kind 22, but for a lazy list.
            28 -> {
                (t as List<Int>).let { (firstVisibleItemIndex, firstVisibleItemScrollOffset) ->
                    LazyListState(
                        firstVisibleItemIndex = firstVisibleItemIndex,
                        firstVisibleItemScrollOffset = firstVisibleItemScrollOffset
                    )
                }
            }
            else -> {
                // Any index outside 0 to 28, including a negative one, ends here and throws.
                throw IllegalStateException("kind $index: needs Compose foundation's internal LazyStaggeredGridState(IntArray, IntArray, prefetchScheduler) constructor")
            }
        }
    }

}
