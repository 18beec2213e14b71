/*
 * Backs a screen that either creates a new profile (public or certified) or edits an existing one,
 * picking the mode from saved-state arguments. The init block seeds a mutable draft from the
 * passed profile. For a public create, it also asks whether the terms were already agreed. The
 * update methods change the draft and call checkDraftValidity, which emits a combined nickname and
 * terms result. requestCreateProfile uploads a local image first when needed, then sends the draft
 * to the create, certified-create or modify use case. Each success shows an alert whose OK button
 * emits the profile id on onSuccessEvent.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.profile

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import net.daum.android.cafe.v5.domain.usecase.upload.UploadUserProfileImageUseCase
import net.daum.android.cafe.R
import net.daum.android.cafe.external.tiara.Layer
import net.daum.android.cafe.external.tiara.Page
import net.daum.android.cafe.external.tiara.Section
import net.daum.android.cafe.external.tiara.TiaraTracker
import net.daum.android.cafe.util.FileUtils
import net.daum.android.cafe.v5.domain.base.firstState
import net.daum.android.cafe.v5.domain.model.ProfileStatusModel
import net.daum.android.cafe.v5.domain.model.UploadInfoModel
import net.daum.android.cafe.v5.domain.model.isSuccess
import net.daum.android.cafe.v5.domain.model.request.OcafeProfileCreateRequestModel
import net.daum.android.cafe.v5.domain.usecase.user.CheckToDuplicateProfileNameUseCase
import net.daum.android.cafe.v5.domain.usecase.user.CreateCertifiedProfileUseCase
import net.daum.android.cafe.v5.domain.usecase.user.CreateUserUseCase
import net.daum.android.cafe.v5.domain.usecase.user.GetUseTermAgreeUseCase
import net.daum.android.cafe.v5.domain.usecase.user.GetUserProfileRandomImageUseCase
import net.daum.android.cafe.v5.domain.usecase.user.ModifyProfileInfoUseCase
import net.daum.android.cafe.v5.data.repository.OcafeUserStatusRepository
import net.daum.android.cafe.v5.presentation.base.CafeEventFlow
import net.daum.android.cafe.v5.presentation.base.CafeFlow
import net.daum.android.cafe.v5.presentation.base.CafeStateFlow
import net.daum.android.cafe.v5.presentation.base.CafeStateViewModel
import net.daum.android.cafe.v5.presentation.base.CafeStateViewModel.AlertAction
import net.daum.android.cafe.v5.presentation.base.CafeStateViewModel.AlertMessage
import net.daum.android.cafe.v5.presentation.base.BackPressAction
import net.daum.android.cafe.v5.presentation.model.OcafeCreateProfileDraft
import net.daum.android.cafe.v5.presentation.model.OcafeEditProfileDraft
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError
import net.daum.android.cafe.v5.presentation.model.OcafeProfile
import net.daum.android.cafe.v5.presentation.model.OcafeProfileDraft
import net.daum.android.cafe.v5.presentation.model.ProfileType

@HiltViewModel
class OcafeProfileCreateOrEditViewModel @Inject constructor(
    val handle: SavedStateHandle,
    val getUseTermAgreeUseCase: GetUseTermAgreeUseCase,
    val createUserUseCase: CreateUserUseCase,
    val createCertifiedUseCase: CreateCertifiedProfileUseCase,
    val modifyProfileInfoUseCase: ModifyProfileInfoUseCase,
    val uploadUserProfileImageUseCase: UploadUserProfileImageUseCase,
    val checkToDuplicateProfileNameUseCase: CheckToDuplicateProfileNameUseCase,
    val getUserProfileRandomImageUseCase: GetUserProfileRandomImageUseCase,
    val ocafeUserStatusRepository: OcafeUserStatusRepository,
) : CafeStateViewModel() {

    /**
     * Non-null asserted, so the screen must be opened with EXTRA_TYPE or construction throws.
     */
    val type: Type = handle.get<Type>("EXTRA_TYPE")!!

    /**
     * Null when no profile was passed; the draft's name, description and image then start as empty
     * strings.
     */
    private val profile: OcafeProfile?

    val draftValidityEvent: CafeEventFlow<DraftValidityResult>

    /**
     * Carries the resulting profile id, emitted only when the user taps OK on the success alert.
     */
    val onSuccessEvent: CafeEventFlow<Any>

    /**
     * Emits true when the terms should be shown, meaning the user has not agreed yet.
     */
    val isCafeTermsVisibleEvent: CafeEventFlow<Boolean>

    /**
     * Starts false only for a public create; it is later set by getUseTermAgree or
     * updateCafeTermAgree and read by checkDraftValidity.
     */
    private var cafeTermsAgreed: Boolean

    val profileDraftFlow: CafeStateFlow<OcafeProfileDraft<*>>

    /**
     * Order matters here: profile is assigned before the draft reads it, and the event flows exist
     * before getUseTermAgree can emit to isCafeTermsVisibleEvent.
     */
    init {
        val profileType = handle.get<ProfileType>("EXTRA_PROFILE_TYPE")

        profile = handle.get<OcafeProfile>("EXTRA_PROFILE")?.also {
            // The alert's OK backs out of the screen, but the draft is still built from this
            // profile.
            if (it.status == ProfileStatusModel.TEMPORARY_RESTRICTED) {
                showAlertMessageEvent.tryEmit(
                    AlertMessage(
                        error = CafeStateError.message(R.string.alert_cannot_edit_temporary_restricted_profile),
                        onOk = BackPressAction
                    )
                )
            }
        }

        draftValidityEvent = CafeFlow.sharedFlow()
        onSuccessEvent = CafeFlow.sharedFlow()
        isCafeTermsVisibleEvent = CafeFlow.sharedFlow()

        // Only one case needs an agreement: Create with PUBLIC gives false, Create with CERTIFIED
        // gives true, and Edit gives true for any profile type.
        cafeTermsAgreed = profileType != ProfileType.PUBLIC || type != Type.Create

        // The create draft carries the profile type and the edit draft carries the profile id. The
        // shared apply then copies name, description and image origin from the profile.
        val draft = when (type) {
            Type.Create -> OcafeCreateProfileDraft().apply {
                this.profileType = profileType
            }

            Type.Edit -> OcafeEditProfileDraft().apply {
                profileId = profile?.profileId.orEmpty()
            }
        }.apply {
            name = profile?.nickname.orEmpty()
            description = profile?.introduction.orEmpty()
            profileImageUrl = profile?.image?.origin.orEmpty()
        }
        profileDraftFlow = CafeFlow.stateFlow(draft)

        if (profileType == ProfileType.PUBLIC && type == Type.Create) {
            getUseTermAgree()
        }
    }

    private val errorHandler = OcafeProfileCreateOrEditErrorHandler(this)

    /**
     * On success it emits the negated flag, so the terms show only when not agreed, then stores
     * the flag. It does not rerun the validity check.
     */
    private fun getUseTermAgree() = launch {
        getUseTermAgreeUseCase()
            .onSuccess {
                isCafeTermsVisibleEvent.emit(!it)
                cafeTermsAgreed = it
            }
            .collectWithState()
    }

    /**
     * A copy of the draft with the random image is emitted instead of a mutation in place, so the
     * state flow sees a new object and notifies its collectors.
     */
    fun fetchTableRandomProfileImage() {
        getUserProfileRandomImageUseCase()
            .onSuccess {
                profileDraftFlow.emit(
                    (profileDraftFlow().copyObj() as OcafeProfileDraft<*>).apply {
                        profileImageUrl = it.imageUrl
                    }
                )
            }
            .launchInScopeWithState()
    }

    enum class Type {
        Create,
        Edit
    }

    /**
     * Sends a local image first and stops silently if that upload does not succeed. The draft is
     * then mutated in place: the nickname is trimmed but the description is not.
     */
    fun requestCreateProfile(nickName: String, description: String) = launch {
        if (needUploadImage()) {
            if (!uploadCurrentProfileImage()) {
                return@launch
            }
        }

        showLoadingWith {
            val draft = profileDraftFlow().apply {
                name = nickName.trim()
                this.description = description
            }
            when (draft) {
                is OcafeCreateProfileDraft -> {
                    // A null or other profile type does nothing. The tracker click is logged after
                    // the create call has finished collecting, whether or not it succeeded.
                    when (draft.profileType) {
                        ProfileType.PUBLIC -> {
                            createUser(draft)
                            TiaraTracker.click(Section.table, Page.member_profile_create, Layer.open_done_btn)
                        }

                        ProfileType.CERTIFIED -> {
                            createCertifiedProfile(draft)
                            TiaraTracker.click(Section.table, Page.member_profile_create, Layer.verify_done_btn)
                        }

                        else -> {}
                    }
                }

                is OcafeEditProfileDraft -> {
                    // Edit drafts send their stored profile id, which is empty if no profile was
                    // passed in.
                    updateProfileInfo(draft.profileId, draft)
                }

                else -> {}
            }
        }
    }

    /**
     * Revalidates so the UI gets a result with the new agreement flag.
     */
    fun updateCafeTermAgree(agree: Boolean) {
        cafeTermsAgreed = agree
        checkDraftValidity()
    }

    /**
     * Mutates the draft in place without emitting or revalidating, because the description does
     * not affect validity.
     */
    fun updateDescription(desc: String) {
        profileDraftFlow().description = desc
    }

    fun updateDraftProfileName(name: String) {
        // The name is stored untrimmed here and trimmed only on submit, so validity is checked
        // against the raw text.
        profileDraftFlow().name = name
        checkDraftValidity()
    }

    /**
     * Emits a copy so collectors see the new image, then revalidates.
     */
    fun updateImageUrl(imageUrl: String) = launch {
        profileDraftFlow.emit(
            (profileDraftFlow().copyObj() as OcafeProfileDraft<*>).apply {
                profileImageUrl = imageUrl
            }
        )
        checkDraftValidity()
    }

    // A non-blank image that is not an http(s) URL is a local file that must be uploaded first.
    private fun needUploadImage(): Boolean {
        val imageUrl = profileDraftFlow().profileImageUrl

        return if (imageUrl.isBlank()) {
            false
        } else {
            !FileUtils.isHttpScheme(imageUrl)
        }
    }

    private suspend fun uploadCurrentProfileImage(): Boolean {
        // Returns true only when the first state is a success. On success the draft's local path
        // is replaced by the uploaded https URL, so the later request sends the remote address.
        return uploadUserProfileImageUseCase(UploadInfoModel.Image(profileDraftFlow().profileImageUrl))
            .onSuccess { model ->
                profileDraftFlow().profileImageUrl = model.https.image
            }
            .firstState()
            .isSuccess
    }

    private suspend fun createUser(draft: OcafeCreateProfileDraft) {
        createUserUseCase(
            OcafeProfileCreateRequestModel(
                nickname = draft.name,
                introduction = draft.description,
                imageUrl = draft.profileImageUrl
            )
        )
            .onError(errorHandler)
            .onSuccess { result ->
                showAlertMessageEvent.tryEmit(
                    AlertMessage(
                        error = CafeStateError.message(R.string.debug_message_for_succeed_profile_created),
                        onOk = AlertAction.Custom {
                            onSuccessEvent.tryEmit(result.profileId)
                        }
                    )
                )
            }
            .collectWithState()

        // Refreshes the stored user state after the create call completes, whether it succeeded or
        // failed.
        ocafeUserStatusRepository.fetchOcafeUserState()
    }

    private suspend fun createCertifiedProfile(draft: OcafeCreateProfileDraft) {
        // Unlike createUser, this path does not refresh the user status repository afterwards.
        createCertifiedUseCase(
            OcafeProfileCreateRequestModel(
                nickname = draft.name,
                introduction = draft.description,
                imageUrl = draft.profileImageUrl
            )
        )
            .onError(errorHandler)
            .onSuccess { result ->
                showAlertMessageEvent.tryEmit(
                    AlertMessage(
                        error = CafeStateError.message(R.string.debug_message_for_succeed_certified_profile_created),
                        onOk = AlertAction.Custom {
                            onSuccessEvent.tryEmit(result.profileId)
                        }
                    )
                )
            }
            .collectWithState()
    }

    private suspend fun updateProfileInfo(profileId: String, draft: OcafeEditProfileDraft) {
        modifyProfileInfoUseCase(
            profileId,
            OcafeProfileCreateRequestModel(
                nickname = draft.name,
                introduction = draft.description,
                imageUrl = draft.profileImageUrl
            )
        )
            .onError(errorHandler)
            .onSuccess {
                showAlertMessageEvent.tryEmit(
                    AlertMessage(
                        error = CafeStateError.message(R.string.debug_message_for_succeed_modify_profile),
                        onOk = AlertAction.Custom {
                            // Emits the id passed in rather than one taken from the response.
                            onSuccessEvent.tryEmit(profileId)
                        }
                    )
                )
            }
            .collectWithState()
    }

    /**
     * Nickname rule: an empty name is Empty. A name equal to the original profile's nickname is
     * Available with no server call. Any other name goes to the duplicate check. Example: editing
     * "abc" and leaving it "abc" gives Available, while "abcd" is queried.
     */
    private fun checkDraftValidity() = launch {
        val validity = DraftValidityResult()
        val name = profileDraftFlow().name

        val nicknameValidity = if (name.isEmpty()) {
            NicknameValidity.EmptyNicknameValidity
        } else if (profile?.nickname == name) {
            NicknameValidity.AvailableNicknameValidity
        } else {
            // Only the first emitted state is used, and missing data counts as not duplicated.
            val isDuplicated = checkToDuplicateProfileNameUseCase(name).firstState().data ?: false
            if (isDuplicated) {
                NicknameValidity.DuplicateNicknameValidity
            } else {
                NicknameValidity.AvailableNicknameValidity
            }
        }

        validity.nicknameValidity = nicknameValidity
        // Takes a snapshot of the terms flag at the moment of the check.
        validity.cafeTermsAgreed = cafeTermsAgreed

        draftValidityEvent.emit(validity)
    }

    sealed class NicknameValidity {
        object EmptyNicknameValidity : NicknameValidity()
        object DuplicateNicknameValidity : NicknameValidity()
        object AvailableNicknameValidity : NicknameValidity()
    }

    /**
     * A fresh result defaults to an empty nickname and no agreement, so it is invalid until both
     * fields are set.
     */
    data class DraftValidityResult(
        var nicknameValidity: NicknameValidity = NicknameValidity.EmptyNicknameValidity,
        var cafeTermsAgreed: Boolean = false
    ) {
        /**
         * Both parts are required; for example, an available nickname with terms not agreed is
         * invalid.
         */
        fun isValid(): Boolean {
            return nicknameValidity == NicknameValidity.AvailableNicknameValidity && cafeTermsAgreed
        }
    }
}
