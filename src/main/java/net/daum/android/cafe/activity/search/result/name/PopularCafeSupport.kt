/*
 * Wraps the popular-cafe display name for a name-search result; the companion maps the domain
 * model by copying displayName.
 */
package net.daum.android.cafe.activity.search.result.name

import net.daum.android.cafe.v5.domain.model.PopularCafeSupportModel
import net.daum.android.cafe.v5.presentation.base.ModelMapper

data class PopularCafeSupport(val displayName: String) {

    companion object : ModelMapper<PopularCafeSupportModel, PopularCafeSupport> {
        override fun from(model: PopularCafeSupportModel): PopularCafeSupport {
            return PopularCafeSupport(displayName = model.displayName)
        }
    }
}
