/*
 * Holds two string lists of shots plus a maximum shot count.
 */
package net.daum.android.cafe.v5.domain.model

import net.daum.android.cafe.v5.domain.base.DomainModel

data class ShotsResponseModel(
    val shots: List<String>,
    val userShots: List<String>,
    val shotMaxCount: Int
) : DomainModel
