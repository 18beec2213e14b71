/*
 * Enumerates two gender conditions, Female and Male, typed as DomainModel2.
 */
package net.daum.android.cafe.v5.domain.model.request

import net.daum.android.cafe.v5.domain.base.DomainModel2

enum class GenderConditionRequestModel : DomainModel2 {
    Female, Male;
}
