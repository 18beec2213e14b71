/*
 * A single-argument function whose invoke picks one branch by an index fixed at construction, so a
 * given instance always runs the same conversion. Each branch casts the argument to the one type
 * it expects and returns a derived value; an argument of another type makes the cast throw
 * ClassCastException. The branches cover splitting link styles out of text ranges, setting
 * semantics properties, reading SQLite rows, inflating a card view, rendering type projections as
 * text, and converting values to and from animation vectors.
 */
package unnamed

import androidx.sqlite.SQLiteStatement
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.unit.DpOffset
import androidx.compose.animation.core.AnimationVector2D

import androidx.compose.ui.text.SpanStyle
import kotlin.Function1
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.selectableGroup
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.widget.Button
import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.material3.v0
import androidx.compose.material3.TopAppBarState
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.unit.Dp
import com.kakao.adfit.ads.na.AdFitNativeAdView
import com.kakao.kandinsky.core.kdphoto.TextData
import com.kakao.kandinsky.text.contract.TextUiState
import com.kakao.kandinsky.textedit.ui.h
import com.kakao.keditor.plugin.itemspec.textlist.`TextListItemSpec$bind$1`
import com.kakao.keditor.widget.KeditorEditText
import kotlin.reflect.KVariance
import androidx.compose.ui.geometry.Offset

/**
 * Single-argument function whose behavior is selected by [caseIndex].
 */
class LambdaDispatcher4(private val caseIndex: Int) : Function1<Any?, Any?> {
    /**
     * Building with a TypeRenderer always selects the type-projection branch, index 21.
     */
    constructor(renderer: TypeRenderer) : this(21)

    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        // A link with non-empty styles yields two ranges with the same start and end: the original
        // one, and one carrying its SpanStyle, or a default SpanStyle if style is null. Any other
        // range comes back as a one-element list.
        0 -> {
            val range = p1 as AnnotatedString.Range<*>
            val item = range.item
            if (item is LinkAnnotation && !item.styles.isNullOrEmpty()) {
                val style = item.styles?.style ?: SpanStyle()
                arrayListOf(range, AnnotatedString.Range(style, range.start, range.end))
            } else {
                arrayListOf(range)
            }
        }
        1 -> (p1 as SemanticsPropertyReceiver).set(SemanticsKeys.linkTestMarker, Unit)
        2 -> `TextListItemSpec$bind$1`.b(p1 as KeditorEditText)
        3 -> h(p1 as TextStylePanelState)
        4 -> TextUiState.f(p1 as Rect2)
        5 -> TextUiState.g(p1 as Boolean)
        6 -> TextUiState.d(p1 as TextData)
        7 -> { p1 as SemanticsPropertyReceiver; Unit }
        8 -> { (p1 as SemanticsPropertyReceiver).isTraversalGroup = true; Unit }
        9 -> { (p1 as SemanticsPropertyReceiver).isTraversalGroup = true; Unit }
        10 -> { p1 as SemanticsPropertyReceiver; Unit }
        11 -> (p1 as SemanticsPropertyReceiver).selectableGroup()
        // Destructuring calls get(0..2), so the list needs at least three elements, in the order
        // Int, Int, Boolean.
        12 -> { val (a, b, c) = p1 as List<*>; v0(a as Int, b as Int, c as Boolean) }
        13 -> {
            val (a, b, c) = p1 as List<*>
            // Any Number is accepted and widened or narrowed to Float, so 1 and 1.0 give the same
            // state.
            TopAppBarState((a as Number).toFloat(), (b as Number).toFloat(), (c as Number).toFloat())
        }
        14 -> { p1 as String; false }
        15 -> (p1 as SQLiteStatement).step()
        // True only while the pointer was down on both this event and the previous one, so the
        // first down event gives false.
        16 -> { val s = p1 as PointerInputChange; s.pressed && s.previousPressed }
        17 -> { val o = p1 as Offset; true }
        18 -> (p1 as SeekableTransitionState).onTotalDurationChanged()
        19 -> {
            val context = p1 as Context
            // Inflation needs an Activity, so a context that does not resolve to one returns null
            // after logging.
            val activity: Activity? = context.findActivity()
            if (activity != null) {
                // The view is inflated with no parent and is not attached; the caller gets
                // binding.root and must place it.
                val binding = ItemPopularCardBinding.inflate(LayoutInflater.from(activity), null, false)
                val touchArea: AdFitNativeAdView = binding.itemPopularCardTouchArea
                touchArea.applyAccessibilityInfo(Button::class)
                binding.root
            } else {
                Logger.d("Activity context not found from the current context")
                null
            }
        }
        20 -> {
            val statement = p1 as SQLiteStatement
            // Each row's first column is read as a Long and narrowed to Int, and the set drops
            // repeats: rows 3, 5, 3 give {3, 5}. A value of 4294967297 narrows to 1.
            buildSet {
                while (statement.step()) {
                    add(statement.getLong(0).toInt())
                }
            }
        }
        21 -> {
            val projection = p1 as TypeProjection
            // A null variance is a star projection, so it prints "*" and the type is not read.
            if (projection.variance == null) {
                "*"
            } else {
                // Uses TypeRenderer.asString(true) when the type supports it, and otherwise falls
                // back to toString. For example, IN over a type printed as String gives "in
                // String".
                val typeString = (projection.type as? TypeRenderer)?.asString(true) ?: projection.type.toString()
                when (projection.variance) {
                    KVariance.INVARIANT -> typeString
                    KVariance.IN -> "in $typeString"
                    KVariance.OUT -> "out $typeString"
                }
            }
        }
        22 -> AnimationVector1D(p1 as Float)
        23 -> AnimationVector1D((p1 as Int).toFloat())
        // toInt truncates toward zero, so 2.9 gives 2 and -2.9 gives -2.
        24 -> (p1 as AnimationVector1D).value.toInt()
        25 -> AnimationVector1D((p1 as Dp).value)
        26 -> Dp((p1 as AnimationVector1D).value)
        27 -> {
            val packed = p1 as DpOffset
            AnimationVector2D(packed.x.value, packed.y.value)
        }
        28 -> {
            val pair = p1 as AnimationVector2D
            val x = Dp(pair.v1)
            val y = Dp(pair.v2)
            // x in the high 32 bits, y in the low 32 bits
            DpOffset(x, y)
        }
        else -> {
            // Any other index, including negative ones, reaches this branch. The high 32 bits of
            // packedValue become the first float and the low 32 bits the second, each
            // reinterpreted bit for bit rather than converted numerically.
            val value = p1 as ColorValue
            AnimationVector2D(
                Float.fromBits((value.packedValue shr 32).toInt()),
                Float.fromBits((value.packedValue and 0xffffffffL).toInt())
            )
        }
    }

}
