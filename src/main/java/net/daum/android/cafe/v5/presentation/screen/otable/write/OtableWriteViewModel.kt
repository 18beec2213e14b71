package net.daum.android.cafe.v5.presentation.screen.otable.write

import androidx.lifecycle.SavedStateHandle
import com.kakao.keditor.plugin.attrs.item.Uploadable
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collect
import net.daum.android.cafe.util.setting.PhotoSize
import net.daum.android.cafe.util.setting.SettingManager
import net.daum.android.cafe.v5.data.repository.OcafeUserStatusController
import net.daum.android.cafe.v5.domain.feature.SignatureFeature
import net.daum.android.cafe.v5.domain.model.PostImageSizeConfigModel
import net.daum.android.cafe.v5.domain.usecase.TimerUseCase
import net.daum.android.cafe.v5.domain.usecase.post.CreatePostUseCase
import net.daum.android.cafe.v5.domain.usecase.post.GetPostForModifyUseCase
import net.daum.android.cafe.v5.domain.usecase.post.ModifyPostUseCase
import net.daum.android.cafe.v5.domain.usecase.readunread.UpdateReadPostUseCase
import net.daum.android.cafe.v5.domain.usecase.upload.keditor.KeFilesUploadUseCase
import net.daum.android.cafe.v5.domain.usecase.upload.keditor.UploadTarget
import net.daum.android.cafe.v5.presentation.base.CafeFlow
import net.daum.android.cafe.v5.presentation.base.CafeStateViewModel
import net.daum.android.cafe.v5.presentation.model.PostForModify
import net.daum.android.cafe.v5.presentation.model.WriteTargetTable

class OtableWriteViewModel(
    private val savedStateHandle: SavedStateHandle,
    getPostForModifyUseCase: GetPostForModifyUseCase,
    private val createPostUseCase: CreatePostUseCase,
    private val modifyPostUseCase: ModifyPostUseCase,
    private val timerUseCase: TimerUseCase,
    private val keFilesUploadUseCase: KeFilesUploadUseCase,
    private val updateReadPostUseCase: UpdateReadPostUseCase,
    private val ocafeUserStatusController: OcafeUserStatusController,
    private val signatureFeature: SignatureFeature,
    val mode: OtableWriteMode,
) : CafeStateViewModel() {

    var content: String?
        get() = savedStateHandle.get<String>(KEY_POST_CONTENT)
        set(value) {
            savedStateHandle[KEY_POST_CONTENT] = value
        }

    var postSetting: PostSetting
        get() = savedStateHandle[KEY_POST_SETTING] ?: PostSetting(
            copyAllowed = SettingManager.isWriteCopySetting(),
            photoSize = SettingManager.getWriteAttachImageSetting(),
        )
        set(value) {
            savedStateHandle[KEY_POST_SETTING] = value
        }

    val tableNameFlow = CafeFlow.stateFlow<String?>(mode.writeTargetTable?.tableName)

    val titleFlow = CafeFlow.stateFlow("")

    val contentFlow = CafeFlow.sharedFlow<String>()
    val uiEvent = CafeFlow.sharedFlow<OtableWriteUiEvent>()

    private var uploadJob: Job? = null

    val postProgressDialogFlow = CafeFlow.stateFlow<PostUploadProgressDialogState>(UploadProgressIdle)

    val selectTableEvent = CafeFlow.sharedFlow<Unit>()

    fun copyForDebug(content: String) {
        savedStateHandle.set(KEY_POST_CONTENT_DEBUG, content)
    }

    fun cancelProgress() = launch {
        // Waits for the running upload to stop before resetting the dialog, so a late collect
        // cannot set the state after this reset.
        uploadJob?.cancelAndJoin()
        uploadJob = null
        postProgressDialogFlow.tryEmit(UploadProgressIdle)
    }


    fun pasteForDebug() = launch {
        savedStateHandle.get<String>(KEY_POST_CONTENT_DEBUG)?.let {
            content = it
            emit(contentFlow, it)
        }
    }

    fun setSelectedTable(targetTable: WriteTargetTable) {
        val mode = this.mode
        // Only Write mode lets the table change; in the other modes the call does nothing and
        // tableNameFlow keeps its value.
        if (mode !is OtableWriteMode.Write) return

        mode.writeTargetTable = targetTable
        tableNameFlow.tryEmit(targetTable.tableName)
    }

    fun uploadItems(items: List<Uploadable>, onComplete: () -> Unit) {
        // Without a selected table nothing is uploaded and onComplete is never called.
        val tableId = mode.writeTargetTable?.tableId ?: return

        uploadJob = launch {
            // A second upload is ignored while the progress dialog is not idle, but uploadJob is
            // still replaced by this new, immediately finished job.
            if (postProgressDialogFlow.value != UploadProgressIdle) return@launch
            val flow = keFilesUploadUseCase.uploadFiles(
                files = items,
                imageSizeConfig = postSetting.photoSize,
                uploadTarget = UploadTarget.PostAttachment(tableId.toLong()),
            )

            flow.collect {
                // Every emitted value resets the dialog and calls onComplete, so a flow emitting
                // several values calls onComplete several times.
                postProgressDialogFlow.tryEmit(UploadProgressIdle)
                onComplete()
            }
        }
    }

    fun write(title: String, content: String) {
        // Stored before the mode switch so the content survives process death even if the request
        // fails or no table is set.
        this.content = content
        when (val mode = mode) {
            is OtableWriteMode.Write -> launch { runWrite(mode, title, content) }
            is OtableWriteMode.WriteWithTable -> launch { runWriteWithTable(mode, title, content) }
            is OtableWriteMode.Modify -> launch { runModify(mode, title, content) }
        }
    }

    fun writeWithTable(
        title: String, write: (String) -> Unit,
    ) {
        // A missing table id emits selectTableEvent instead of calling write, so write runs only
        // once a table is chosen.
        val tableId = mode.writeTargetTable?.tableId
        if (tableId != null) {
            write(title)
        } else {
            selectTableEvent.tryEmit(Unit)
        }
    }

    private suspend fun runWrite(mode: OtableWriteMode.Write, title: String, content: String) {
        // With no table selected, the write is dropped silently; writeWithTable is the entry that
        // asks the user to pick one first.
        val tableId = mode.writeTargetTable?.tableId ?: return
        withTimer {
            createPostUseCase(tableId, title, content, postSetting.copyAllowed, postSetting.photoSize.toRequestModel())
        }.collect()
    }

    private suspend fun runWriteWithTable(mode: OtableWriteMode.WriteWithTable, title: String, content: String) {
        val tableId = mode.writeTargetTable?.tableId ?: return
        withTimer {
            createPostUseCase(tableId, title, content, postSetting.copyAllowed, postSetting.photoSize.toRequestModel())
        }.collect()
    }

    private suspend fun runModify(mode: OtableWriteMode.Modify, title: String, content: String) {
        withTimer {
            modifyPostUseCase(
                mode.writeTargetTable.tableId,
                mode.postId,
                title,
                content,
                postSetting.copyAllowed,
                postSetting.photoSize.toRequestModel(),
            )
        }.collect()
    }

    // Emits the result of the given request as a flow.
    private fun <T> withTimer(block: suspend () -> T): Flow<T> = callbackFlow {
        send(block())
        // The channel is closed right after the single value, so a collector sees exactly one
        // element and the flow completes; awaitClose returns at once and only keeps callbackFlow
        // from failing for a missing awaitClose.
        close()
        awaitClose()
    }

    /**
     * Exhaustive over PhotoSize, so adding a constant to it fails compilation here until it is
     * mapped.
     */
    private fun PhotoSize.toRequestModel(): PostImageSizeConfigModel = when (this) {
        PhotoSize.STANDARD -> PostImageSizeConfigModel.STANDARD
        PhotoSize.ORIGIN -> PostImageSizeConfigModel.ORIGIN
    }

    init {
        launch { signatureFeature.observeSignature() }

        // Only Modify mode loads an existing post; Write and WriteWithTable start from the saved
        // or empty content.
        if (mode is OtableWriteMode.Modify) {
            launchInScopeWithState(
                getPostForModifyUseCase(
                    tableId = mode.writeTargetTable.tableId,
                    postId = mode.postId,
                ).onSuccess {
                    val postForModify = PostForModify.from(it)
                    emit(titleFlow, postForModify.title)
                    content = postForModify.content
                    emit(contentFlow, postForModify.content)

                    // Replaces the saved or default setting with the one stored on the post being
                    // modified.
                    postSetting = PostSetting(
                        copyAllowed = postForModify.copyAllowed,
                        photoSize = postForModify.imageSizeConfig,
                    )
                }
            )
        }
    }

    companion object {
        const val KEY_POST_SETTING = "POST_SETTING"
        private const val KEY_POST_CONTENT = "POST_CONTENT"
        internal const val KEY_POST_CONTENT_DEBUG = "POST_CONTENT_DEBUG"
    }
}
