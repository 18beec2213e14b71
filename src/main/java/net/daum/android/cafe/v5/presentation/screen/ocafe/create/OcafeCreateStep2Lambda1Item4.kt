/*
 * Fourth step-2 screen callback; receives a CertifiedTableYearOfBirth and ignores it.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.create

import net.daum.android.cafe.v5.presentation.model.CertifiedTableYearOfBirth

val OcafeCreateStep2Lambda1Item4: (CertifiedTableYearOfBirth) -> Unit = { _ -> }
