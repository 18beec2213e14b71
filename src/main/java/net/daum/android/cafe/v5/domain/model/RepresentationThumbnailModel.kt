/*
 * Pairs a thumbnail URL with its attachment type.
 */
package net.daum.android.cafe.v5.domain.model

import net.daum.android.cafe.v5.domain.base.DomainModel

class RepresentationThumbnailModel(val url: String, val type: AttachmentTypeModel) : DomainModel
