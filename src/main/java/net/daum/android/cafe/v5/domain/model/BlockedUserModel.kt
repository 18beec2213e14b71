/*
 * Immutable domain data for one blocked profile: its id, nickname and image URL, plus its profile
 * type and status enums.
 */
package net.daum.android.cafe.v5.domain.model

import net.daum.android.cafe.v5.domain.base.DomainModel

data class BlockedUserModel(
    val profileId: String,
    val nickname: String,
    val imageUrl: String,
    val type: ProfileTypeModel,
    val status: ProfileStatusModel,
) : DomainModel
