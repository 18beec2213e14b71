/*
 * Keeps the edit state for a cafe's icon and home images and saves it through
 * CafeProfileRepository. Each edit emits a new EditCafeHomeUiState into uiState, and
 * editCafeHomeStatus reports save progress to observers. init must run first because it creates
 * the repository; until then every repository call is skipped by its safe call. Saving either
 * uploads the changed custom images and then updates the cafe with the returned URLs, or updates
 * the cafe directly when no upload is needed.
 */
package net.daum.android.cafe.activity.cafe.home.edit

import android.content.Context
import androidx.lifecycle.MutableLiveData
import net.daum.android.cafe.activity.cafe.home.CafeProfileRepository
import net.daum.android.cafe.activity.cafe.home.CafeProfileRepository.CafeProfileImageType
import net.daum.android.cafe.activity.cafe.home.CafeProfileRepository.CafeProfileUploadImage
import net.daum.android.cafe.model.CafeDataModel
import net.daum.android.cafe.v5.presentation.base.CafeFlow
import net.daum.android.cafe.v5.presentation.base.CafeStateViewModel
import unnamed.EditStatus
import unnamed.EditStatus.Idle
import unnamed.EditStatus.NoChanges

class EditCafeHomeViewModel : CafeStateViewModel() {

    val uiState = CafeFlow.stateFlow(EditCafeHomeUiState())

    /**
     * Starts as Idle. confirmEditHome moves it to Loading, Success, Failure or NoChanges, and
     * cancelUploads puts it back to Idle.
     */
    val editCafeHomeStatus = MutableLiveData<EditStatus>(Idle)

    /**
     * Null until init runs, so calls made before init reach no repository.
     */
    private var repository: CafeProfileRepository? = null

    /**
     * Replaces both the repository and the whole UI state, so calling it again drops any edits
     * made so far.
     */
    fun init(cafeDataModel: CafeDataModel, grpCode: String, grpId: String) = launch {
        repository = CafeProfileRepository(grpCode = grpCode, grpId = grpId)
        uiState.emit(EditCafeHomeUiState.from(cafeDataModel))
    }

    fun onUpdateIconImage(iconImage: String) = launch {
        uiState.emit(uiState().updateIconImage(iconImage))
    }

    fun onUpdateHomeImage(homeImage: String) = launch {
        uiState.emit(uiState().updateHomeImage(homeImage))
    }

    /**
     * Reads the current uiState value, so it reflects only emissions that have already been
     * applied.
     */
    fun hasCustomIconImage() = !uiState().isDefaultIconImage


    fun hasCustomHomeImage() = !uiState().isDefaultHomeImage


    fun onDeleteIconImage() = launch {
        uiState.emit(uiState().deleteIconImage())
    }

    fun onDeleteHomeImage() = launch {
        uiState.emit(uiState().deleteHomeImage())
    }

    /**
     * Sets Idle even when there is no repository or no upload is running.
     */
    fun cancelUploads() {
        repository?.cancelUploads()
        editCafeHomeStatus.value = Idle
    }

    /**
     * For example, changing the icon to a custom image while leaving the home image alone uploads
     * only the icon. Resetting the icon to the default uploads nothing and updates the cafe
     * directly.
     */
    fun confirmEditHome(context: Context) {
        val state = uiState()

        val isIconImgChanged = state.iconImageChanged()
        val isHomeImgChanged = state.homeImageChanged()
        // Only changed images that are not the default image have to be uploaded first
        val needUploadIconImage = isIconImgChanged && state.isDefaultIconImage.not()
        val needUploadHomeImage = isHomeImgChanged && state.isDefaultHomeImage.not()

        when {
            // When neither image has changed, the outer else reports NoChanges without any
            // repository call.
            isIconImgChanged || isHomeImgChanged -> {
                when {
                    needUploadIconImage || needUploadHomeImage -> {
                        // The icon is always added before the home image, and the first() and
                        // last() reads in the success callback rely on that order.
                        val imagesToUpload = mutableListOf<CafeProfileUploadImage>().apply {
                            if (needUploadIconImage) {
                                add(CafeProfileUploadImage(state.currentIconImage, CafeProfileImageType.Icon))
                            }

                            if (needUploadHomeImage) {
                                add(CafeProfileUploadImage(state.currentHomeImage, CafeProfileImageType.Home))
                            }
                        }

                        repository?.uploadCafeProfileImages(
                            context,
                            imagesToUpload,
                            {
                                // Both this callback and the later one set Loading.
                                editCafeHomeStatus.value = EditStatus.Loading
                            },
                            { uploadedImageUrls ->
                                // Uploaded images replace the local ones, the rest keep their current value
                                val iconImage = if (needUploadIconImage) uploadedImageUrls.first() else state.currentIconImage
                                // With both images uploaded, the URL list is [icon, home]. With
                                // one upload, first() and last() are the same URL, but only the
                                // uploaded image's URL is used.
                                val homeImage = if (needUploadHomeImage) uploadedImageUrls.last() else state.currentHomeImage
                                repository?.updateCafeImages(
                                    iconImage,
                                    homeImage,
                                    { editCafeHomeStatus.value = EditStatus.Success },
                                    { editCafeHomeStatus.value = EditStatus.Failure }
                                )
                            },
                            { editCafeHomeStatus.value = EditStatus.Loading },
                            { editCafeHomeStatus.value = EditStatus.Failure }
                        )
                    }
                    else -> {
                        // Reached only when every changed image is a default one, so the current
                        // values are sent without uploading.
                        val iconImage = state.currentIconImage
                        val homeImage = state.currentHomeImage

                        // Snapshot taken before the call. On success it is re-emitted with the
                        // sent images applied and their default flags kept, replacing whatever
                        // state was emitted in between.
                        val stateAfterAPICall = uiState()

                        repository?.updateCafeImages(
                            iconImage,
                            homeImage,
                            {
                                // emit runs inside launch, so Success is set on the next line
                                // possibly before the new state is emitted.
                                launch {
                                    uiState.emit(stateAfterAPICall.copy(currentIconImage = iconImage, currentHomeImage = homeImage))
                                }
                                editCafeHomeStatus.value = EditStatus.Success
                            },
                            { editCafeHomeStatus.value = EditStatus.Failure }
                        )
                    }
                }
            }
            else -> {
                // Nothing changed, so there is nothing to upload or send.
                editCafeHomeStatus.value = NoChanges
            }
        }
    }
}
