/*
 * Pairs a profile with a created table; it is a plain class, so instances compare by identity.
 */
package net.daum.android.cafe.v5.domain.model

import net.daum.android.cafe.v5.domain.base.DomainModel

class UserCreatedTableModel(
    val profile: OcafeProfileModel,
    val table: CreatedTableModel,
): DomainModel
