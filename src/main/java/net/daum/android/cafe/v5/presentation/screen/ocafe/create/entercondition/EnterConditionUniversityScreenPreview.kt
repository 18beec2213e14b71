/*
 * Previews EnterConditionUniversityScreen with TalkStudentId.forPreview() data and four no-op
 * callbacks, so the screen never reacts to input.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.create.entercondition

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import net.daum.android.cafe.v5.presentation.model.TalkStudentId

@Preview
@Composable
private fun EnterConditionUniversityScreenPreview() {
	EnterConditionUniversityScreen(
		TalkStudentId.forPreview(),
		{},
		{},
		{},
		{}
	)
}
