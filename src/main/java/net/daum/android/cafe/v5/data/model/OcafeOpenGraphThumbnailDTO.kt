/*
 * Holds a serializable link-preview thumbnail whose data is an OpenGraph record; toModel copies
 * its five strings into the domain OpenGraph model.
 */
package net.daum.android.cafe.v5.data.model

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.data.base.ModelConvertible
import net.daum.android.cafe.v5.domain.model.OcafePostThumbnailModel

@Serializable
data class OcafeOpenGraphThumbnailDTO(
    override val data: OpenGraph
) : OcafePostThumbnailDTO() {

    @Serializable
    data class OpenGraph(
        val title: String,
        val desc: String,
        val image: String,
        val url: String,
        val sourceUrl: String
    ) : ModelConvertible<OcafePostThumbnailModel.OpenGraph> {
        override fun toModel() = with(this) {
            // Arguments are passed by position, all as String, so reordering either class's
            // parameters would swap fields silently.
            OcafePostThumbnailModel.OpenGraph(title, desc, image, url, sourceUrl)
        }
    }
}
