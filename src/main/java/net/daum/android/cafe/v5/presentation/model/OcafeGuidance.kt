/*
 * Holds a guidance text for the presentation layer; its companion maps the domain GuidanceModel to
 * it by copying the text.
 */
package net.daum.android.cafe.v5.presentation.model

import net.daum.android.cafe.v5.domain.model.OcafeMainHomeItemModel.GuidanceModel
import net.daum.android.cafe.v5.presentation.base.ModelMapper

data class OcafeGuidance(val text: String) {

    companion object : ModelMapper<GuidanceModel, OcafeGuidance> {
        override fun from(model: GuidanceModel): OcafeGuidance = OcafeGuidance(text = model.text)
    }
}
