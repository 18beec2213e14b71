/*
 * Names a table's creator; as a data class, equality compares both fields.
 */
package net.daum.android.cafe.v5.domain.model

import net.daum.android.cafe.v5.domain.base.DomainModel

data class OtableCreatorModel(
    val profileId: String,
    val nickname: String,
) : DomainModel
