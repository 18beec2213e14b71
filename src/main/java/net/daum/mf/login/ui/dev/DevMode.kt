/*
 * Shows developer dialogs for expiring the current login or a stored simple-account token. Each
 * confirmed action launches a use case on the login scope and shows a toast only when it returns
 * true. Both entry points return at once when `DaumLoginSdk.isMailSdk()` is true.
 */
package net.daum.mf.login.ui.dev

import android.content.Context
import android.widget.Toast
import kotlinx.coroutines.launch
import net.daum.mf.login.AppScopes
import net.daum.mf.login.DaumLoginSdk
import net.daum.mf.login.LoginDialogs
import net.daum.mf.login.domain.test.expireCurrentLoginUseCase
import net.daum.mf.login.domain.test.expireSimpleAccountUseCase

object DevMode {
    private val loginScope = AppScopes.mainImmediateLoginScope

    fun openDevMenu(context: Context) {
        // In the mail SDK this menu is never shown.
        if (DaumLoginSdk.isMailSdk()) return

        loginScope.launch {
            LoginDialogs
                .AlertDialogBuilder(context)
                .setTitle("개발자 메뉴")
                .setItems(
                    arrayOf(
                        "현재 로그인 계정 만료",
                    ),
                ) { di, which ->
                    when (which) {
                        // The menu has one item, so only index 0 runs the current-login expiry.
                        0 -> loginScope.launch {
                            val result = expireCurrentLoginUseCase()
                            // A false result closes the dialog without any feedback.
                            if (result) {
                                Toast.makeText(context, "완료되었습니다.", Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                    // Dismissal happens right after the launch, without waiting for the use case
                    // to finish.
                    di.dismiss()
                }.show()
        }
    }

    fun expireSimpleLogin(
        context: Context,
        loginId: String,
    ) {
        if (DaumLoginSdk.isMailSdk()) return

        LoginDialogs
            .AlertDialogBuilder(context)
            .setTitle("토큰 무효화")
            .setMessage("저장된 토큰을 무효화 합니다.")
            .setPositiveButton(android.R.string.ok) { di, which ->
                loginScope.launch {
                    // This runs only from the positive button, because the cancel button has no
                    // listener.
                    val result = expireSimpleAccountUseCase(loginId)
                    if (result) {
                        Toast.makeText(context, "완료되었습니다.", Toast.LENGTH_SHORT).show()
                    }
                }
                di.dismiss()
            }.setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
