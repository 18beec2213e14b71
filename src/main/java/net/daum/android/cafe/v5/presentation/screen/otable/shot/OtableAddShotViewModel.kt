/*
 * A view model for editing one post's list of shots: it loads the saved list and its maximum
 * count, lets the user add and delete entries, and saves the current list back. fetchShotList
 * fills both the private baseline shots and the observable shotList. addShot and deleteShot change
 * only shotList, and checkConfirmEnabled compares the two lists to tell whether there are unsaved
 * edits. Query suggestions come from suggestShotQueriesFeature, which is collected from init and
 * fed by setSuggestShotQuery.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.shot

import net.daum.android.cafe.R
import net.daum.android.cafe.v5.domain.feature.ShotQuerySuggestions
import net.daum.android.cafe.v5.domain.feature.SuggestShotQueriesFeature
import net.daum.android.cafe.v5.domain.model.ErrorHandleParam
import net.daum.android.cafe.v5.domain.model.request.ShotsRequestModel
import net.daum.android.cafe.v5.domain.usecase.CheckShotCleanUseCase
import net.daum.android.cafe.v5.domain.usecase.SetShotListUseCase
import net.daum.android.cafe.v5.domain.usecase.post.GetShotListUseCase
import net.daum.android.cafe.v5.presentation.base.CafeFlow
import net.daum.android.cafe.v5.presentation.base.CafeStateViewModel
import net.daum.android.cafe.v5.presentation.base.DismissDialogAction
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError
import net.daum.android.cafe.v5.presentation.model.Shot
import net.daum.android.cafe.v5.presentation.model.Shots

class OtableAddShotViewModel
constructor(
    private val getShotListUseCase: GetShotListUseCase,
    private val setShotListUseCase: SetShotListUseCase,
    private val suggestShotQueriesFeature: SuggestShotQueriesFeature,
    private val checkShotCleanUseCase: CheckShotCleanUseCase,
    val tableId: Long,
    val postId: String,
) : CafeStateViewModel() {
    val isConfirmEnabled = CafeFlow.stateFlow(false)

    fun isConfirmEnabled(): Boolean = isConfirmEnabled.value

    val hasFocusFlow = CafeFlow.stateFlow(false)

    // Baseline as last fetched; add and delete leave it alone, so checkConfirmEnabled can detect
    // edits against it.
    private var shots: Shots = Shots.empty()
    val shotList = CafeFlow.stateFlow(shots.copy())
    // Stays 0 until a fetch succeeds, so addShot rejects every entry before then (count 0 >= max
    // 0).
    val shotMaxCountFlow = CafeFlow.stateFlow(0)

    val errorTypeFlow = CafeFlow.stateFlow<ErrorType>(NoError)

    val onCompletedShots = CafeFlow.sharedFlow<Shots>()
    val suggestShotQueriesState = CafeFlow.stateFlow(ShotQuerySuggestions())

    init {
        // Collects for the view model's whole lifetime, and each emitted suggestion set replaces
        // the state.
        launch {
            suggestShotQueriesFeature.collect {
                suggestShotQueriesState.emit(it)
            }
        }
    }

    fun setHasFocus(hasFocus: Boolean) {
        hasFocusFlow.tryEmit(hasFocus)
        checkConfirmEnabled()
    }

    fun addShot(shot: String) = launch {
        // Nothing is added once the list is full
        if (shotList.value.count() >= shotMaxCountFlow.value) {
            checkConfirmEnabled()
            return@launch
        }

        // Checked before the clean check, so a duplicate reports DuplicateShotError and never
        // reaches checkShotCleanUseCase.
        if (shotList.value.find(shot)) {
            errorTypeFlow.tryEmit(DuplicateShotError)
            checkConfirmEnabled()
            return@launch
        }

        checkShotCleanUseCase.invoke(shot)
            .showLoading()
            .onSuccess {
                // A false result means the shot failed the check: the list stays unchanged and
                // ShotAddFailed is reported.
                if (!it) {
                    errorTypeFlow.tryEmit(ShotAddFailed)
                } else {
                    shotList.update { addShot(shot) }
                    // Only a successful add clears the query and any previous error.
                    setSuggestShotQuery("")
                    errorTypeFlow.tryEmit(NoError)
                }
            }.collectWithState()
        checkConfirmEnabled()
    }

    fun deleteShot(shot: Shot) = launch {
        shotList.update { removeShot(shot) }
        checkConfirmEnabled()
    }

    // Enabled when the names differ from the fetched list and the input has no focus
    fun checkConfirmEnabled() {
        // Names are compared in order, so fetched [a, b] against current [b, a] counts as an edit
        // and enables confirm, while re-adding a deleted name at its old position does not.
        isConfirmEnabled.tryEmit(
            shotList.value.all().map { it.name } != shots.all().map { it.name } && !hasFocusFlow()
        )
    }

    fun setSuggestShotQuery(query: String) = launch {
        suggestShotQueriesFeature.setQuery(query)
    }

    fun fetchShotList() {
        getShotListUseCase(tableId, postId)
            .showLoading()
            .onSuccess { response ->
                shots = Shots.from(response)
                // The baseline itself is emitted, so right after a fetch the current list matches
                // it.
                shotList.emit(shots)
                shotMaxCountFlow.emit(response.shotMaxCount)
            }.launchInScopeWithState(ErrorHandleParam.FINISH_VIEW_ON_ERROR)
    }

    fun setShotList() = launch {
        showLoadingWith {
            // Sends the current list. On success, it shows the completion toast and emits the same
            // list on onCompletedShots.
            setShotListUseCase(tableId, postId, ShotsRequestModel.from(shotList.value))
                .onSuccess {
                    showToastMessageIdEvent.emit(R.string.OtableShotAddFragment_complete_shots)
                    onCompletedShots.emit(shotList.value)
                }
                .collectWithState()
        }
    }

    fun clearErrorType() {
        errorTypeFlow.tryEmit(NoError)
    }

    fun showAlertIfConfirmEnabled(finishView: () -> Unit) {
        // With unsaved edits, finishView runs only from the alert's custom action, and dismissing
        // keeps the screen open. Without edits, it finishes at once.
        if (isConfirmEnabled()) {
            showAlertMessageEvent.tryEmit(
                CafeStateViewModel.AlertMessage(
                    CafeStateError.message(R.string.OtableShotAddFragment_show_confirm_if_shot_edited)
                        .setTitle(R.string.OtableShotAddFragment_show_confirm_title_if_shot_edited),
                    CafeStateViewModel.AlertAction.Custom { finishView() },
                    DismissDialogAction,
                    resOkText = R.string.OtableShotAddFragment_exit,
                )
            )
        } else {
            finishView()
        }
    }

    /** Builds the view model of one post's shots (the table's id and the post's id). */
    interface Factory {
        fun create(tableId: Long, postId: String): OtableAddShotViewModel
    }
}
