/*
 * Gender values a join condition can name; JoinConditionModel holds one as nullable.
 */
package net.daum.android.cafe.v5.domain.model

import net.daum.android.cafe.v5.domain.base.DomainModel

enum class GenderConditionModel : DomainModel {
    Female,
    Male,
}
