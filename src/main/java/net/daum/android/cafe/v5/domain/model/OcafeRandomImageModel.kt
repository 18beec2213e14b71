/*
 * Wraps a single image URL as a domain model.
 */
package net.daum.android.cafe.v5.domain.model

import net.daum.android.cafe.v5.domain.base.DomainModel

data class OcafeRandomImageModel(
        val imageUrl: String,
) : DomainModel
