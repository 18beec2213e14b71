/*
 * Drives a table-creation form whose draft lives in the store state, alongside the error shown for
 * that draft. The update and toggle methods edit the draft through reducers. Two loaders fill in a
 * random profile image and the user's certified info. On submit, the view model may first upload a
 * local image, then builds a request from the draft and calls the create use case. It maps known
 * API error codes back onto the draft and its error type. `certifiedInfoJob` lets a later
 * table-type request wait for a pending certified-info fetch before reading the draft.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.create.viewmodel

import net.daum.android.cafe.v5.presentation.base.CafeStateStoreViewModel
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.Job
import net.daum.android.cafe.R
import net.daum.android.cafe.v5.data.repository.OcafeUserStatusController
import net.daum.android.cafe.v5.domain.base.firstState
import net.daum.android.cafe.v5.domain.model.UploadInfoModel
import net.daum.android.cafe.v5.domain.model.isSuccess
import net.daum.android.cafe.v5.domain.model.request.JoinConditionRequestModel
import net.daum.android.cafe.v5.domain.model.request.OtableCreateRequestModel
import net.daum.android.cafe.v5.domain.model.request.WriteConditionRequestModel
import net.daum.android.cafe.v5.domain.usecase.user.GetOcafeUserCertifiedInfoUseCase
import net.daum.android.cafe.v5.presentation.base.CafeStateViewModel
import net.daum.android.cafe.v5.presentation.base.ErrorHandlerList
import net.daum.android.cafe.v5.presentation.model.CertifiedTableEnterCondition
import net.daum.android.cafe.v5.presentation.model.CertifiedTableGender
import net.daum.android.cafe.v5.presentation.model.CertifiedTableYearOfBirth
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError
import net.daum.android.cafe.v5.presentation.model.OtableCreationLimitPolicy
import net.daum.android.cafe.v5.presentation.model.TableType
import net.daum.android.cafe.v5.presentation.model.UserInfo
import net.daum.android.cafe.v5.presentation.model.error.CafeApiErrorCode
import net.daum.android.cafe.v5.presentation.model.request.OtableCreateDraft
import net.daum.android.cafe.v5.domain.usecase.otable.CreateOtableUseCase
import net.daum.android.cafe.v5.domain.usecase.otable.GetOtableRandomProfileImageUseCase
import net.daum.android.cafe.v5.domain.usecase.upload.UploadTableProfileImageUseCase

/**
 * The saved-state handle must hold "OTABLE_CREATION_LIMIT_POLICY", or the `!!` throws while the
 * initial state is being built.
 */
class OcafeCreateOtableViewModel(
    val handle: SavedStateHandle,
    val createOtableUseCase: CreateOtableUseCase,
    val getOcafeUserCertifiedInfoUseCase: GetOcafeUserCertifiedInfoUseCase,
    val uploadTableProfileImageUseCase: UploadTableProfileImageUseCase,
    val getOtableRandomProfileImageUseCase: GetOtableRandomProfileImageUseCase,
    private val ocafeUserStatusController: OcafeUserStatusController,
) : CafeStateStoreViewModel<OcafeCreateTableState, OcafeCreateOtableEvent>(
    OcafeCreateTableState(handle.get<OtableCreationLimitPolicy>("OTABLE_CREATION_LIMIT_POLICY")!!)
) {
    /**
     * A missing "OTABLE_TYPE_PUBLIC_FIXED" entry reads as false.
     */
    val isPublicFixed: Boolean = handle.get<Boolean>("OTABLE_TYPE_PUBLIC_FIXED") ?: false

    /**
     * Holds the most recent job from `requestUserCertifiedInfo`, so
     * `requestToCreateTableWithTableType` can join it before reading `certifiedInfo`.
     */
    private var certifiedInfoJob: Job? = null

    /**
     * Written only by a successful upload and read right after the upload in `requestCreateTable`.
     */
    private var uploadedProfileImageUrl: String? = null

    fun fetchTableRandomProfileImage(): Job = launch {
        // On success, only the draft's `profileImageUrl` changes; the rest of the draft is kept.
        getOtableRandomProfileImageUseCase()
            .onSuccess { randomImage ->
                updateDraft { copy(profileImageUrl = randomImage.imageUrl) }
            }
            .collectWithState()
    }

    fun requestCreateTable() {
        launchWithState { state ->
            showLoadingWith {
                // `state` is the snapshot taken at launch, so the `setState` inside the upload
                // does not reach it. The draft is therefore patched locally with the uploaded URL
                // before the request is built.
                var draft = state.draft
                if (state.needUploadImage()) {
                    // A failed upload, or a null image URL, ends the submit here without sending a
                    // create request.
                    if (!uploadCurrentProfileImage(state)) return@showLoadingWith
                    draft = draft.copy(profileImageUrl = uploadedProfileImageUrl)
                }
                // `toRequestModel` returns null only when the name is null, which is reported as
                // an empty-name error.
                val request = draft.toRequestModel() ?: run {
                    setState { copy(draftErrorType = OcafeCreateOtableNameErrorType.EmptyTableName) }
                    return@showLoadingWith
                }

                stateValueFlow {
                    createOtableUseCase(request)
                        .onError(ErrorHandlerList(ocafeUserStatusController::handleAuthError))
                        .onSuccess { otableId ->
                            showAlertMessageEvent.tryEmit(
                                CafeStateViewModel.AlertMessage(
                                    CafeStateError.message(R.string.OcafeCreateProfileActivity_message_for_succeed_table_created_message)
                                        .setTitle(R.string.OcafeCreateProfileActivity_message_for_succeed_table_created_title),
                                    CafeStateViewModel.AlertAction.Custom {
                                        // The result event is sent only when the user triggers the
                                        // alert's custom action, not when creation succeeds.
                                        setEvent(OcafeCreateOtableEvent.ShowCreateResult.TableCreated(otableId))
                                    },
                                ),
                            )
                        }
                        .ignoreCommonError()
                }
                    .mapIfError { error ->
                        val current = this
                        // Errors that are not API errors give a null code, so every branch below
                        // leaves the draft and error type as they were.
                        val errorCode = (error as? CafeStateError.Api)?.errorCode
                        // For example, `CannotUseIllegalityFilming` blanks the profile image to ""
                        // and keeps the current error type. `TableNameAlreadyInUse` keeps the
                        // image and sets the duplicated-name error.
                        current.copy(
                            draft = current.draft.copy(
                                profileImageUrl = if (errorCode is CafeApiErrorCode.CannotUseIllegalityFilming) {
                                    ""
                                } else {
                                    current.draft.profileImageUrl
                                }
                            ),
                            draftErrorType = when (errorCode) {
                                // The two name errors are cleared by `updateName`, and the
                                // description error by `updateDescription`.
                                CafeApiErrorCode.TableNameAlreadyInUse -> OcafeCreateOtableNameErrorType.DuplicatedTableNameErrorType
                                CafeApiErrorCode.ForbiddenTableName -> OcafeCreateOtableNameErrorType.ForbiddenTableName
                                CafeApiErrorCode.ForbiddenTableDesc -> OcafeCreateOtableDescriptionErrorType.ForbiddenTableDescription
                                else -> current.draftErrorType
                            }
                        )
                    }
                    .collect { storeState -> setState { storeState.state } }
            }
        }
    }

    // Uploads the locally selected profile image and reports whether the upload succeeded.
    private suspend fun uploadCurrentProfileImage(state: OcafeCreateTableState): Boolean {
        // A draft without an image URL counts as a failed upload.
        val profileImageUrl = state.draft.profileImageUrl ?: return false
        return uploadTableProfileImageUseCase(UploadInfoModel.File(profileImageUrl))
            .onSuccess { result ->
                uploadedProfileImageUrl = result.https.image
                // The uploaded URL is also stored in the state's draft, so a retry after a later
                // failure sends the remote URL.
                setState { copy(draft = draft.copy(profileImageUrl = result.https.image)) }
            }
            .applyCommonErrorHandling()
            .firstState()
            .isSuccess
    }

    // The draft reducer comes last, so updateDraft { ... } hands it the trailing lambda.
    private fun updateDraft(
        stateReducer: OcafeCreateTableState.() -> OcafeCreateTableState = { this },
        draftReducer: OtableCreateDraft.() -> OtableCreateDraft,
    ) {
        // The draft reducer runs first, so `stateReducer` sees the updated draft. `updateName` and
        // `updateDescription` use it to clear the error that matches the edited field.
        setState { copy(draft = draft.draftReducer()).stateReducer() }
    }

    private fun updateCondition(
        genderReducer: (CertifiedTableGender) -> CertifiedTableGender = { it },
        yearOfBirthReducer: (CertifiedTableYearOfBirth) -> CertifiedTableYearOfBirth = { it },
    ) {
        // A null condition stays null, so these toggles do nothing on a public table.
        setState {
            copy(
                draft = draft.copy(
                    condition = draft.condition?.let { condition ->
                        condition.copy(
                            gender = genderReducer(condition.gender),
                            yearOfBirth = yearOfBirthReducer(condition.yearOfBirth),
                        )
                    }
                )
            )
        }
    }

    /**
     * A certified table with no certified info on the draft triggers the certification prompt
     * instead of a create request.
     */
    fun completeTableDraft() {
        withState { state ->
            if (state.draft.tableType.isCertified && state.draft.certifiedInfo == null) {
                requestUserCertificate()
            } else {
                requestCreateTable()
            }
        }
    }

    fun updateName(recommendName: String) {
        // Editing the name clears a name-related error.
        updateDraft(
            draftReducer = { copy(name = recommendName) },
            stateReducer = { if (draftErrorType is OcafeCreateOtableNameErrorType) copy(draftErrorType = DraftErrorType.None) else this },
        )
    }

    fun updateDescription(description: String) {
        // Editing the description clears a description-related error.
        updateDraft(
            draftReducer = { copy(description = description) },
            stateReducer = { if (draftErrorType is OcafeCreateOtableDescriptionErrorType) copy(draftErrorType = DraftErrorType.None) else this },
        )
    }

    fun updateImageUrl(imageUrl: String) {
        updateDraft { copy(profileImageUrl = imageUrl) }
    }

    fun updateSelectedProfileId(profileId: String) {
        updateDraft { copy(profileId = profileId) }
    }

    /**
     * Switching to the certified type keeps any existing gender and year choices; a missing
     * condition gets its defaults from the user's certified info. Any other type drops the
     * condition.
     */
    fun updateTableType(tableType: TableType) {
        updateDraft {
            copy(
                tableType = tableType,
                condition = when (tableType) {
                    // If both the condition and `certifiedInfo` are null, the condition stays
                    // null. `toRequestModel` then sends the table as not certified.
                    TableType.Certified -> condition ?: certifiedInfo?.let { CertifiedTableEnterCondition.create(it) }
                    else -> null
                }
            )
        }
    }

    /**
     * Any type that isn't certified switches to the certified type.
     */
    fun toggleTableType() {
        // Certified switches to Public, and any other type switches to Certified.
        withState { state ->
            when (state.draft.tableType) {
                TableType.Certified -> updateTableType(TableType.Public)
                else -> updateTableType(TableType.Certified)
            }
        }
    }

    fun toggleGender() {
        // Flips only the gender's `isChecked` flag and leaves the year of birth untouched.
        updateCondition(genderReducer = { it.copy(isChecked = !it.isChecked) })
    }

    fun setYearPair(yearPair: CertifiedTableYearOfBirth.YearPair) {
        // Choosing a year pair also marks the year condition as checked, so it is included in the
        // join condition.
        updateCondition(yearOfBirthReducer = { it.copy(yearPair = yearPair, isChecked = true) })
    }

    fun setPersonalType(checked: Boolean) {
        // A true value makes `toRequestModel` attach `WriteConditionRequestModel(true)`; false
        // sends no write condition.
        setState { copy(draft = draft.copy(isPersonal = checked)) }
    }

    fun toggleYearOfBirth() {
        updateCondition(yearOfBirthReducer = { it.copy(isChecked = !it.isChecked) })
    }

    fun requestToCreateTableWithTableType(destTableType: TableType): Job = launch {
        // Waits for a pending certified-info fetch, if any, so the draft read below reflects its
        // result.
        certifiedInfoJob?.join()
        withState { state ->
            state.draft.certifiedInfo?.let { certifiedInfo ->
                updateTableType(destTableType)
                // The type switch happens before the event, so the certify-info screen opens with
                // the draft already set to `destTableType`.
                setEvent(OcafeCreateOtableEvent.ShowCreateResult.ShowTableCertifyInfo(certifiedInfo))
            } ?: requestUserCertificate()
        }
    }

    fun requestUserCertificate() {
        setEvent(OcafeCreateOtableEvent.ShowCreateResult.ShowTableCertifyEvent)
    }

    fun requestUserCertifiedInfo(): Job = launch {
        showLoadingWith {
            getOcafeUserCertifiedInfoUseCase()
                .onSuccess {
                    // A not-certified user yields null, and that null is passed to
                    // `changeCertifiedInfo`.
                    val certifiedInfo = when (val userStatusInfo = UserInfo.from(it)) {
                        is UserInfo.Certified -> userStatusInfo
                        is UserInfo.NotCertified -> null
                    }
                    updateDraft { changeCertifiedInfo(certifiedInfo) }
                }
                .collectWithState()
        }
    }.also {
        // The job is stored after `launch` returns and replaces any earlier job. A waiter in
        // `requestToCreateTableWithTableType` therefore joins the newest fetch.
        certifiedInfoJob = it
    }

    private fun OtableCreateDraft.toRequestModel(): OtableCreateRequestModel? {
        val tableName = name ?: return null
        // A certified table type with a null condition is sent as not certified, with no join
        // condition.
        val isCertified = tableType.isCertified && condition != null
        val joinCondition = if (isCertified) {
            // Each step uses null-safe calls, so any null along the way leaves that request field
            // null instead of failing.
            val checkedYearOfBirth = condition?.yearOfBirth?.isCheckedYearOfBirth()
            JoinConditionRequestModel(
                condition?.gender?.isCheckedGender()?.toRequestModel(),
                checkedYearOfBirth?.fromYear,
                checkedYearOfBirth?.toYear,
                null,
            )
        } else {
            null
        }
        // A null description and a null image URL are sent as empty strings; `profileId` is passed
        // through unchanged.
        return OtableCreateRequestModel(
            tableName,
            description ?: "",
            profileImageUrl ?: "",
            profileId,
            isCertified,
            joinCondition,
            if (isPersonal) WriteConditionRequestModel(true) else null,
        )
    }
}
