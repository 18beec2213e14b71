/*
 * Identifies one suspended profile by table id, profile id and nickname.
 */
package net.daum.android.cafe.v5.domain.model

import net.daum.android.cafe.v5.domain.base.DomainModel

class SuspendProfileModel(
    val tableId: Long,
    val profileId: String,
    val nickname: String
) : DomainModel
