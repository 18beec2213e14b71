/*
 * Holds a profile's id, image URL, nickname and suspend status, all as strings.
 */
package net.daum.android.cafe.v5.domain.model

import net.daum.android.cafe.v5.domain.base.DomainModel

data class ProfileModel(
    val profileId: String,
    val imageUrl: String,
    val nickname: String,
    val suspendStatus: String,
) : DomainModel
