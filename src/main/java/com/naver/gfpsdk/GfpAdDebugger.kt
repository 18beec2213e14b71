/*
 * Gates a developer ad debugger behind an enabled flag that is set either from code or by a server
 * grant with a time-to-live. show picks a path by activation source. A code activation, or a
 * server grant whose expiry has not passed, opens the debugger screen directly. Otherwise a
 * loading dialog appears while the server config is fetched on a background thread. The fetch
 * result passes through scheduleDialogDismiss, which keeps the dialog up for at least 300 ms, and
 * then onServerResult updates the activation state, applies the config in the background and opens
 * the screen if allowed. enabled, activationSource and serverExpiryTimestamp are shared state
 * written from several threads.
 */
package com.naver.gfpsdk

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.naver.ads.NasLogger
import com.naver.gfpsdk.internal.AdDebuggerConfig
import com.naver.gfpsdk.internal.AdRequest
import com.naver.gfpsdk.internal.DebugLogStore
import com.naver.gfpsdk.internal.debugger.ui.main.GfpAdDebuggerMainActivity
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import unnamed.ActivityResolver
import unnamed.AdCallInfo
import unnamed.AdTask
import unnamed.BackgroundExecutor
import unnamed.ConfigApplier
import unnamed.ViewHierarchyCapturer

/**
 * GFP SDK 내부 개발자용 디버거.
 */
object GfpAdDebugger {
    private const val TAG = "GfpAdDebugger"
    private const val CAPTURE_DELAY_MS = 300L
    private const val MIN_DIALOG_DURATION_MS = 300L

    /**
     * null means neither a code activation nor a server grant exists, so show must validate with
     * the server first.
     */
    @Volatile
    internal var activationSource: ActivationSource? = null

    /**
     * Wall-clock milliseconds after which a server grant stops being valid; 0 when no grant is
     * held.
     */
    @Volatile
    internal var serverExpiryTimestamp: Long = 0

    internal enum class ActivationSource { CODE, SERVER }

    private val enabled = AtomicBoolean(false)

    /**
     * 광고 [View]의 캡처를 [CAPTURE_DELAY_MS] 뒤에 예약합니다.
     *
     * @return 이 광고에 대해 예약된 [Runnable], 또는 disabled면 `null`
     */
    @JvmStatic
    fun captureAdView(view: View, tagName: String, sdkInfo: File, adUnitId: String): Runnable? {
        // When disabled nothing is posted. The returned Runnable can be passed to
        // View.removeCallbacks to cancel a pending capture.
        if (!isEnabled()) return null
        val captureRunnable = Runnable { capture(view, tagName, sdkInfo, adUnitId) }
        view.postDelayed(captureRunnable, CAPTURE_DELAY_MS)
        return captureRunnable
    }

    /**
     * debugger 활성화 여부.
     *
     * @see setEnabled
     */
    @JvmStatic
    fun isEnabled(): Boolean = enabled.get()

    /**
     * 이 [GfpAdDebugger]를 사용할 수 있는지 설정합니다. 기본값은 `false`입니다.
     *
     * 비활성화하면 활성화 출처와 서버 만료 시각을 초기화하고 [DebugLogStore]를 flush합니다.
     *
     * @param enabled `true`이면 [GfpAdDebugger]를 enable하고, `false`이면 disable합니다.
     */
    @JvmStatic
    fun setEnabled(enabled: Boolean) {
        // Enabling from code switches the source to CODE even over a server grant, and leaves
        // serverExpiryTimestamp as it was. Disabling clears both fields.
        this.enabled.set(enabled)
        if (enabled) {
            activationSource = ActivationSource.CODE
        } else {
            activationSource = null
            serverExpiryTimestamp = 0L
            DebugLogStore.flushAsync()
        }
    }

    /**
     * AdDebugger 화면을 엽니다.
     *
     * 코드로 활성화되었거나 서버 검증 결과가 아직 유효하면 바로 열고,
     * 그렇지 않으면 로딩 dialog를 띄운 뒤 서버 검증을 거칩니다.
     */
    @JvmStatic
    fun show(context: Context, adCallId: String?) {
        // A SERVER source whose expiry has passed is treated like no activation and goes back
        // through validation.
        when (activationSource) {
            null -> showLoadingAndValidate(context, adCallId)
            ActivationSource.CODE -> GfpAdDebuggerMainActivity.open(context, adCallId)
            ActivationSource.SERVER ->
                if (isServerCacheValid()) {
                    GfpAdDebuggerMainActivity.open(context, adCallId)
                } else {
                    showLoadingAndValidate(context, adCallId)
                }
        }
    }

    /**
     * 주어진 광고의 adCallId를 필터로 사용해 AdDebugger 화면을 엽니다.
     */
    internal fun show(context: Context, ad: AdCallInfo?) {
        GfpAdDebuggerMainActivity.open(context, ad?.adCallId)
    }

    /**
     * Example: if the server answers 120 ms after the dialog appeared, remaining is 180 ms; if it
     * took 500 ms, remaining clamps to 0. Posting through the decor view runs onServerResult on
     * the main thread. If the activity has no window, nothing is posted.
     */
    private fun scheduleDialogDismiss(
        dialogShownAt: Long,
        loadingDialog: Dialog,
        activity: Activity,
        context: Context,
        adCallId: String?,
        task: AdTask<AdDebuggerConfig>,
    ) {
        val elapsed = System.currentTimeMillis() - dialogShownAt
        val remaining = (MIN_DIALOG_DURATION_MS - elapsed).coerceAtLeast(0L)
        activity.window?.decorView?.postDelayed({
            onServerResult(loadingDialog, activity, task, context, adCallId)
        }, remaining)
    }

    private fun onServerResult(
        loadingDialog: Dialog,
        activity: Activity,
        result: AdTask<AdDebuggerConfig>,
        context: Context,
        adCallId: String?,
    ) {
        // The dialog is dismissed before the finishing check. A finishing activity then discards
        // the result without changing the activation state.
        if (loadingDialog.isShowing) loadingDialog.dismiss()
        if (activity.isFinishing) return
        // Any exception while reading the result or applying it is only logged at debug level, and
        // the screen is not opened.
        runCatching {
            val config = result.result
            if (config != null) {
                setEnabledByServer(
                    allowed = config.isAllowed2(),
                    ttlSeconds = config.getTtl2(),
                )
                BackgroundExecutor.callInBackground {
                    ConfigApplier.applyConfig(config)
                }
                // A denied config still updates the activation state and is still applied; only an
                // allowed one opens the screen.
                if (config.isAllowed2()) {
                    GfpAdDebuggerMainActivity.openSafely(context, adCallId)
                }
            }
        }.onFailure { NasLogger.d(TAG, "AdDebugger validation failed: %s", it) }
    }

    /**
     * 서버 검증으로 활성화되었고 만료 시각이 지나지 않았는지 여부.
     */
    internal fun isServerCacheValid(): Boolean =
        activationSource == ActivationSource.SERVER && System.currentTimeMillis() < serverExpiryTimestamp

    internal fun setEnabledByServer(
        allowed: Boolean,
        ttlSeconds: Int,
    ) {
        // A server grant overrides a CODE activation. Example: ttlSeconds = 60 gives an expiry 60 000 ms
        // from now; ttlSeconds <= 0 expires at once.
        if (allowed) {
            enabled.set(true)
            activationSource = ActivationSource.SERVER
            // ttlSeconds is multiplied by a Long, so large TTLs do not overflow Int arithmetic.
            serverExpiryTimestamp = System.currentTimeMillis() + ttlSeconds * 1000L
        } else {
            // A denial turns the debugger off only when the server had activated it; a CODE
            // activation stays enabled.
            if (activationSource == ActivationSource.SERVER) {
                enabled.set(false)
                activationSource = null
            }
            serverExpiryTimestamp = 0L
        }
    }

    /**
     * A dialog needs an Activity window, so nothing happens when no Activity can be resolved from
     * the context or it is finishing. dialogShownAt is taken after show() so the minimum duration
     * counts from display.
     */
    internal fun showLoadingAndValidate(context: Context, adCallId: String?) {
        val activity = ActivityResolver.findActivity(context)
        if (activity == null || activity.isFinishing) return
        val loadingDialog = createLoadingDialog(activity)
        loadingDialog.show()
        val dialogShownAt = System.currentTimeMillis()
        // The network call runs off the main thread; its completion callback hands the task to
        // scheduleDialogDismiss.
        BackgroundExecutor.callInBackground { fetchServerConfig() }
            .addCompleteCallback({ task ->
                scheduleDialogDismiss(
                    dialogShownAt,
                    loadingDialog,
                    activity,
                    context,
                    adCallId,
                    task,
                )
            })
    }

    /**
     * Example: at density 2.0, dp80 is 160 px. The dialog is not cancelable, so it closes only
     * through onServerResult.
     */
    internal fun createLoadingDialog(context: Context): Dialog {
        val des = context.resources.displayMetrics.density
        val dp80 = (80f * des).toInt()
        val progressBar = ProgressBar(context).apply {
            layoutParams =
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.CENTER,
                )
        }
        val container = FrameLayout(context).apply {
            minimumWidth = dp80
            minimumHeight = dp80
            addView(progressBar)
        }
        return AlertDialog.Builder(context)
            .setView(container)
            .setCancelable(false)
            .create()
    }

    /**
     * A response body of another type throws ClassCastException inside the background task.
     */
    internal fun fetchServerConfig(): AdDebuggerConfig =
        AdRequest.createAdDebuggerCaller().execute().body as AdDebuggerConfig

    /**
     * Runs on the view's main thread after the delay. isEnabled is not checked again here, so a
     * capture scheduled before disabling still runs unless it is removed.
     */
    private fun capture(view: View, tagName: String, sdkInfo: File, adUnitId: String) {
        try {
            ViewHierarchyCapturer.captureLayoutSnapshot(view, tagName, sdkInfo, adUnitId)
        } catch (e: Exception) {
            // 캡처 실패는 무시합니다.
        }
    }
}
