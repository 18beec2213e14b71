/*
 * Carries the isStarjoin and isManage flags together as one domain model.
 */
package net.daum.android.cafe.v5.domain.model

import net.daum.android.cafe.v5.domain.base.DomainModel


data class FanCafeSupportModel(
    val isStarjoin: Boolean,
    val isManage: Boolean
) : DomainModel
