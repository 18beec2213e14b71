/*
 * Keeps the editable copy of one table's image, name and description for a modify screen, and
 * saves it. Each edit changes the current model and then recomputes whether saving is allowed by
 * comparing it with the starting model. Saving first uploads the image when its URL is not
 * web-hosted, swaps in the uploaded URL, and only then sends the modify request. The screen hears
 * about outcomes through shared-flow events, and a fetched random image goes through the same
 * image update as a picked one.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.details.modify

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.first
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.domain.model.UploadInfoModel
import net.daum.android.cafe.v5.domain.model.isSuccess
import net.daum.android.cafe.v5.presentation.base.CafeFlow
import net.daum.android.cafe.v5.presentation.base.CafeStateViewModel
import net.daum.android.cafe.v5.presentation.model.OtableModify
import net.daum.android.cafe.v5.presentation.model.error.CafeApiErrorCode
import net.daum.android.cafe.v5.domain.usecase.otable.GetOtableRandomProfileImageUseCase
import net.daum.android.cafe.v5.domain.usecase.otable.ModifyOtableDetailsUseCase
import net.daum.android.cafe.v5.domain.usecase.upload.UploadTableProfileImageUseCase

class OtableModifyViewModel(
    val handle: SavedStateHandle,
    val modifyOtableDetailsUseCase: ModifyOtableDetailsUseCase,
    val uploadTableProfileImageUseCase: UploadTableProfileImageUseCase,
    val getOtableRandomProfileImageUseCase: GetOtableRandomProfileImageUseCase,
    private val tableId: Long,
    private val originOtableModify: OtableModify,
) : CafeStateViewModel() {
    val otableModifyLiveData = CafeFlow.stateFlow(originOtableModify.copyObj())

    /**
     * Seeded once from the starting description.
     */
    val otableModifyDescriptionFlow = CafeFlow.stateFlow(otableModifyLiveData.value.description)

    val goToOtableEditNameEvent = CafeFlow.sharedFlow<String>()

    val isReadyToSaveLiveData = CafeFlow.stateFlow(false)

    val setOtableModifyEvent = CafeFlow.sharedFlow<OtableModify>()

    private fun needUploadImage(): Boolean =
        !otableModifyLiveData.value.imageUrl.let { it.startsWith("http://") || it.startsWith("https://") }

    /**
     * On success the returned https image URL is written into the current model in place, then the
     * first Success or Error state decides the result, so loading states are skipped.
     */
    private suspend fun uploadCurrentProfileImage(): Boolean = uploadTableProfileImageUseCase(UploadInfoModel.Image(otableModifyLiveData.value.imageUrl))
        .onSuccess { otableImageUrlModel ->
            otableModifyLiveData.value.imageUrl = otableImageUrlModel.https.image
        }.first { it is CafeAsyncState.Success || it is CafeAsyncState.Error }
        .isSuccess

    /**
     * Each caller passes only the field it just changed; the other two default to the current
     * model's values.
     */
    private fun updateReadyToSave(
        imageUrl: String = otableModifyLiveData.value.imageUrl,
        tableName: String = otableModifyLiveData.value.tableName,
        tableDescription: String = otableModifyLiveData.value.description
    ) {
        // Saving is allowed only when all three fields are non-empty and the current model differs
        // from the starting one; reverting every edit turns it off again.
        val isReady = imageUrl.isNotEmpty()
                && tableName.isNotEmpty()
                && tableDescription.isNotEmpty()
                && originOtableModify != otableModifyLiveData.value

        isReadyToSaveLiveData.tryEmit(isReady)
    }

    fun requestEditName() {
        val tableName = otableModifyLiveData.value.tableName
        goToOtableEditNameEvent.tryEmit(tableName)
    }

    fun modify() = launch {
        showLoadingWith {
            // A failed upload ends the save before any modify request is sent.
            if (needUploadImage() && !uploadCurrentProfileImage()) return@showLoadingWith

            val comparingModify = otableModifyLiveData.value

            modifyOtableDetailsUseCase(tableId, comparingModify.toRequestModel())
                .onError { error ->
                    if (error.errorCode is CafeApiErrorCode.CannotUseIllegalityFilming) {
                        // Clearing the image also makes the model not ready to save, since the
                        // image URL is now empty.
                        updateImageUrl("")
                    }
                    false
                }.onSuccess {
                    // The saved model is passed on only when the response names the same table
                    // that was requested.
                    if (tableId == it.tableId) {
                        setOtableModifyEvent.emit(comparingModify)
                    }
                    // Once saved, the form is not ready to save again until the next edit.
                    isReadyToSaveLiveData.emit(false)
                }.collectWithState()
        }
    }

    fun requestRandomTableImage() =
        launch {
            getOtableRandomProfileImageUseCase().onSuccess {
                updateImageUrl(it.imageUrl)
            }.collectWithState()
        }

    fun updateDescription(description: String) = launch {
        otableModifyLiveData.value.description = description
        updateReadyToSave(tableDescription = description)
    }

    fun updateImageUrl(imageUrl: String) = launch {
        otableModifyLiveData.update { this.imageUrl = imageUrl }
        updateReadyToSave(imageUrl = imageUrl)
    }

    fun updateTableName(tableName: String) = launch {
        otableModifyLiveData.update { this.tableName = tableName }
        updateReadyToSave(tableName = tableName)
    }

    /** Builds the view model of one table from the screen's arguments ("TABLE_MODIFY" and the table id). */
    interface Factory {
        fun create(arguments: android.os.Bundle): OtableModifyViewModel
    }
}
