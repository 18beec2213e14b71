/*
 * Backs the screen that writes a new table post or edits an existing one. The draft content and
 * the post settings live in the SavedStateHandle, while the title, content, table name and
 * progress-dialog state reach the UI as flows. Editor attachments are uploaded through
 * KeFilesUploadUseCase, and each upload event becomes a dialog state. Creating or modifying a post
 * goes through withTimer, which drives the progress dialog and passes back a single result. In
 * Modify mode, init loads the existing post and pushes its title, content and settings into the
 * same flows and state that a new draft uses.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.write

import androidx.lifecycle.SavedStateHandle
import com.kakao.keditor.plugin.attrs.item.Uploadable
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collect
import net.daum.android.cafe.model.history.ReadUnreadCheckable
import net.daum.android.cafe.util.setting.PhotoSize
import net.daum.android.cafe.util.setting.SettingManager
import net.daum.android.cafe.v5.data.repository.OcafeUserStatusController
import net.daum.android.cafe.v5.domain.model.PostImageSizeConfigModel
import net.daum.android.cafe.v5.domain.model.request.PostCreateRequestModel
import net.daum.android.cafe.v5.domain.model.request.PostModifyRequestModel
import net.daum.android.cafe.v5.domain.usecase.TimerState
import net.daum.android.cafe.v5.domain.usecase.TimerUseCase
import net.daum.android.cafe.v5.domain.usecase.post.CreatePostUseCase
import net.daum.android.cafe.v5.domain.usecase.post.GetPostForModifyUseCase
import net.daum.android.cafe.v5.domain.usecase.post.ModifyPostUseCase
import net.daum.android.cafe.v5.domain.usecase.readunread.UpdateReadPostUseCase
import net.daum.android.cafe.v5.domain.usecase.upload.keditor.KeFilesUploadUseCase
import net.daum.android.cafe.v5.domain.usecase.upload.keditor.MultiUploadEvent
import unnamed.SignatureRepository
import unnamed.UploadTarget
import net.daum.android.cafe.v5.presentation.base.CafeFlow
import net.daum.android.cafe.v5.presentation.base.CafeStateViewModel
import net.daum.android.cafe.v5.presentation.base.ErrorHandlerList
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError
import net.daum.android.cafe.v5.presentation.model.PostForModify
import net.daum.android.cafe.v5.presentation.model.WriteTargetTable

/**
 * The mode decides which request write sends, whether the table can be changed, and whether init
 * loads an existing post.
 */
class OtableWriteViewModel(
    private val savedStateHandle: SavedStateHandle,
    getPostForModifyUseCase: GetPostForModifyUseCase,
    private val createPostUseCase: CreatePostUseCase,
    private val modifyPostUseCase: ModifyPostUseCase,
    private val timerUseCase: TimerUseCase,
    private val keFilesUploadUseCase: KeFilesUploadUseCase,
    private val updateReadPostUseCase: UpdateReadPostUseCase,
    private val ocafeUserStatusController: OcafeUserStatusController,
    internal val signatureFeature: SignatureRepository,
    val mode: OtableWriteMode,
) : CafeStateViewModel() {

    /**
     * The content is kept in the SavedStateHandle, so it comes back with the restored screen;
     * write stores the submitted text here before sending.
     */
    var content: String?
        get() = savedStateHandle.get<String>(KEY_POST_CONTENT)
        set(value) {
            savedStateHandle[KEY_POST_CONTENT] = value
        }

    /**
     * When nothing has been saved yet, each read builds a fresh default from SettingManager; a
     * value is only persisted once something assigns it, as the Modify load in init does.
     */
    var postSetting: PostSetting
        get() = savedStateHandle[KEY_POST_SETTING] ?: PostSetting(
            isCopyAllowed = SettingManager.isWriteCopySetting,
            photoSize = SettingManager.writeAttachImageSetting,
        )
        set(value) {
            savedStateHandle[KEY_POST_SETTING] = value
        }

    /**
     * Starts from the mode's target table, or null when there is none yet; setSelectedTable
     * updates it later.
     */
    val tableNameFlow = CafeFlow.stateFlow<String?>(mode.writeTargetTable?.tableName)

    val titleFlow = CafeFlow.stateFlow("")

    /**
     * Has no initial value; it receives text only from the Modify load and from pasteForDebug.
     */
    val contentFlow = CafeFlow.sharedFlow<String>()
    val uiEvent = CafeFlow.sharedFlow<OtableWriteUiEvent>()

    /**
     * This is the only handle on the running upload; both the guard in uploadItems and
     * cancelProgress rely on it.
     */
    private var uploadJob: Job? = null

    /**
     * uploadItems refuses to start unless this is UploadProgressIdle.
     */
    val postProgressDialogFlow = CafeFlow.stateFlow<PostUploadProgressDialogState>(UploadProgressIdle)

    val selectTableEvent = CafeFlow.sharedFlow<Unit>()

    /**
     * Saves under its own key, so the real draft in KEY_POST_CONTENT is untouched until
     * pasteForDebug copies it over.
     */
    fun copyForDebug(content: String) {
        savedStateHandle.set(KEY_POST_CONTENT_DEBUG, content)
    }

    fun cancelProgress() = launch {
        // Waiting for the cancellation to finish means the job can emit no more Progress states
        // after the dialog is reset to idle below.
        uploadJob?.cancelAndJoin()
        uploadJob = null
        postProgressDialogFlow.tryEmit(UploadProgressIdle)
    }


    fun pasteForDebug() = launch {
        // Does nothing when no debug copy has been saved.
        savedStateHandle.get<String>(KEY_POST_CONTENT_DEBUG)?.let {
            content = it
            emit(contentFlow, it)
        }
    }

    fun setSelectedTable(targetTable: WriteTargetTable) {
        // The local copy lets the smart cast to Write work on the property; Modify and
        // WriteWithTable modes return without changing anything.
        val mode = this.mode
        if (mode !is OtableWriteMode.Write) return

        mode.writeTargetTable = targetTable
        tableNameFlow.tryEmit(targetTable.tableName)
    }

    fun uploadItems(items: List<Uploadable>, onComplete: () -> Unit) {
        // Without a target table it returns at once, and onComplete is never called.
        val tableId = mode.writeTargetTable?.tableId ?: return

        // A second upload is ignored while the progress dialog is not idle or an upload is still
        // running, and uploadJob keeps pointing to the running job.
        if (postProgressDialogFlow.value != UploadProgressIdle || uploadJob?.isActive == true) return
        uploadJob = launch {
            val flow = keFilesUploadUseCase.uploadFiles(
                items = items,
                resizePhotoSize = postSetting.photoSize,
                uploadTarget = UploadTarget(tableId.toString()),
            )

            // Progress becomes an Uploading dialog state. Error shows an alert and resets through
            // cancelProgress, so onComplete is skipped.
            flow.collect {
                when (it) {
                    is MultiUploadEvent.Progress ->
                        postProgressDialogFlow.tryEmit(UploadProgress.Uploading(it.totalCount, it.uploadedCount, it.progress))
                    is MultiUploadEvent.SingleItemUploaded -> Unit
                    is MultiUploadEvent.Error -> {
                        showAlertMessageEvent.emit(AlertMessage(CafeStateError.message(it.messageId)))
                        cancelProgress()
                    }
                    // The dialog goes back to idle before onComplete runs. However, onComplete
                    // still runs inside uploadJob, which is active, so a new upload started from
                    // it synchronously is ignored by the guard.
                    MultiUploadEvent.Completed -> {
                        postProgressDialogFlow.tryEmit(UploadProgressIdle)
                        onComplete()
                    }
                }
            }
        }
    }

    fun write(title: String, content: String) {
        // The text is stored first, so it is kept even if the request below fails.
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
        // When no table is chosen yet, selectTableEvent is emitted instead of calling write, so
        // the UI can ask for a table first.
        val tableId = mode.writeTargetTable?.tableId
        if (tableId != null) {
            write(title)
        } else {
            selectTableEvent.tryEmit(Unit)
        }
    }

    private suspend fun runWrite(mode: OtableWriteMode.Write, title: String, content: String) {
        // Returns silently when no table has been selected.
        val tableId = mode.writeTargetTable?.tableId ?: return
        withTimer {
            createPostUseCase(tableId, PostCreateRequestModel(title, content, postSetting.isCopyAllowed, postSetting.photoSize.toRequestModel()))
                .onError(ErrorHandlerList(ocafeUserStatusController::handleAuthError)).applyCommonErrorHandling().success()
        }.collect { responseModel ->
            emit(uiEvent, WriteSuccessEvent(tableId, responseModel.postId, title))
            // After a successful create, the new post is marked as already read for this table.
            updateReadPostUseCase(ReadUnreadCheckable.createTableParam(tableId, responseModel.postId))
        }
    }

    private suspend fun runWriteWithTable(mode: OtableWriteMode.WriteWithTable, title: String, content: String) {
        // This is the same flow as runWrite, but for the WriteWithTable mode.
        val tableId = mode.writeTargetTable?.tableId ?: return
        withTimer {
            createPostUseCase(tableId, PostCreateRequestModel(title, content, postSetting.isCopyAllowed, postSetting.photoSize.toRequestModel()))
                .onError(ErrorHandlerList(ocafeUserStatusController::handleAuthError)).applyCommonErrorHandling().success()
        }.collect { responseModel ->
            emit(uiEvent, WriteSuccessEvent(tableId, responseModel.postId, title))
            updateReadPostUseCase(ReadUnreadCheckable.createTableParam(tableId, responseModel.postId))
        }
    }

    private suspend fun runModify(mode: OtableWriteMode.Modify, title: String, content: String) {
        // Modify always carries a table, so there is no early return here. Auth errors go through
        // modifyAuthErrorHandler rather than handleAuthError.
        withTimer {
            modifyPostUseCase(
                mode.writeTargetTable.tableId,
                mode.postId,
                PostModifyRequestModel(
                    title,
                    content,
                    postSetting.isCopyAllowed,
                    postSetting.photoSize.toRequestModel(),
                ),
            ).onError(ErrorHandlerList(modifyAuthErrorHandler(ocafeUserStatusController))).applyCommonErrorHandling().success()
        }.collect {
            // The success event reuses the existing post id, because a modify request produces no
            // new id.
            emit(uiEvent, WriteSuccessEvent(mode.writeTargetTable.tableId, mode.postId, title))
        }
    }

    // Emits the result of the given request as a flow, showing the post progress dialog while the
    // request runs (at least 500 ms).
    private fun <T : Any> withTimer(block: suspend () -> T): Flow<T> = callbackFlow {
        // InProgress states drive the dialog as ShotProgress percentages. Complete carries the
        // block's result, which is cast back to T.
        timerUseCase(500L, block).collect { timerState ->
            when (timerState) {
                is TimerState.InProgress -> emit(postProgressDialogFlow, UploadProgress.ShotProgress(timerState.percentage))
                is TimerState.Complete<*> -> {
                    // Finished goes out before the result is sent, so the dialog is already closing
                    // when the result reaches the collector.
                    emit(postProgressDialogFlow, Finished)
                    @Suppress("UNCHECKED_CAST")
                    send(timerState.result as T)
                    // Closing after the single result ends the flow, so the collector in runWrite
                    // or runModify gets exactly one item and then completes.
                    close()
                }
            }
        }
        // This keeps the callbackFlow open while the timer is still collected, until close is
        // called above.
        awaitClose()
    }

    /**
     * Maps the local photo-size setting onto the request's image-size config, one case for each of
     * the two PhotoSize values.
     */
    private fun PhotoSize.toRequestModel(): PostImageSizeConfigModel = when (this) {
        PhotoSize.STANDARD -> PostImageSizeConfigModel.STANDARD
        PhotoSize.ORIGIN -> PostImageSizeConfigModel.ORIGIN
    }

    init {
        // The signature observer starts for every mode, before any post is loaded.
        launch(block = observeSignature(this))

        if (mode is OtableWriteMode.Modify) {
            (
                getPostForModifyUseCase(
                    id = mode.writeTargetTable.tableId,
                    postId = mode.postId,
                ).onSuccess {
                    // Assigning postSetting here persists the loaded post's copy and image-size
                    // settings. Later reads then use them instead of the SettingManager defaults.
                    val postForModify = PostForModify.from(it)
                    emit(titleFlow, postForModify.title)
                    content = postForModify.content
                    emit(contentFlow, postForModify.content)

                    postSetting = PostSetting(
                        isCopyAllowed = postForModify.copyAllowed,
                        photoSize = postForModify.imageSizeConfig,
                    )
                }
            ).launchInScopeWithState()
        }
    }

    /** Builds the view model of one write screen from its mode (the activity's "MODE" extra). */
    interface Factory {
        fun create(mode: OtableWriteMode): OtableWriteViewModel
    }

    companion object {
        /**
         * The post settings and the draft content are stored under these keys in the
         * SavedStateHandle.
         */
        const val KEY_POST_SETTING = "POST_SETTING"
        private const val KEY_POST_CONTENT = "POST_CONTENT"
        internal const val KEY_POST_CONTENT_DEBUG = "POST_CONTENT_DEBUG"
    }
}
