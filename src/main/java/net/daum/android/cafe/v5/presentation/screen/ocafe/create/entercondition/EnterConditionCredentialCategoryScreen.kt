/*
 * Renders the entry-condition picker as a native NumberPicker inside a titled bottom sheet, with a
 * confirm button that returns the chosen CredentialCategoryConditionType. The picker shows only
 * the types in university.enterConditionList. The selection is held in Compose state as the enum
 * ordinal: the change listener translates each picker index into an ordinal, and the confirm
 * button turns that ordinal back into a type.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.create.entercondition

import android.widget.NumberPicker
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import net.daum.android.cafe.R
import net.daum.android.cafe.v5.presentation.model.CredentialCategoryConditionType
import net.daum.android.cafe.v5.presentation.model.EducationalLevel
import net.daum.android.cafe.v5.presentation.model.University
import net.daum.android.cafe.v5.presentation.screen.composable.common.CafeBottomSheetColumn
import net.daum.android.cafe.v5.presentation.screen.composable.common.CafeConfirmButton
import net.daum.android.cafe.v5.presentation.screen.composable.common.CafeNumberPicker
import net.daum.android.cafe.v5.presentation.theme.CafeTheme

@Preview
@Composable
private fun EnterConditionCredentialCategoryScreenPreview() {
    CafeTheme {
        EnterConditionCredentialCategoryScreen(
            university = University(1, "대학", EducationalLevel.UNIVERSITY, CredentialCategoryConditionType.ENROLL),
            onBackClick = {},
            onConfirmClick = {},
        )
    }
}

@Composable
fun EnterConditionCredentialCategoryScreen(
    university: University,
    onBackClick: () -> Unit,
    onConfirmClick: (CredentialCategoryConditionType) -> Unit,
) {
    // Starts at the current condition, so confirming without scrolling returns
    // university.enterCondition unchanged; the value is an enum ordinal, not a picker index.
    val checkedCredentialCategoryType = remember { mutableStateOf(university.enterCondition.ordinal) }
    CafeBottomSheetColumn(
        onBackClick = onBackClick,
        title = stringResource(R.string.EnterConditionUniversityFragment_title),
    ) {
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier.padding(top = 12.dp)
        ) {
            CafeNumberPicker(
                modifier = Modifier.width(300.dp),
                block = {
                    setUniversity(university)
                    setOnValueChangedListener { _, _, newVal ->
                        checkedCredentialCategoryType.value = university.enterConditionList[newVal].ordinal
                    }
                },
            )
            // Declared after the picker inside the same Box, so it is drawn over it as a 34dp
            // rounded band centred on the picker.
            Box(
                modifier = Modifier
                    .size(300.dp, 34.dp)
                    .clip(RoundedCornerShape(size = 7.dp))
                    .background(color = colorResource(R.color.shadow_1))
            )
        }

        CafeConfirmButton(
            Modifier
                .padding(top = 16.dp, bottom = 24.dp)
                .sizeIn(minWidth = 165.dp, minHeight = 50.dp),
            text = stringResource(R.string.EnterConditionUniversityFragment_confirm),
            onClick = {
                onConfirmClick(CredentialCategoryConditionType.get(checkedCredentialCategoryType.value))
            }
        )
    }
}

/**
 * Limits the picker to indices 0 through size - 1 of enterConditionList and labels each index with
 * that type's localized string, so each picker index matches the same list position.
 */
private fun NumberPicker.setUniversity(university: University) {
    val universityList = university.enterConditionList
    minValue = 0
    maxValue = universityList.size - 1

    value = universityList.indexOf(university.enterCondition)
    displayedValues = universityList.map { it.toCredentialCategoryString(getContext()) }.toTypedArray()

    // Stops scrolling past the last entry back to the first.
    wrapSelectorWheel = false
}
