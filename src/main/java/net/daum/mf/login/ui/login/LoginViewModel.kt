/*
 * Runs the Daum account migration and, only when it reports a migration, publishes a completion
 * alert through a StateFlow. Pressing the alert's right button sets the flow back to null.
 */
package net.daum.mf.login.ui.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import net.daum.mf.login.data.account.AccountRepository
import net.daum.mf.login.ui.alert.AlertMessage
import net.daum.mf.login.ui.alert.UiAlert

class LoginViewModel : ViewModel() {
    private val mutableAlert = MutableStateFlow<UiAlert?>(null)
    val alert: StateFlow<UiAlert?> = mutableAlert.asStateFlow()

    fun migrateDaumAccounts() {
        viewModelScope.launch {
            val hasMigration = AccountRepository.migrateDaumAccounts()
            if (hasMigration) {
                // Assigning null from the click handler dismisses the alert for any collector.
                mutableAlert.emit(
                    UiAlert(
                        inputErrorMessage = AlertMessage.daumAccountMigrationCompleteMessage,
                        rightClick = { mutableAlert.value = null }
                    )
                )
            }
        }
    }
}
