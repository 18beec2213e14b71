/*
 * Previews EnterConditionYearOfBirthScreen with a CertifiedTableYearOfBirth of 1999 and two empty
 * callbacks, giving a fixed, non-interactive render.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.create.entercondition

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import net.daum.android.cafe.v5.presentation.model.CertifiedTableYearOfBirth

@Preview
@Composable
private fun EnterConditionYearOfBirthScreenPreview() {
	EnterConditionYearOfBirthScreen(CertifiedTableYearOfBirth(1999), {}, {})
}
