/*
 * Maps a domain table creator into a UI model that keeps only its profile id and nickname, copied
 * field for field.
 */
package net.daum.android.cafe.v5.presentation.model

import net.daum.android.cafe.v5.domain.model.OtableCreatorModel
import net.daum.android.cafe.v5.presentation.base.ModelMapper

data class OtableCreator(
    val profileId: String,
    val nickname: String
) {
    companion object : ModelMapper<OtableCreatorModel, OtableCreator> {
        override fun from(model: OtableCreatorModel): OtableCreator {
            return OtableCreator(
                profileId = model.profileId,
                nickname = model.nickname
            )
        }
    }
}
