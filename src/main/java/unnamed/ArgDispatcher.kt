package unnamed

import android.view.MotionEvent
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.ui.node.LayoutNode
import com.kakao.editortracker.EditorTrackerConfig
import com.kakao.kandinsky.KandinskyActivity
import com.kakao.kandinsky.contract.KandinskyScreen
import com.kakao.kandinsky.contract.KandinskyUiState
import com.kakao.kandinsky.core.kdphoto.KDPhoto
import com.kakao.kandinsky.designsystem.common.handleSliderTouch
import com.kakao.kandinsky.launcher.KandinskyBuilder
import com.kakao.kdtracker.KDTracker
import com.kakao.keditor.internal.KeditorAdapter
import com.kakao.keditor.toolbar.KeditorToolbar
import com.kakao.keditor.toolbar.category.ToolbarCategory
import com.kakao.keditor.widget.KeditorEditText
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
                (t as vl2).let {
                    // Descriptor lookups are deferred, so each serializer is built only when its
                    // element is first read.
                    it.element("JsonPrimitive", defer { JsonPrimitiveSerializer.descriptor })
                    it.element("JsonNull", defer { JsonNullSerializer.descriptor })
                    it.element("JsonLiteral", defer { JsonLiteralSerializer.descriptor })
                    it.element("JsonObject", defer { JsonObjectSerializer.descriptor })
                    it.element("JsonArray", defer { JsonArraySerializer.descriptor })
                }
            }
            1 -> {
                (t as kotlin.collections.Map.Entry<String, wu8>).let { (key, element) ->
                    buildString {
                        printQuoted(key)
                        append(':').append(element)
                    }
                }
            }
            2 -> {
                handleSliderTouch(t as MotionEvent)
            }
            3 -> {
                KDTracker.configureTracker(t as EditorTrackerConfig.Builder)
            }
            4 -> {
                KandinskyActivity.setupScope(t as KeyframesEntityFactory.Scope)
            }
            5 -> {
                KandinskyActivity.setupContentScope(t as KeyframesEntityFactory.Scope)
            }
            6 -> {
                KandinskyBuilder.applyServiceInfo(t as KandinskyBuilder.ServiceInfo)
            }
            7 -> {
                KandinskyUiState.updateAnimation(t as AnimationValue)
            }
            8 -> {
                KandinskyUiState.updateIndex(t as Int)
            }
            9 -> {
                KandinskyUiState.updatePhoto(t as KDPhoto)
            }
            10 -> {
                KandinskyUiState.updatePhotos(t as List<KDPhoto>)
            }
            11 -> {
                KandinskyUiState.updateScreen(t as KandinskyScreen)
            }
            12 -> {
                KeditorAdapter.bindEditText(t as KeditorEditText)
            }
            13 -> {
                (t as KandinskyBuilder).let {
                    it.imageLibrary(ImagePFL)
                    it.bitmapLoader(BitmapPFL)
                }
                // The builder calls are made for their effect only; the branch returns Unit rather
                // than the builder.
                Unit
            }
            14 -> {
                KeditorToolbar.selectCategory(t as ToolbarCategory)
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
                (t as LayoutNode).let {
                    it.canMultiMeasure = true
                }
            }
            19 -> {
                (t as i67) !is t70
            }
            20 -> {
                GridItemSpan((t as ug9).maxLineSpan)
            }
            21 -> {
                (t as androidx.compose.ui.layout.a0.a).let {

                }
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
                (t as androidx.compose.ui.layout.a0.a).let {

                }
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
                (t as List<IntArray>).let { (firstVisibleItems, firstVisibleOffsets) ->
                    LazyStaggeredGridState(
                        firstVisibleItems,
                        firstVisibleOffsets,
                        null
                    )
                }
            }
        }
    }

}
