/*
 * Previews the credential-category enter-condition screen with one sample University entry and
 * empty callbacks.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.create.entercondition

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import net.daum.android.cafe.v5.presentation.model.CredentialCategoryConditionType
import net.daum.android.cafe.v5.presentation.model.EducationalLevel
import net.daum.android.cafe.v5.presentation.model.University

@Preview
@Composable
private fun EnterConditionCredentialCategoryScreenPreview() {
	// The entry has id 0, UNIVERSITY level and ALUMNI condition type; both lambdas are no-ops, so
	// taps change nothing.
	EnterConditionCredentialCategoryScreen(
		University(0L, "서울대학교", EducationalLevel.UNIVERSITY, CredentialCategoryConditionType.ALUMNI),
		{},
		{}
	)
}
