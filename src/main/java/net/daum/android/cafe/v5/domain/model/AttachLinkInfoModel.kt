/*
 * Holds a link preview as a domain model; only the image and video URLs may be null.
 */
package net.daum.android.cafe.v5.domain.model

import net.daum.android.cafe.v5.domain.base.DomainModel


data class AttachLinkInfoModel(
    val url: String,
    val title: String,
    val description: String,
    val imageUrl: String?,
    val videoUrl: String?,
    val siteName: String,
    val host: String
) : DomainModel
