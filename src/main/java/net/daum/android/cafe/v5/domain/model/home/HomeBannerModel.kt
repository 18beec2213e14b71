/*
 * Holds one home banner's display data, flagged by visible, as an immutable value.
 */
package net.daum.android.cafe.v5.domain.model.home

import net.daum.android.cafe.v5.domain.base.DomainModel

data class HomeBannerModel(
    val bannerId: Long,
    val bgColor: String,
    val imageUrl: String,
    val name: String,
    val url: String,
    val visible: Boolean,
) : DomainModel
