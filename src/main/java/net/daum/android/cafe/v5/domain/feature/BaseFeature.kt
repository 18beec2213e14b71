package net.daum.android.cafe.v5.domain.feature

import kotlinx.coroutines.flow.Flow
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.domain.model.CafeAsyncStateFlow
import net.daum.android.cafe.v5.presentation.base.CafeEventFlow
import net.daum.android.cafe.v5.presentation.base.CafeStateFlow
import net.daum.android.cafe.v5.presentation.base.CafeStateViewModel
import net.daum.android.cafe.v5.presentation.base.ViewEvents
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError

/**
 * A piece of view-model work shared by several screens (for example suspending a profile). A view
 * model connects the feature with [connectFlow], which hands back the feature's own flows [F]; the
 * feature then shows its loading, alerts and toasts through that view model's events, with the
 * common error handling of [CafeAsyncStateFlow].
 */
abstract class BaseFeature<F> : CafeAsyncStateFlow {
    private var viewModel: CafeStateViewModel? = null

    /** The flows the feature offers to the view model that connects it. */
    abstract val connectedFlow: F

    fun connectFlow(viewModel: CafeStateViewModel): F {
        this.viewModel = viewModel
        return connectedFlow
    }

    /** The events of the connected view model; throws when no view model is connected yet. */
    protected fun baseEvents(): ViewEvents = checkNotNull(viewModel) { "${javaClass.simpleName} is not connected to a view model" }

    override val showAlertMessageEvent: CafeEventFlow<CafeStateViewModel.AlertMessage>
        get() = baseEvents().showAlertMessageEvent

    override val showToastWithCodeEvent: CafeEventFlow<CafeStateError>
        get() = baseEvents().showToastWithCodeEvent

    override val showLoadingDialog: CafeStateFlow<Boolean>
        get() = baseEvents().showLoadingDialog

    @JvmName("emitTo")
    protected suspend fun <T> emit(flow: CafeEventFlow<T>, value: T) {
        flow.emit(value)
    }

    /** [flow], running [block] with the data of each success. */
    @JvmName("onSuccessOf")
    protected fun <T : Any> onSuccess(flow: Flow<CafeAsyncState<T>>, block: suspend (T) -> Unit): Flow<CafeAsyncState<T>> =
        flow.onSuccess(block)
}
