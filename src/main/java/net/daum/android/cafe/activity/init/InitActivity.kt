/*
 * Startup screen that holds the splash screen while the view model prepares a startup Event, then
 * picks one of three paths: a forced-update dialog, opening the event, or going home. Going home
 * may first ask for the notification permission, and the permission result leads straight to
 * routeToHome. When an opened event screen returns, onActivityResult makes the same
 * permission-or-home choice. onCreate also queues the app-state log work, runs the download and
 * locale migrations and swallows back presses. The lock-screen hooks in onStart and finish wrap
 * the activity's short life.
 */
package net.daum.android.cafe.activity.init

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import net.daum.android.cafe.RequestCode
import net.daum.android.cafe.activity.homemain.HomeMainActivity
import net.daum.android.cafe.activity.lock.LockScreenManager
import net.daum.android.cafe.dao.base.CafeServerSettings
import net.daum.android.cafe.download.CafeDownloadManager
import net.daum.android.cafe.extension.launchWithLifecycle
import net.daum.android.cafe.model.Event
import unnamed.AndroidVersions
import net.daum.android.cafe.widget.CafeDialog
import unnamed.CafeAppInfo
import unnamed.CafeBaseActivity
import unnamed.CafeIntentUtils
import unnamed.CafeScheme
import unnamed.AppLocaleManager
import unnamed.DataStoreEventPolicy
import unnamed.EventHandler
import unnamed.PermissionChecker
import unnamed.ShortcutHelper
import net.daum.android.cafe.R
import net.daum.android.cafe.util.ToastUtil

/**
 * - application 및 사용자의 첫 진입 시 호출
 */
class InitActivity : CafeBaseActivity() {
    private val viewModel: InitViewModel by viewModels()
    /**
     * Registered as a field so it exists before the activity starts; the grant result is ignored,
     * so granted or denied both go home.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        routeToHome()
    }

    /**
     * The splash stays up while this is false, and only the forced-update branch sets it, so the
     * dialog can show.
     */
    var isReady = false

    /**
     * Runs on every finish, including the one at the end of routeToHome, so the lock screen is
     * flagged for the next start activity.
     */
    override fun finish() {
        LockScreenManager.INSTANCE.setShowLockScreenOnStartActivity()
        super.finish()
    }

    override val needRequestOrientationPortrait = false

    // Scheme 값이 있으면 해당 경로, 없으면 HomeMainActivity 로 이동
    fun routeToHome() {
        // Reuses the launching intent, so its data and extras reach the next screen; the shortcut
        // check wins over a URI scheme.
        val intent = intent
        if (ShortcutHelper.isShortcut(intent)) {
            ShortcutHelper.goAppHomeWithScheme(this, intent)
        } else if (CafeScheme.isUriScheme(intent.data)) {
            CafeScheme.getCafeScheme(intent.data).goAppHomeWithScheme(this)
        } else {
            intent.setClass(this, HomeMainActivity::class.java)
            // Assigning replaces any flags the launching intent carried, leaving only CLEAR_TOP.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
        }
        // Each branch ends this activity, so the startup screen never stays in the back stack.
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the event screen opened with EVENT_VIEW is handled here; other request codes are
        // ignored.
        if (requestCode == RequestCode.EVENT_VIEW.code) {
            // On Android 13 and above, and only when the checker says to ask, the permission
            // prompt comes before going home.
            if (AndroidVersions.isTiramisuOrAbove() && PermissionChecker.shouldShowRequestPermission(this, Manifest.permission.POST_NOTIFICATIONS)) {
                permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            } else {
                routeToHome()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen must be installed before super.onCreate.
        val splashScreen = installSplashScreen()
        super.onCreate(savedInstanceState)
        splashScreen.setKeepOnScreenCondition { !isReady }

        // A null event has no type and fails the second check, so it takes the plain
        // permission-or-home path.
        viewModel.startHomeEvent.launchWithLifecycle(this) { event: Event? ->
            // 강제 업데이트:
            //   "업데이트" 를 누르면 startHome() 하지 않는다.
            if (event?.type == InitViewModel.NEED_FORCE_UPDATE) {
                // The dialog cannot be cancelled and neither button calls routeToHome, so the app
                // stays here after a forced update.
                isReady = true
                CafeDialog.Builder(this, R.style.CafeUpdateDialog)
                    .setTitle(R.string.update_dialog_title)
                    .setMessage(R.string.update_dialog_message)
                    .setCancelable(false)
                    .setNegativeButton(R.string.update_dialog_check_notice_btn, this::onOpenNoticeClick)
                    .setPositiveButton(R.string.update_dialog_btn, this::onOpenMarketClick)
                    .show()
            } else if (event != null && DataStoreEventPolicy.getInstance().isEventOpenAllowed(event.permlink)) {
                val eventHandler = EventHandler.newInstance(this, event)
                // If the handler opens a screen, the flow resumes in onActivityResult with the
                // same request code.
                val eventHandled = eventHandler.handle(RequestCode.EVENT_VIEW)
                // An event the handler declines falls back to the same path as having no event.
                if (!eventHandled) {
                    if (AndroidVersions.isTiramisuOrAbove() && PermissionChecker.shouldShowRequestPermission(this, Manifest.permission.POST_NOTIFICATIONS)) {
                        permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                    } else {
                        routeToHome()
                    }
                }
            } else {
                if (AndroidVersions.isTiramisuOrAbove() && PermissionChecker.shouldShowRequestPermission(this, Manifest.permission.POST_NOTIFICATIONS)) {
                    permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                } else {
                    routeToHome()
                }
            }
        }

        viewModel.showToastEvent.launchWithLifecycle(this) {
            ToastUtil.showToast(this, it)
        }

        // A new one-time request is queued on every onCreate, including after the activity is
        // recreated.
        WorkManager.getInstance(this).enqueue(OneTimeWorkRequest.Builder(AppStateLogRequest::class.java).build())

        CafeDownloadManager.newInstance(this).migrate()
        AppLocaleManager.INSTANCE.migrate()

        // 초기화 중에는 뒤로 가기를 무시한다.
        onBackPressedDispatcher.addCallback(this) {
        }
    }

    override fun onStart() {
        // Runs before super.onStart, so the lock screen is skipped while the startup screen is
        // shown.
        LockScreenManager.INSTANCE.skipLockScreenOnce()
        super.onStart()
    }

    private fun onOpenMarketClick(di: DialogInterface, i: Int) {
        di.dismiss()
        CafeIntentUtils.openMarketDaumCafe(this)
    }

    private fun onOpenNoticeClick(di: DialogInterface, i: Int) {
        di.dismiss()
        // The query sends platform=android and the current version name, appended to the server's
        // notice URL.
        val query = mapOf("platform" to "android", "appVersion" to CafeAppInfo.getVersionName())
        CafeIntentUtils.openUrl(this, CafeIntentUtils.buildUrlWithQuery(CafeServerSettings.INSTANCE.cafeServer.noticeUrl, query))
    }
}
