/*
 * What a screen observes from its view model: the loading dialog's visibility and events to open a
 * browser, go back, finish, show an alert or toasts; the post functions raise the back and finish
 * events.
 */
package net.daum.android.cafe.v5.presentation.base

import net.daum.android.cafe.v5.presentation.model.error.CafeStateError

interface ViewEvents {
    val showLoadingDialog: CafeStateFlow<Boolean>

    val openBrowserEvent: CafeEventFlow<String>

    val onBackPressEvent: CafeEventFlow<Unit>

    val finishActivityEvent: CafeEventFlow<Unit>

    val showAlertMessageEvent: CafeEventFlow<CafeStateViewModel.AlertMessage>

    val showToastMessageEvent: CafeEventFlow<String>

    val showToastMessageIdEvent: CafeEventFlow<Int>

    val showToastWithCodeEvent: CafeEventFlow<CafeStateError>

    fun postBackPressEvent()

    fun postFinishActivityEvent()
}
