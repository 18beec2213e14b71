/*
 * Presentation profile type that mirrors ProfileTypeModel one to one, after casting a generic
 * DomainModel.
 */
package net.daum.android.cafe.v5.presentation.model

import net.daum.android.cafe.v5.domain.base.DomainModel
import net.daum.android.cafe.v5.domain.model.ProfileTypeModel
import net.daum.android.cafe.v5.presentation.base.ModelMapper

enum class ProfileType : DomainModel {
    PUBLIC,
    CERTIFIED,
    ;

    companion object : ModelMapper<DomainModel, ProfileType> {
        override fun from(domainModel: DomainModel): ProfileType {
            return ProfileType.from(model = domainModel as ProfileTypeModel)
        }

        fun from(model: ProfileTypeModel): ProfileType {
            // The when has no else branch, so a new ProfileTypeModel constant won't compile until
            // it is mapped here.
            return when (model) {
                ProfileTypeModel.PUBLIC -> PUBLIC
                ProfileTypeModel.CERTIFIED -> CERTIFIED
            }
        }
    }
}
