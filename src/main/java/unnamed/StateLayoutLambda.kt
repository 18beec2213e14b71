/*
 * Bundles four single-argument callbacks chosen by kind, each reading up to three captured objects
 * and one Int. They keep a per-value minimum of counter.element - rangeStart in a map, place a
 * horizontally scrolled child after updating its scroll position from a cursor rectangle, forward
 * paragraph text changes to ParagraphItemSpec, or configure a navigation argument builder from a
 * serializer's element descriptor. The constructors set the fields once, and invoke only reads
 * them.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.unit.LayoutDirection

import com.kakao.keditor.databinding.KeItemParagraphBinding
import com.kakao.keditor.plugin.itemspec.paragraph.ParagraphItemSpec

import android.text.Editable

// kind selects which of the merged lambda bodies runs
class StateLayoutLambda : (Any?) -> Any? {
    private val first: Any?
    private val rangeStart: Int
    private val second: Any?
    private val third: Any?
    private val kind: Int

    /**
     * Both constructors store the same five values and differ only in where rangeStart sits among
     * the parameters, so either order gives the same state.
     */
    constructor(first: Any?, second: Any?, third: Any?, rangeStart: Int, kind: Int) : super() {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.rangeStart = rangeStart
    }

    constructor(first: Any?, rangeStart: Int, second: Any?, third: Any?, kind: Int) : super() {
        this.kind = kind
        this.first = first
        this.rangeStart = rangeStart
        this.second = second
        this.third = third
    }

    override fun invoke(value: Any?): Any? = when (kind) {
        // Reading the state itself reports through rte.d and returns null. For any other value
        // that is an xpg, the map keeps the smaller of counter.element - rangeStart and the
        // current entry, and a missing entry counts as Int.MAX_VALUE. For example, counter 7 and
        // rangeStart 4 store 3, and a later counter 9 keeps 3. Values that are not xpg are
        // ignored.
        0 -> { val state = (first as sj4) ; val counter = (second as ld8) ; val readSet = (third as hbb<Any>) ; if (value !== state) { if (value is xpg) { readSet.set(value, kotlin.math.min(counter.element - rangeStart, readSet.getOrDefault(value, 2147483647))) } ; Unit } else {
                                                                             rte.d("A derived state calculation cannot read itself") ; null
                                                                         } }
        // The scroller is updated with the cursor rectangle, rangeStart and the child width before
        // placement, so the offset read afterwards already reflects the cursor. The child then
        // moves left by the rounded offset; for example, 12.6 places it at x = -13. The RTL flag
        // comes from the measure scope's layout direction.
        1 -> { val scroll = (first as rs7) ; val measureScope = (second as androidx.compose.ui.layout.v) ; val placeable = (third as androidx.compose.ui.layout.a0) ; val scope = (value as androidx.compose.ui.layout.a0.a) ; val cursorOffset = scroll.a0 ; val scrollerPosition = scroll.Z ; val transformedText = scroll.b0 ; val layoutResult = (scroll.c0.invoke() as plh?)?.value ; val cursorRect = hih.`_access$getCursorRectInScroller`(scope, cursorOffset, transformedText, layoutResult, (measureScope.layoutDirection == LayoutDirection.Rtl), placeable.width) ; scrollerPosition.update(Orientation.Horizontal, cursorRect, rangeStart, placeable.width); with(scope) { placeable.placeRelative(Math.round(-scrollerPosition.offset), 0) } ; Unit }
       // Delegates with rangeStart as the Int argument, and whatever handleTextChanged returns
       // becomes the result.
       2 -> { val text = (first as CharSequence) ; val spec = (second as ParagraphItemSpec) ; val binding = (third as KeItemParagraphBinding) ; val editable = (value as Editable) ; ParagraphItemSpec.handleTextChanged(text, rangeStart, spec, binding, editable) }
        else -> { val serializer = (first as q19) ; val typeMap = (second as Map<*, *>) ; val path = (third as String) ; val builder = (value as uhb) ; val elementDescriptor = (serializer.getDescriptor().getElementDescriptor(rangeStart)) ; val nullable = (elementDescriptor.isNullable) ; val navType = (hze.a(elementDescriptor, typeMap)) ; if (navType != null) { builder.setType(navType ) ; builder.setNullable(nullable ) ; if (serializer.getDescriptor().isElementOptional(rangeStart)) builder.`setUnknownDefaultValuePresent$navigation_common`(true); Unit } else {
                                                                                                                                                                                                                                                                                                                                     // This branch is reached when hze.a finds no type
                                                                                                                                                                                                                                                                                                                                     // for the element at index rangeStart. The success
                                                                                                                                                                                                                                                                                                                                     // path sets the type and nullability, and flags an
                                                                                                                                                                                                                                                                                                                                     // unknown default only for optional elements. Here a
                                                                                                                                                                                                                                                                                                                                     // message built from path, the element and class
                                                                                                                                                                                                                                                                                                                                     // serial names and the type map text goes to g.h,
                                                                                                                                                                                                                                                                                                                                     // and null is returned.
                                                                                                                                                                                                                                                                                                                                     g.h(hze.b(path, elementDescriptor.getSerialName(), serializer.getDescriptor().getSerialName(), typeMap.toString())) ; null
                                                                                                                                                                                                                                                                                                                                 } }
    }
}
