/*
 * Holds the saved icon and home images next to the ones currently shown, so an unsaved change is
 * found by comparing each pair. Every change returns a copy instead of mutating the state.
 */
package net.daum.android.cafe.activity.cafe.home.edit

import net.daum.android.cafe.model.CafeDataModel
import net.daum.android.cafe.v5.presentation.base.ModelMapper

/**
 * The current values default to the saved ones, so a freshly built state reports no change until
 * an update or delete.
 */
data class EditCafeHomeUiState(
    val iconImage: String = "",
    val homeImage: String = "",
    val currentIconImage: String = iconImage,
    val currentHomeImage: String = homeImage,
    val defaultIconImage: String = "",
    val defaultHomeImage: String = "",
    val isDefaultIconImage: Boolean = true,
    val isDefaultHomeImage: Boolean = true,
) {
    fun iconImageChanged(): Boolean = iconImage != currentIconImage

    fun homeImageChanged(): Boolean = homeImage != currentHomeImage

    /**
     * Picking an image clears the default flag. Deleting restores the default image and sets the
     * flag, so iconImageChanged() becomes false again only when the default equals the saved
     * image.
     */
    fun updateIconImage(newIconImage: String): EditCafeHomeUiState = copy(
        currentIconImage = newIconImage,
        isDefaultIconImage = false,
    )

    fun updateHomeImage(newHomeImage: String): EditCafeHomeUiState = copy(
        currentHomeImage = newHomeImage,
        isDefaultHomeImage = false,
    )

    fun deleteIconImage(): EditCafeHomeUiState = copy(
        currentIconImage = defaultIconImage,
        isDefaultIconImage = true,
    )

    fun deleteHomeImage(): EditCafeHomeUiState = copy(
        currentHomeImage = defaultHomeImage,
        isDefaultHomeImage = true,
    )

    /**
     * The current images are left to the constructor defaults, so they start equal to the saved
     * images.
     */
    companion object : ModelMapper<CafeDataModel, EditCafeHomeUiState> {
        override fun from(model: CafeDataModel) = EditCafeHomeUiState(
            iconImage = model.iconImage,
            homeImage = model.homeImage,
            defaultIconImage = model.defaultIconImage,
            defaultHomeImage = model.defaultHomeImage,
            isDefaultIconImage = model.isDefaultIconImage,
            isDefaultHomeImage = model.isDefaultHomeImage,
        )
    }
}
