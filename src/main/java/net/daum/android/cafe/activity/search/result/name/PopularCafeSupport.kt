package net.daum.android.cafe.activity.search.result.name

import net.daum.android.cafe.v5.domain.model.PopularCafeSupportModel
import unnamed.Converter2

data class PopularCafeSupport(val displayName: String) {

    companion object : Converter2<PopularCafeSupportModel, PopularCafeSupport> {
        override fun from(model: PopularCafeSupportModel): PopularCafeSupport {
            // Carries only the display name from the domain model.
            return PopularCafeSupport(displayName = model.displayName)
        }
    }
}
