/*
 * Shows CertifiedTableEnterConditionContent with the gender option checked and fixed gender
 * labels. Year-of-birth clicks go to OcafeCreateStep2Lambda2Item1.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.create

import androidx.compose.runtime.Composable

val OcafeCreateStep2Lambda2: @Composable () -> Unit = {
    CertifiedTableEnterConditionContent(
        isGenderChecked = true,
        genderTitle = "성별",
        femaleSupportingText = "여자만",
        onYearOfBirthClick = OcafeCreateStep2Lambda2Item1,
    )
}
