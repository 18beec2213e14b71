/*
 * Sixth step-2 screen callback; receives a TalkStudentId and ignores it.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.create

import net.daum.android.cafe.v5.presentation.model.TalkStudentId

val OcafeCreateStep2Lambda1Item6: (TalkStudentId) -> Unit = { _ -> }
