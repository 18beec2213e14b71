/*
 * Shows a bottom sheet where the user picks a birth-year range with two NumberPickers, a "from"
 * picker and a "to" picker. Each picker keeps one extra value just outside the birth year (one
 * above for "from", one below for "to"). That value is shown as a no-limit label and becomes null
 * when the user confirms. The pickers' change listeners write into Compose state held by the
 * screen. Confirm turns that state back into a YearPair and passes it to the caller.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.create.entercondition

import android.widget.NumberPicker
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.util.Calendar
import net.daum.android.cafe.R
import net.daum.android.cafe.v5.presentation.model.CertifiedTableYearOfBirth
import net.daum.android.cafe.v5.presentation.screen.composable.common.CafeBottomSheetColumn
import net.daum.android.cafe.v5.presentation.screen.composable.common.CafeConfirmButton
import net.daum.android.cafe.v5.presentation.screen.composable.common.CafeNumberPicker
import net.daum.android.cafe.v5.presentation.theme.CafeTheme
import net.daum.android.cafe.v5.presentation.theme.nonScaledSp

@Composable
fun EnterConditionYearOfBirthScreen(
    yearOfBirth: CertifiedTableYearOfBirth,
    onBackClick: () -> Unit,
    onConfirmClick: (CertifiedTableYearOfBirth.YearPair) -> Unit,
) {
    // The highest "from" year and the lowest "to" year stand for "no limit".
    val fromMaxYear = yearOfBirth.birthYear + 1
    val toMinYear = yearOfBirth.birthYear - 1

    // Falls back to the same sentinel that setFromByYearOfBirth uses as the picker's initial
    // value, so state and picker agree before any scroll.
    var fromYear by remember { mutableStateOf(yearOfBirth.yearPair.fromYear ?: fromMaxYear) }
    var toYear by remember { mutableStateOf(yearOfBirth.yearPair.toYear ?: toMinYear) }
    // Starts true whatever the initial pair is; it is recomputed only when one of the pickers
    // changes.
    var isConfirmEnabled by remember { mutableStateOf(true) }

    CafeBottomSheetColumn(
        onBackClick = onBackClick,
        title = stringResource(R.string.CertifiedTableYearOfBirthFragment_title)
    ) {
        Box(
            modifier = Modifier.padding(top = 16.dp),
            contentAlignment = Alignment.Center
        ) {
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Center) {
                CafeNumberPicker(
                    modifier = Modifier.width(150.dp),
                    accessibilityTitle = stringResource(R.string.acc_otable_year_of_birth_start),
                    block = {
                        setFromByYearOfBirth(this, yearOfBirth)
                        setOnValueChangedListener { _, _, newVal ->
                            fromYear = newVal
                            // Confirm is disabled only when both pickers rest on no-limit; e.g.
                            // with birthYear 1990, "from" 1991 and "to" 1989 disable it. The other
                            // side is read from the latest state value.
                            isConfirmEnabled = newVal != fromMaxYear || toYear != toMinYear
                        }
                    }
                )
                Text(
                    text = "~",
                    color = colorResource(id = R.color.type_1),
                    textAlign = TextAlign.Center,
                    fontSize = 23.nonScaledSp
                )
                CafeNumberPicker(
                    modifier = Modifier.width(150.dp),
                    accessibilityTitle = stringResource(R.string.acc_otable_year_of_birth_end),
                    block = {
                        setToByYearOfBirth(this, yearOfBirth)
                        setOnValueChangedListener { _, _, newVal ->
                            toYear = newVal
                            isConfirmEnabled = fromYear != fromMaxYear || newVal != toMinYear
                        }
                    }
                )
            }

            // Drawn after the Row inside the same centered Box, so this 300×34 rounded band sits
            // over the middle of the pickers.
            Box(
                modifier = Modifier
                    .size(300.dp, 34.dp)
                    .clip(RoundedCornerShape(7.dp))
                    .background(colorResource(R.color.shadow_1))
            )
        }
        Text(
            text = stringResource(R.string.CertifiedTableYearOfBirthFragment_description),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            color = colorResource(id = R.color.type_3),
            textAlign = TextAlign.Center,
            fontSize = 12.sp
        )
        // The click handler maps each sentinel back to null, so a side left at no-limit reaches
        // onConfirmClick as a null year.
        CafeConfirmButton(
            text = stringResource(R.string.CertifiedTableEnterConditionFragment_confirm),
            modifier = Modifier
                .padding(top = 16.dp, bottom = 24.dp)
                .sizeIn(minWidth = 165.dp, minHeight = 50.dp),
            enabled = isConfirmEnabled,
            onClick = {
                val selectedFromYear = if (fromYear == fromMaxYear) null else fromYear
                val selectedToYear = if (toYear == toMinYear) null else toYear
                onConfirmClick(CertifiedTableYearOfBirth.YearPair(selectedFromYear, selectedToYear))
            }
        )
    }
}

/**
 * Range runs from 60 years before birthYear (never below 1900) to birthYear + 1. For example,
 * birthYear 1990 gives 1930..1991, where 1991 shows the no-limit label; birthYear 1850 gives
 * 1900..1851.
 */
private fun setFromByYearOfBirth(numberPicker: NumberPicker, yearOfBirth: CertifiedTableYearOfBirth) {
    val birthYear = yearOfBirth.birthYear
    numberPicker.minValue = maxOf(1900, birthYear - 60)
    numberPicker.maxValue = birthYear + 1
    numberPicker.value = yearOfBirth.yearPair.fromYear ?: numberPicker.maxValue
    // displayedValues must have exactly maxValue − minValue + 1 entries, and mapping over the full
    // range gives one label per value. Min and max are set before this line so the lengths match.
    numberPicker.displayedValues = numberPicker.minValue.rangeTo(numberPicker.maxValue).map {
        if (it == numberPicker.maxValue) {
            numberPicker.context.getString(R.string.CertifiedTableYearOfBirthFragment_no_limit)
        } else {
            it.toString()
        }
    }.toTypedArray()
    // Without wrapping, the wheel stops at its ends, so no-limit stays at one end and is never
    // next to the earliest year.
    numberPicker.wrapSelectorWheel = false
}

/**
 * Range runs from birthYear − 1, shown as no-limit, up to birthYear + 60, capped at the current
 * year. The inner maxOf keeps the upper bound at least birthYear when the current year is earlier
 * than birthYear. For example, birthYear 1990 with a current year before 2050 ends at that current
 * year.
 */
private fun setToByYearOfBirth(numberPicker: NumberPicker, yearOfBirth: CertifiedTableYearOfBirth) {
    val birthYear = yearOfBirth.birthYear
    val currentYear = Calendar.getInstance().get(Calendar.YEAR)
    numberPicker.minValue = birthYear - 1
    numberPicker.maxValue = minOf(birthYear + 60, maxOf(currentYear, birthYear))
    // A null toYear selects the no-limit entry, which matches toMinYear in the composable.
    numberPicker.value = yearOfBirth.yearPair.toYear ?: numberPicker.minValue
    numberPicker.displayedValues = numberPicker.minValue.rangeTo(numberPicker.maxValue).map {
        if (it == numberPicker.minValue) {
            numberPicker.context.getString(R.string.CertifiedTableYearOfBirthFragment_no_limit)
        } else {
            it.toString()
        }
    }.toTypedArray()
    // With wrapping off, scrolling down from the latest year does not jump back to the no-limit
    // entry.
    numberPicker.wrapSelectorWheel = false
}

@Preview
@Composable
private fun EnterConditionYearOfBirthScreenPreview() {
    // Renders only an empty CafeTheme; the screen itself is not composed in this preview.
    CafeTheme {}
}
