/*
 * Carries a user's certified gender and birthday, both kept as plain strings.
 */
package net.daum.android.cafe.v5.domain.model

import net.daum.android.cafe.v5.domain.base.DomainModel

data class UserCertifiedInfoModel(
    val gender: String, // 성별
    val birthday: String, // 생년월일
) : DomainModel
