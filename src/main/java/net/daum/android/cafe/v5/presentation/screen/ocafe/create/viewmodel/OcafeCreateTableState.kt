package net.daum.android.cafe.v5.presentation.screen.ocafe.create.viewmodel

import net.daum.android.cafe.v5.domain.model.OtableIdModel
import net.daum.android.cafe.v5.presentation.model.OtableCreationLimitPolicy
import net.daum.android.cafe.v5.presentation.model.UserInfo
import net.daum.android.cafe.v5.presentation.model.request.OtableCreateDraft
import unnamed.UiEvent
import unnamed.UiState

/**
 * The table being created (step 2 of table creation): the creation limits the server gave, the
 * draft, and what is wrong with the draft, if anything.
 */
data class OcafeCreateTableState(
    val creationLimitPolicy: OtableCreationLimitPolicy? = null,
    val draft: OtableCreateDraft = OtableCreateDraft(),
    val draftErrorType: DraftErrorType = DraftErrorType.None,
) : UiState {
    /**
     * A picked image is a local file until it has been uploaded; an uploaded or random image is a
     * web address.
     */
    fun needUploadImage(): Boolean =
        draft.profileImageUrl?.let { it.isNotBlank() && !it.startsWith("http") } ?: false
}

/**
 * What is wrong with the draft: its name or its description.
 */
sealed interface DraftErrorType {
    data object None : DraftErrorType

    fun isNameDuplicateOrForbidden(): Boolean =
        this == OcafeCreateOtableNameErrorType.DuplicatedTableNameErrorType ||
            this == OcafeCreateOtableNameErrorType.ForbiddenTableName

    fun isDescForbidden(): Boolean = this == OcafeCreateOtableDescriptionErrorType.ForbiddenTableDescription
}

sealed interface OcafeCreateOtableNameErrorType : DraftErrorType {
    data object EmptyTableName : OcafeCreateOtableNameErrorType

    data object DuplicatedTableNameErrorType : OcafeCreateOtableNameErrorType

    data object ForbiddenTableName : OcafeCreateOtableNameErrorType
}

sealed interface OcafeCreateOtableDescriptionErrorType : DraftErrorType {
    data object ForbiddenTableDescription : OcafeCreateOtableDescriptionErrorType
}

/**
 * What the table creation screen is asked to do.
 */
sealed interface OcafeCreateOtableEvent : UiEvent {
    sealed interface ShowCreateResult : OcafeCreateOtableEvent {
        /** The table was created: show it. */
        data class TableCreated(val otableId: OtableIdModel) : ShowCreateResult

        /** A certified table needs the user's certification first. */
        data object ShowTableCertifyEvent : ShowCreateResult

        /** The user is certified: show what the certified table will be created with. */
        data class ShowTableCertifyInfo(val certifiedInfo: UserInfo.Certified) : ShowCreateResult
    }
}
