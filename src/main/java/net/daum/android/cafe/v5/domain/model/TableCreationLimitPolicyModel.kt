/*
 * Holds a total and a daily maximum count for creating tables.
 */
package net.daum.android.cafe.v5.domain.model

import net.daum.android.cafe.v5.domain.base.DomainModel

class TableCreationLimitPolicyModel(
    val totalMaxCount: Int,
    val dailyMaxCount: Int
) : DomainModel {
    companion object {
        /**
         * Returns totalMaxCount 30 and dailyMaxCount 3.
         */
        fun default() = TableCreationLimitPolicyModel(30, 3)
    }
}
