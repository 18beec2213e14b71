/*
 * Hosts a platform NumberPicker inside Compose: AndroidView's factory inflates it from a layout
 * binding, lets the caller configure it through block, then attaches accessibility info to its
 * inner text field. The spoken label combines an optional title with the picker's displayed text,
 * which falls back to the raw number when no label list covers the value.
 */
package net.daum.android.cafe.v5.presentation.screen.composable.common

import android.view.LayoutInflater
import android.widget.EditText
import android.widget.NumberPicker

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.view.get

import databinding.NumberPickerBinding

import net.daum.android.cafe.R
import net.daum.android.cafe.extension.applyAccessibilityInfo
import net.daum.android.cafe.v5.presentation.theme.CafeTheme

@Composable
fun CafeNumberPicker(modifier: Modifier = Modifier, accessibilityTitle: String = "", block: NumberPicker.() -> Unit = {}) {
    val context = LocalContext.current

    AndroidView(
        modifier = modifier,
        factory = {
            val binding = NumberPickerBinding.inflate(LayoutInflater.from(context))
            binding.numberPicker.also {
                // The caller's configuration runs inside the factory, so it is applied once, when
                // the view is created.
                block(it)
                // The label is passed as a lambda over the picker's state. A blank title leaves
                // only the value, for example "3" instead of "Hour, 3".
                it.getChild()?.applyAccessibilityInfo(
                    EditText::class,
                    { "$accessibilityTitle${if (accessibilityTitle.isBlank()) "" else ", "}${binding.numberPicker.getDisplayedValue()}" },
                    context.getString(R.string.acc_explanation_swipe_up_down_to_change_value),
                )
            }
            binding.root
        },
    )
}

@Composable
@Preview
private fun CafeNumberPickerPreview() {
    CafeTheme {
    }
}

// The picker's first child is its input text field.
private fun NumberPicker.getChild(): EditText? {
    return this[0] as? EditText
}

private fun NumberPicker.getDisplayedValue(): String {
    val digitalValues = displayedValues.orEmpty()
    // This is the value's position within the range. For example, min 1 and value 3 give index 2,
    // which selects the third label.
    val index = (minValue..maxValue).indexOf(value)

    // This falls back to the number when there is no label list or the list is shorter than the
    // range.
    return if (index >= 0 && index <= digitalValues.lastIndex) {
        digitalValues[index]
    } else {
        value.toString()
    }
}
