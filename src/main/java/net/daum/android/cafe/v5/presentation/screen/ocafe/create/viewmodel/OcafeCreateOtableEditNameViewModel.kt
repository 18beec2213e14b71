/*
 * Holds the state for editing a table name. requestSuggestNames fetches name hints for each
 * keyword, remembers the first duplicate name, then classifies the draft. Each check emits the
 * classification as an event and sets isAvailableDataFlow, which is true only for ValidDraftName.
 * finishEditName sends the current draft if it is not empty.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.create.viewmodel

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import net.daum.android.cafe.v5.domain.usecase.otable.GetOtableNameHintUseCase
import net.daum.android.cafe.v5.presentation.base.CafeFlow
import net.daum.android.cafe.v5.presentation.base.CafeStateViewModel
import net.daum.android.cafe.v5.presentation.model.OtableNameHint
import net.daum.android.cafe.v5.presentation.screen.ocafe.create.viewmodel.OcafeCreateOtableEditNameViewModel.NameDraftErrorType
import net.daum.android.cafe.v5.presentation.screen.ocafe.create.viewmodel.OcafeCreateOtableEditNameViewModel.NameDraftErrorType.SuggestedNameError

@HiltViewModel
class OcafeCreateOtableEditNameViewModel @Inject constructor(
    val handle: SavedStateHandle,
    val getOtableNameHintUseCase: GetOtableNameHintUseCase
) : CafeStateViewModel() {

    // 인자로 전달된 초기 이름
    val initName = handle.get<String>("NAME")

    /**
     * If the "IS_EDIT" argument is missing, edit mode is off.
     */
    val isEditMode = handle.get<Boolean>("IS_EDIT") ?: false

    val suggestedItemsFlow = CafeFlow.stateFlow(OtableNameHint.empty())

    val draftTableNameFlow = CafeFlow.stateFlow(StringWrapper(""))

    // finishEditName 호출 시 현재 입력된 이름 전달
    val finishEditNameEvent = CafeFlow.sharedFlow<String>()

    // 중복 모임 검사 후 결과 emit
    val nameDraftErrorTypeEvent = CafeFlow.sharedFlow<NameDraftErrorType>()

    // 중복 없는 valid 한 draft 이름일 때 true
    val isAvailableDataFlow = CafeFlow.stateFlow(false)

    // 중복 목록의 첫 이름. 있으면 SuggestedNameError 로 전달
    private var recommendedName: String? = null

    init {
        // A non-null initial name seeds the draft and runs the first check, so an untouched name
        // reports EmptyOrUnchangedDraft.
        initName?.run(::updateRecommendTableName)
    }
    fun requestSuggestNames(keyword: String) = launch {
        isAvailableDataFlow.emit(false)
        // Entering exactly the remembered duplicate name returns early: availability stays false
        // and no new error event is sent.
        if (keyword == recommendedName) return@launch
        // Changes the current wrapper's field in place rather than assigning a new wrapper to the
        // flow.
        draftTableNameFlow.value.string = keyword
        recommendedName = null
        if (keyword.isNotEmpty()) {
            getOtableNameHintUseCase(keyword)
                .onSuccess { response ->
                    val hint = OtableNameHint.from(response)
                    suggestedItemsFlow.emit(hint)
                    // If no duplicate comes back, recommendedName stays null.
                    recommendedName = hint.getDuplicateTableList(initName).firstOrNull()?.name
                }.collectWithState()
        } else {
            suggestedItemsFlow.emit(OtableNameHint.empty())
        }
        checkDraftError()
    }

    private fun checkDraftError() {
        draftTableNameFlow.value.run {
            when {
                // Order matters: "abc " reports TrailingSpaceError even when a duplicate name was
                // found.
                string.lastOrNull() == ' ' -> TrailingSpaceError
                recommendedName.isNullOrEmpty().not() -> SuggestedNameError(recommendedName!!)
                // For example, initial name "Cafe" with draft "Cafe" gives EmptyOrUnchangedDraft,
                // not ValidDraftName.
                string.isEmpty() || string == initName -> EmptyOrUnchangedDraft
                else -> ValidDraftName
            }.run(::emitDraftError)
        }
    }

    private fun emitDraftError(error: NameDraftErrorType) {
        nameDraftErrorTypeEvent.tryEmit(error)
        if (error == ValidDraftName) {
            isAvailableDataFlow.tryEmit(true)
        } else {
            isAvailableDataFlow.tryEmit(false)
        }
    }

    fun finishEditName() {
        draftTableNameFlow.value.string.run { if (isEmpty().not()) finishEditNameEvent.tryEmit(this) }
    }

    /**
     * Replaces the wrapper and rechecks without fetching hints, so the last fetched
     * recommendedName still applies.
     */
    fun updateRecommendTableName(name: String) = launch {
        draftTableNameFlow.emit(StringWrapper(name))
        checkDraftError()
    }

    data class StringWrapper(var string: String)

    sealed class NameDraftErrorType {
        class SuggestedNameError(val name: String) : NameDraftErrorType()
    }
}

/**
 * Top-level subtypes of the nested sealed class, declared in the same file.
 */
object EmptyOrUnchangedDraft : NameDraftErrorType()

object TrailingSpaceError : NameDraftErrorType()

object ValidDraftName : NameDraftErrorType()
