/*
 * Wraps a single OtableBlackType, imported from the presentation model package, as a DomainModel2
 * value.
 */
package net.daum.android.cafe.v5.domain.model.request

import net.daum.android.cafe.v5.domain.base.DomainModel2
import net.daum.android.cafe.v5.presentation.model.OtableBlackType

data class OtableBlackRequestModel(
    val type: OtableBlackType
) : DomainModel2
