/*
 * Decodes a user's per-table settings and copies them field for field into UserTableSettingsModel.
 */
package net.daum.android.cafe.v5.data.model

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.data.base.ModelConvertible
import net.daum.android.cafe.v5.domain.model.UserTableSettingsModel

/**
 * Every field has a default, so a payload missing any key still decodes. The plain flags fall back
 * to false, while isCreator and joinedProfileId stay null, so an absent value can be told apart
 * from false.
 */
@Serializable
data class UserTableSettingsDTO(
    val isFavorite: Boolean = false,
    val newPostAlimOn: Boolean = false,
    val isCreator: Boolean? = null,
    val joinedProfileId: String? = null,
    val isSuspended: Boolean = false,
) : ModelConvertible<UserTableSettingsModel> {
    override fun toModel(): UserTableSettingsModel {
        // Null values pass through unchanged, so the model sees the same absent state.
        return UserTableSettingsModel(
            isFavorite = isFavorite,
            newPostAlimOn = newPostAlimOn,
            isCreator = isCreator,
            joinedProfileId = joinedProfileId,
            isSuspended = isSuspended,
        )
    }
}
