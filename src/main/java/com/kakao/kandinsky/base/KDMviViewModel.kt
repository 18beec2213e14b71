package com.kakao.kandinsky.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.kakao.kandinsky.base.contract.Destination
import com.kakao.kandinsky.base.contract.DialogUiState
import com.kakao.kandinsky.base.contract.KDEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.runningFold
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/*
 *
 * 1) State(MVI): Compose UI에서 처리해야 할 data를 적절하게 저장합니다.
 * 2) Event(MVI): ViewModel에서 UI에 전달해야 하는 일회성 event를 구독할 방법을 제공합니다.
 * 3) Intent(MVI): ViewModel에 intent를 전달하는 일관된 패턴을 제공합니다.
 *
 * */
abstract class KDMviViewModel<UiState, Intent, Event>(init: UiState) : ViewModel() {

    // 변경 사항이 있으면 확인 dialog를 띄우고, 없으면 바로 HOME으로 이동함
    infix fun <U, I> KDMviViewModel<U, I, KDEvent>.cancel(changed: Boolean) {
        // One lambda serves both paths, so the immediate exit and the dialog's confirm always send
        // the same HOME event.
        val cancelToHome = {
            sendEvent(KDEvent.Go(Destination.HOME))
        }
        if (!changed) {
            cancelToHome()
        } else {
            // When there are changes, nothing navigates until the user confirms in the dialog.
            sendEvent(KDEvent.ShowDialog(DialogUiState(onConfirm = cancelToHome)))
        }
    }

    // intent를 Flow로 받아 reduce function(handleIntent)을 적용해 새로운 state를 생성함
    private val intent = MutableSharedFlow<Intent>()
    /**
     * runningFold emits init first, then one state per intent, each folded from the previous
     * result. Eagerly starts collecting when the ViewModel is built, so intents are reduced even
     * when no UI observes uiState.
     */
    val uiState: StateFlow<UiState> = intent
        .runningFold(init, ::handleIntent)
        .stateIn(viewModelScope, SharingStarted.Eagerly, init)

    // 현재 상태와 intent로 새로운 state를 생성하는 reduce function
    // KDMviViewModel를 확장하는 모든 ViewModel이 따로 구현해야 함
    abstract fun handleIntent(current: UiState, intent: Intent): UiState

    // 일회성 event
    private val _event = MutableSharedFlow<Event>()

    // 일회성 event, 공유 데이터 스트림을 나타냄
    val event: SharedFlow<Event> = _event.asSharedFlow()

    /**
     * _event has no replay or buffer. An event sent while nothing collects `event` is dropped, and
     * emit waits for every active collector.
     */
    fun sendEvent(event: Event) {
        viewModelScope.launch {
            _event.emit(event)
        }
    }

    // intent를 SharedFlow로 전송하는 역할 담당
    fun sendIntent(intent: Intent) {
        // Each call launches its own coroutine, so ordering between rapid calls rests on the
        // scope's dispatcher.
        viewModelScope.launch {
            this@KDMviViewModel.intent.emit(intent)
        }
    }
}
