/*
 * Draws two equal-width date text fields in one row for typing the start and end of a date range,
 * with both fields sharing one validator. The input format comes from the formatter's locale and
 * is remembered. The validator is remembered on that format and the formatter, and it is given
 * both current dates on every recomposition. Each field's change callback pairs its new value with
 * the other field's current value before calling onDateChanged, so the caller always receives a
 * full start and end pair.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DateInputTextField
import androidx.compose.material3.InputTextFieldPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.util.Locale

@Composable
internal fun DateRangeInputContent(
    startDateMillis: Long?,
    endDateMillis: Long?,
    onDateChanged: (Long?, Long?) -> Unit,
    datePickerFormatter: p62,
    yearRange: id8,
    dateFormatter: l34,
    selectableDates: rnf,
    colors: f34,
    startFieldOption: sg6?,
) {
    // Keyed on the locale, so the date input format is looked up again only when the locale
    // changes.
    val inputDateFormat =
        remember(datePickerFormatter.locale) {
            datePickerFormatter.getDateInputFormat(datePickerFormatter.locale)
        }
    val dateIsRequiredErrorMessage = getString(fug(z9e.m3c_date_input_invalid_for_pattern))
    val yearRangeInvalidMessage = getString(fug(z9e.m3c_date_input_invalid_year_range))
    val dateInvalidMessage = getString(fug(z9e.m3c_date_input_invalid_not_allowed))
    val rangeInvalidMessage = getString(fug(z9e.m3c_date_range_input_invalid_range_input))
    // The validator is rebuilt only when the format or the date formatter changes; yearRange,
    // selectableDates and the messages are captured from whichever composition built it.
    val dateInputValidator = remember(inputDateFormat, dateFormatter) {
        e34(
            yearRange,
            selectableDates,
            inputDateFormat,
            dateFormatter,
            dateIsRequiredErrorMessage,
            yearRangeInvalidMessage,
            dateInvalidMessage,
            rangeInvalidMessage,
        )
    }
    // These run on every recomposition, outside remember, so the kept validator always holds the
    // latest range even when it is not rebuilt.
    dateInputValidator.currentStartDateMillis = startDateMillis
    dateInputValidator.currentEndDateMillis = endDateMillis
    Row(
        modifier = Modifier.padding(InputTextFieldPadding),
        horizontalArrangement = Arrangement.spacedBy(InputSpacing),
        verticalAlignment = Alignment.Top
    ) {
        // Upper-casing with Locale.ROOT keeps the pattern text the same whatever the device
        // locale's casing rules are; the same text serves as label suffix and placeholder.
        val patternText = inputDateFormat.patternWithDelimiters.uppercase(Locale.ROOT)
        val startRangeText = getString(fug(z9e.m3c_date_range_picker_start_headline))
        // Keyed on endDateMillis so the lambda closes over the current end; with end 1000, typing
        // a start of 500 calls onDateChanged(500, 1000).
        val startDateInputChanged: (Long?) -> Unit =
            remember(onDateChanged, endDateMillis) {
                { onDateChanged(it, endDateMillis) }
            }
        val startDateLabel: @Composable () -> Unit = {
            DateRangeLabelContent(label = startRangeText, text = patternText)
        }
        val startDatePlaceholder: @Composable () -> Unit = { DateRangeTextContent(text = patternText) }
        DateInputTextField(
            Modifier.weight(0.5f),
            startDateMillis,
            startDateInputChanged,
            datePickerFormatter,
            startDateLabel,
            startDatePlaceholder,
            ca8.StartDateInput,
            dateInputValidator,
            inputDateFormat,
            datePickerFormatter.locale,
            colors,
            startFieldOption
        )
        val endRangeText = getString(fug(z9e.m3c_date_range_picker_end_headline))
        // Mirror of the start callback: with start 500, typing an end of 900 calls
        // onDateChanged(500, 900).
        val endDateInputChanged: (Long?) -> Unit =
            remember(onDateChanged, startDateMillis) {
                { onDateChanged(startDateMillis, it) }
            }
        val endDateLabel: @Composable () -> Unit = {
            DateRangeLabelContent(label = endRangeText, text = patternText)
        }
        val endDatePlaceholder: @Composable () -> Unit = { DateRangeTextContent(text = patternText) }
        // Only the start field gets startFieldOption; the end field passes null.
        DateInputTextField(
            Modifier.weight(0.5f),
            endDateMillis,
            endDateInputChanged,
            datePickerFormatter,
            endDateLabel,
            endDatePlaceholder,
            ca8.EndDateInput,
            dateInputValidator,
            inputDateFormat,
            datePickerFormatter.locale,
            colors,
            null
        )
    }
}

/**
 * Horizontal gap between the start and end fields.
 */
internal val InputSpacing = 8.dp
