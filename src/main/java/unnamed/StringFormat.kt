/*
 * Gathers standalone helpers that share no state. They include hash combiners of the form (hash +
 * offset) * multiplier, integer layout arithmetic over leftover space, builders that join numbers
 * and text in a fixed order, and thin wrappers around Compose inspector, measure, placement and
 * canvas calls.
 */
package unnamed

import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.ValueElementSequence
import android.content.Context
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset
import java.util.ArrayList
import kotlin.jvm.internal.Ref
import kotlin.throwOnFailure
import net.daum.android.cafe.widget.cafelayout.navigationbar.NavigationBar

// Only the parameter null checks run
fun requireAllNonNull(first: List<*>, second: List<*>, third: List<*>, fourth: List<*>, fifth: List<*>) {}
fun unboxBooleanAt(field: FeatureFlag, index: Int): Boolean = field[index]
/**
 * With 100 pixels left, a placeable 40 high and a divisor of 2, the result is 30, the offset that
 * centers it; integer division truncates, and a divisor of 0 throws.
 */
fun divideRemainingHeight(remainingHeight: Int, divisor: Int, placeable: Placeable): Int =
  (remainingHeight - placeable.height) / divisor
/**
 * With prefixLength 5, suffixLength 2 and multiplier 31, the result is (5 + 2) * 31 = 217;
 * products past the Int range wrap around.
 */
fun hashLongCombine(prefixLength: Long, suffixLength: Int, multiplier: Int): Int =
  (prefixLength.hashCode() + suffixLength) * multiplier
/**
 * With 2, 3, bias 10 and delta 0.5, the result is (10 - 6) * 0.5 = 2.
 */
fun computeOffsetScaled(multiplicand1: Float, multiplicand2: Float, bias: Float, delta: Float): Float =
  (bias - multiplicand1 * multiplicand2) * delta
fun hashFloatCombine(value: Dimension, offset: Int, multiplier: Int): Int =
  (value.hashCode() + offset) * multiplier
fun hashIntCombine(mask: Int, shift: Int, factor: Int): Int =
  (mask.hashCode() + shift) * factor
/**
 * Division comes first and truncates: 7, stride 3, extra 10 and start 5 give 2 * 10 + 5 = 25.
 */
fun indexScaledOffset(value: Int, stride: Int, extra: Int, startOffset: Int): Int =
  value / stride * extra + startOffset
fun divideRemainingWidth(remainingWidth: Int, divisor: Int, placeable: Placeable): Int =
  (remainingWidth - placeable.width) / divisor
fun hashULongCombine(value: ColorValue, offset: Int, multiplier: Int): Int =
  (value.hashCode() + offset) * multiplier
/**
 * The measured Placeable is added to widths; the returned sum of selector and accumulator does not
 * depend on it.
 */
fun measureAndAdd(range: Measurable, measuredSize: Long, widths: ArrayList<Any?>, selector: Int, accumulator: Int): Int {
  widths.add(range.measure_BRTryo0(measuredSize))
  return selector + accumulator
}
fun multiplyULong(operand1: Long, operand2: Long): Long = operand1 * operand2
/**
 * The scope call on placeable runs first; the result is then rtlValue shifted by the
 * apparentToRealOffset of newValue.
 */
fun placeWithOffset(oldValue: Placeable.PlacementScope, placeable: Placeable, newValue: Placeable, rtlValue: IntOffset): IntOffset {
  oldValue.handleMotionFrameOfReferencePlacement(placeable)
  return rtlValue + newValue.apparentToRealOffset
}
/**
 * The value is written into the given sequence, but the sequence returned is
 * inspectorInfo.properties, read afresh.
 */
fun inspectableFloatProperty(value: Dimension, properties: ValueElementSequence, name: String, inspectorInfo: InspectorInfo): ValueElementSequence {
  properties.set(name, value)
  return inspectorInfo.properties
}

// 예외 생성
fun castFailure(element: Iterator<*>): ClassCastException {
  // Consumes one element and throws if the iterator is empty or the element is null; the exception
  // is returned, not thrown.
  element.next()!!
  return ClassCastException()
}

// 문자열 결합 메서드
fun Int.prependIntSuffix(number: Int, prefix: String, separator: String, suffix: String): String =
  StringBuilder(prefix).append(this).append(separator).append(number).append(suffix).toString()

/**
 * Appends into the caller's builder, so the result also holds whatever the builder held before: a
 * builder holding "a", with text "n=" and receiver 7, gives "an=7".
 */
fun Int.stringAppendPrefix(text: String, builder: StringBuilder): String {
  builder.append(text)
  builder.append(this)
  return builder.toString()
}

fun Long.stringFormatAppendSuffix(number: String): String =
  StringBuilder(number).append(this).toString()

/**
 * For example, 42L with "id=" and ";" gives "id=42;".
 */
fun Long.stringFormatAppendAndSuffix(searchString: String, evidenceString: String): String =
  StringBuilder(searchString).append(this).append(evidenceString).toString()

fun Long.stringFormatPrependSuffix(suffix: String, builder: StringBuilder): String {
  builder.append(this)
  builder.append(suffix)
  return builder.toString()
}

fun String.stringFormatAppend(text: String, spannableString: String): String =
  StringBuilder(this).append(text).append(spannableString).toString()

/**
 * The list is appended in its toString form, so [1, 2] with ',' adds "[1, 2],".
 */
fun StringBuilder.fastAppend(list: List<*>, separator: Char): String {
  append(list)
  append(separator)
  return toString()
}

fun StringBuilder.placeString(map: Map<*, *>, fieldSeparator: Char): String {
  append(map)
  append(fieldSeparator)
  return toString()
}

/**
 * Returns the builder itself rather than a string, so callers can keep appending.
 */
fun Int.prependSuffixAppendPrefix(number: Int, prefix: String, separator: String, suffix: String): StringBuilder =
  StringBuilder(prefix).append(this).append(separator).append(number).append(suffix)

fun Int.appendString(currentInt: String, tokenSeparator: String, searchString: String, evidenceString: String): StringBuilder =
  StringBuilder(currentInt).append(this)
    .append(tokenSeparator).append(searchString)
    .append(evidenceString)

/**
 * throwOnFailure throws the stored exception when result is a failed Result value; otherwise a new
 * ObjectRef with a null element is returned.
 */
fun checkResultAndCreateRef(result: Any?): Ref.ObjectRef<Any?> {
  throwOnFailure(result)
  return Ref.ObjectRef()
}

fun createNavigationBarConfig(context: Context, barContext: Context, options: BarOptions, callbacks: BarCallbacks): NavigationBar.Config =
  NavigationBar.Config(barContext, options, callbacks)

/**
 * Writes into the caller's builder and returns nothing: receiver 3 with 4, "x" and ")" appends
 * "3x4)".
 */
fun Int.appendAndThen(number: Int, separator: String, suffix: String, builder: StringBuilder) {
  builder.append(this)
  builder.append(separator)
  builder.append(number)
  builder.append(suffix)
}

/**
 * The message comes first, then the receiver, and the joined text goes to
 * composeImmediateRuntimeError.
 */
fun Int.throwComposeRuntimeError(message: String): Unit =
  composeImmediateRuntimeError(StringBuilder(message).append(this).toString())

fun restoreCanvasAndSize(originalSize: SizedCanvas, recordBounds: Long) {
  // The canvas save state is restored before the size is set from recordBounds.
  originalSize.canvas.restore()
  originalSize.setSize_uvyYCjk(recordBounds)
}
