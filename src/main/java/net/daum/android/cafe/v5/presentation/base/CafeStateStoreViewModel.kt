package net.daum.android.cafe.v5.presentation.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError
import net.daum.android.cafe.v5.presentation.screen.composable.foundation.lazy.PagingLoadType
import unnamed.CafeLazyPagingItems
import unnamed.Pageable
import unnamed.UiEvent
import unnamed.UiState

/**
 * The view model of the screens that keep one state of type S in a CafeStateStore and send
 * events of type E through it; the common view events and error handling come from CafeStateViewModel.
 */
open class CafeStateStoreViewModel<S : UiState, E : UiEvent>(initialState: S) :
    CafeStateViewModel(),
    CafeStateStoreFlow<S> {

    final override val stateStore: CafeStateStore = CafeStateStore(initialState, scope)

    /** Every state the store takes, starting with the latest one. */
    @Suppress("UNCHECKED_CAST")
    val stateFlow: Flow<S> get() = stateStore.stateFlow as Flow<S>

    /** The events given to setEvent. */
    val eventFlow: Flow<E> get() = stateStore.eventFlow.filterIsInstance<UiEvent>() as Flow<E>

    /** The state as last applied by the store; may lag behind reducers still queued. */
    @Suppress("UNCHECKED_CAST")
    val currentState: S get() = stateStore.state as S

    @Suppress("UNCHECKED_CAST")
    override suspend fun awaitState(): S = stateStore.awaitState() as S

    @Suppress("UNCHECKED_CAST")
    fun setState(reduce: S.(S) -> S) {
        stateStore.setState { state -> (state as S).reduce(state) }
    }

    @Suppress("UNCHECKED_CAST")
    fun withState(block: (S) -> Unit) {
        stateStore.withState { state -> block(state as S) }
    }

    fun setEvent(event: E) {
        stateStore.setEvent(event)
    }

    /** Runs block with the state read after the reducers already queued. */
    fun launchWithState(
        context: CoroutineContext = EmptyCoroutineContext,
        block: suspend CoroutineScope.(S) -> Unit,
    ): Job = scope.launch(context) { block(awaitState()) }

    fun <T> emit(flow: CafeStateFlow<T>, value: T) {
        flow.tryEmit(value)
    }

    /** Held by a stateValueFlow from its read of the state until its collector has set the state made from it. */
    private val loadMutex = Mutex()

    /**
     * Pairs every async state of the flow that block makes (from the state at collection time)
     * with the store's state at the moment it arrives. Two loads never pair with one state: the
     * state a collector sets is queued before the next load's read (the store takes reducers first).
     */
    fun stateValueFlow(block: suspend (S) -> Flow<CafeAsyncState<*>>): Flow<CafeStoreState<S>> =
        StateValueFlow(flow { emitAll(block(awaitState())) }.transform { loadMutex.withLock { emit(it) } }, null, this)

    fun <T> Flow<CafeStoreState<S>>.mapIfSuccess(transform: suspend S.(T) -> S): Flow<CafeStoreState<S>> =
        MapIfSuccessFlow(this, transform)

    fun Flow<CafeStoreState<S>>.mapIfError(transform: suspend S.(CafeStateError) -> S): Flow<CafeStoreState<S>> =
        MapIfErrorFlow(this, transform)

    fun Flow<CafeStoreState<S>>.mapOnEach(transform: suspend S.(CafeAsyncState<Any?>) -> S): Flow<CafeStoreState<S>> =
        MapOnEachFlow(this, transform)

    /** Collects the flow in this view model's scope and makes each state it carries the store's. */
    fun Flow<CafeStoreState<S>>.launchInScopeWithState(): Job = scope.launch {
        collect { storeState -> stateStore.setState { storeState.state } }
    }

    /** Changes the state while the flow's load is running (its Loading states). */
    fun Flow<CafeStoreState<S>>.mapIfLoading(transform: suspend S.() -> S): Flow<CafeStoreState<S>> =
        mapOnEach { asyncState -> if (asyncState is CafeAsyncState.Loading) transform() else this }

    /**
     * Collects a paging load into the paging list that [items] picks from the state: each async
     * state becomes the list's load state of [loadType] (refresh or page); a success's [Pageable]
     * data replaces the list (refresh) or is appended to it (page) and says whether a next page
     * can be loaded. Each state the flow carries then becomes the store's.
     */
    suspend fun Flow<CafeStoreState<S>>.collectAndSetState(
        loadType: PagingLoadType,
        items: S.(S) -> CafeLazyPagingItems,
    ) {
        collect { storeState ->
            val state = storeState.state
            val asyncState = storeState.asyncState
            val pagingItems = state.items(state)
            pagingItems.update(asyncState, loadType)
            if (asyncState is CafeAsyncState.Success) {
                (asyncState.data as? Pageable)?.let { page ->
                    pagingItems.update {
                        if (loadType == PagingLoadType.REFRESH) pagingItems.items.clear()
                        pagingItems.items.addAll(page.items)
                    }
                    pagingItems.loadStates = pagingItems.loadStates.copy(canPaginate = page.canPaginate)
                }
            }
            stateStore.setState { state }
        }
    }

    /** [collectAndSetState] in this view model's scope. */
    fun Flow<CafeStoreState<S>>.launchInScopeWithState(
        loadType: PagingLoadType,
        items: S.(S) -> CafeLazyPagingItems,
    ): Job = scope.launch { collectAndSetState(loadType, items) }

    /**
     * Reduces the state on each async state of the flow as it passes: [onPending] on Loading,
     * [onError] on Error, [onSuccess] on Success. The flow itself is passed on unchanged.
     */
    fun <T> Flow<CafeAsyncState<T>>.onAsync(
        onPending: S.(CafeAsyncState.Loading<T>) -> S = { this },
        onError: S.(CafeAsyncState.Error<T>) -> S = { this },
        onSuccess: S.(CafeAsyncState.Success<T>) -> S = { this },
    ): Flow<CafeAsyncState<T>> = onEach { asyncState ->
        setState { reduceAsync(asyncState, onPending, onError, onSuccess) }
    }

    /**
     * [onAsync] for a paging load: each async state also becomes the load state of [loadType] of
     * the paging list that [getPages] picks from the state, and a success's [Pageable] data
     * replaces the list (refresh) or is appended to it (page) and says whether a next page can be
     * loaded.
     */
    fun <P> Flow<CafeAsyncState<P>>.onAsyncWithPages(
        loadType: PagingLoadType,
        getPages: S.(S) -> CafeLazyPagingItems,
        onPending: S.(CafeAsyncState.Loading<P>) -> S = { this },
        onError: S.(CafeAsyncState.Error<P>) -> S = { this },
        onSuccess: S.(CafeAsyncState.Success<P>) -> S = { this },
    ): Flow<CafeAsyncState<P>> = onEach { asyncState ->
        setState { state ->
            val pagingItems = getPages(state)
            pagingItems.update(asyncState, loadType)
            if (asyncState is CafeAsyncState.Success) {
                (asyncState.data as? Pageable)?.let { page ->
                    pagingItems.update {
                        if (loadType == PagingLoadType.REFRESH) pagingItems.items.clear()
                        pagingItems.items.addAll(page.items)
                    }
                    pagingItems.loadStates = pagingItems.loadStates.copy(canPaginate = page.canPaginate)
                }
            }
            reduceAsync(asyncState, onPending, onError, onSuccess)
        }
    }

    private fun <T> S.reduceAsync(
        asyncState: CafeAsyncState<T>,
        onPending: S.(CafeAsyncState.Loading<T>) -> S,
        onError: S.(CafeAsyncState.Error<T>) -> S,
        onSuccess: S.(CafeAsyncState.Success<T>) -> S,
    ): S = when (asyncState) {
        is CafeAsyncState.Loading -> onPending(asyncState)
        is CafeAsyncState.Error -> onError(asyncState)
        is CafeAsyncState.Success -> onSuccess(asyncState)
        CafeAsyncState.Initial -> this
    }
}
