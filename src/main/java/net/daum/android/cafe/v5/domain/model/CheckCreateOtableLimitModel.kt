/*
 * Holds an optional per-user limit type beside a required table-creation limit policy; as a plain
 * class rather than a data class, instances compare by reference.
 */
package net.daum.android.cafe.v5.domain.model

import net.daum.android.cafe.v5.domain.base.DomainModel

class CheckCreateOtableLimitModel(
    val limitTypeOfUser: LimitTypeOfUserModel?,
    val tableCreationLimitPolicy: TableCreationLimitPolicyModel,
) : DomainModel
