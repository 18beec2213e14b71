/*
 * Holds one profile's id, nickname, introduction, image URL, type, status and real-name flag as a
 * read-only domain model.
 */
package net.daum.android.cafe.v5.domain.model

import net.daum.android.cafe.v5.domain.base.DomainModel

data class OcafeProfileModel(
    val profileId: String,
    val nickname: String,
    val introduction: String,
    val imageUrl: String,
    val type: ProfileTypeModel,
    val status: ProfileStatusModel,
    val isRealName: Boolean,
) : DomainModel
