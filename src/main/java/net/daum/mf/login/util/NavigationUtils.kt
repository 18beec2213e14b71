/*
 * Starts browser-based account flows, a confirmed logout and a store details page. The callback
 * overloads start BridgeActivity with a ResultReceiver and turn its result code into success or
 * cancel. The launcher overloads build a BrowserActivity intent and hand it to a caller-registered
 * ActivityResultLauncher, so the caller handles the result. Logout reads the login state once,
 * picks an alert message inside a coroutine, and on confirmation shows a progress dialog while
 * logoutUseCase runs.
 */
package net.daum.mf.login.util

import alert.AlertMessage
import alert.UiAlert
import alert.showAlert
import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.ResultReceiver
import androidx.activity.result.ActivityResultLauncher
import kotlinx.coroutines.launch
import loginstate.LoggedInState
import net.daum.mf.login.R
import net.daum.mf.login.data.account.AccountRepository
import net.daum.mf.login.data.login.LoginStateHolder
import net.daum.mf.login.domain.login.logoutUseCase
import net.daum.mf.login.model.MailCreationResult
import net.daum.mf.login.ui.BridgeActivity
import net.daum.mf.login.ui.browser.BrowserActivity

internal object NavigationUtils {

    /**
     * Both the alert coroutine and the nested logout coroutine in startLogoutWithAlert are
     * launched on this shared scope.
     */
    private val mainImmediateLoginScope = net.daum.mf.login.mainImmediateLoginScope

    fun startAccountIntegration(
        activity: Activity,
        success: () -> Unit,
        cancel: () -> Unit
    ) {
        activity.startActivity(
            BridgeActivity.newBrowserIntent(
                activity,
                object : ResultReceiver(Handler(Looper.getMainLooper())) {
                    override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
                        // Any code other than RESULT_OK, including RESULT_CANCELED, is reported as
                        // cancel.
                        if (resultCode == Activity.RESULT_OK) {
                            success()
                        } else {
                            cancel()
                        }
                    }
                },
                CampaignUrls.unifyCampaignUrl
            )
        )
    }

    fun startMailCreation(
        activity: Activity,
        success: (MailCreationResult) -> Unit,
        cancel: () -> Unit
    ) {
        val receiver = object : ResultReceiver(Handler(Looper.getMainLooper())) {
            override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
                if (resultCode == Activity.RESULT_OK) {
                    // If parse returns null for an OK result, neither success nor cancel is
                    // called.
                    MailCreationResult.parse(resultData)?.let { success(it) }
                } else {
                    cancel()
                }
            }
        }

        // appendQueryParameter keeps any existing query and adds platform=android, so a base URL
        // with ?a=1 becomes ?a=1&platform=android.
        val startUrl = Uri.parse(Uris.DaumAccounts.mailCreationUrl)
            .buildUpon().appendQueryParameter("platform", "android").toString()

        activity.startActivity(BridgeActivity.newBrowserIntent(activity, receiver, startUrl))
    }

    /**
     * Unlike the callback overload, nothing is reported here; the result reaches whatever callback
     * registered the launcher.
     */
    fun startAccountIntegration(context: Context, activityResultLauncher: ActivityResultLauncher<Intent>) {
        activityResultLauncher.launch(
            BrowserActivity.newIntentForAccountIntegration(context, CampaignUrls.unifyCampaignUrl)
        )
    }

    fun startMailCreation(context: Context, activityResultLauncher: ActivityResultLauncher<Intent>) {
        val startUrl = Uri.parse(Uris.DaumAccounts.mailCreationUrl)
            .buildUpon().appendQueryParameter("platform", "android").toString()
        activityResultLauncher.launch(BrowserActivity.newIntent(context, startUrl))
    }

    fun startDaumAccountLoginEndNotice(context: Context, activityResultLauncher: ActivityResultLauncher<Intent>) {
        val uri = "https://magazine.example/notice/63045ddc86ffb606df05621c?view=embed"
        activityResultLauncher.launch(BrowserActivity.newIntent(context, uri))
    }

    fun startLogoutWithAlert(activity: Activity, success: () -> Unit, cancel: () -> Unit) {
        // Returns silently, calling neither callback, when the activity is finishing or destroyed.
        if (activity.isFinishing || activity.isDestroyed) return
        // This is a snapshot taken before launching, so a state change afterwards does not alter
        // the chosen message.
        val loginState = LoginStateHolder.loginStateFlow.value
        mainImmediateLoginScope.launch {
            // When the user is not logged in, the generic logout message is used.
            val message = if (loginState is LoggedInState) {
                if (AccountRepository.hasSimpleAccount(loginState.account.loginId)) {
                    AlertMessage.simpleAccountLogoutMessage
                } else {
                    AlertMessage.logoutMessage
                }
            } else {
                AlertMessage.logoutMessage
            }
            showAlert(
                activity,
                UiAlert(
                    message = message,
                    positiveText = AlertMessage.ok,
                    positiveAction = {
                        if (!activity.isFinishing && !activity.isDestroyed) {
                            mainImmediateLoginScope.launch {
                                val progress = ProgressDialog.show(
                                    activity, null,
                                    activity.getString(R.string.daum_login_sdk_logout_progress)
                                )
                                // The progress dialog is dismissed and success is invoked only
                                // after logoutUseCase returns, in that order.
                                logoutUseCase()
                                progress.dismiss()
                                success()
                            }
                        }
                    },
                    negativeText = AlertMessage.cancel,
                    negativeAction = cancel
                )
            )
        }
    }

    // Returns whether the market details page could be started.
    fun startMarketAsOverlay(activity: Activity, packageName: String): Boolean {
        return runCatching {
            activity.startActivityForResult(
                Intent(Intent.ACTION_VIEW)
                    .setData(Uri.Builder().scheme("market").authority("details").appendQueryParameter("id", packageName).build())
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra("overlay", true)
                    .putExtra("callerId", activity.packageName),
                0
            )
        }.isSuccess
    }
}
