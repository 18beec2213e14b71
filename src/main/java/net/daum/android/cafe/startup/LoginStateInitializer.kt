/*
 * Watches login-state changes and login-SDK exception states for the life of the process, and
 * keeps app-wide services in step with the current account. On a login result it records the
 * account's ids, registers push, syncs and migrates app home, prunes visit logs and queues a
 * visit-log send. On logout it clears the ids, unsubscribes push and cleans app home. Both
 * branches refresh the emoticon session and clear notifications. The declared dependencies make
 * the graph, cafe and login initializers run before this one.
 */
package net.daum.android.cafe.startup

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkManager
import net.daum.android.cafe.db.history.visit.VisitLogSendWorker
import androidx.lifecycle.ProcessLifecycleOwner
import com.kakao.adfit.AdFitSdk
import com.kakao.emoticon.KakaoEmoticon
import com.kakao.sdk.common.KakaoSdk
import javax.inject.Inject
import net.daum.android.cafe.activity.homemain.apphome.AppHomeMigrationRepository
import net.daum.android.cafe.activity.homemain.apphome.AppHomeRepository
import net.daum.android.cafe.activity.homemain.apphome.AppHomeRepositoryCleaner
import net.daum.android.cafe.extension.launchWithLifecycle
import net.daum.android.cafe.feature.login.CafeLoginInitializer
import net.daum.android.cafe.login.domain.usecase.GetExceptionStateUseCase
import net.daum.android.cafe.push.NotificationController
import net.daum.android.cafe.util.AppStateSender
import net.daum.android.cafe.util.CafePageInfoUtils
import net.daum.android.cafe.util.PushManager
import net.daum.android.cafe.util.setting.UserDataStoreManager
import unnamed.CafeTiaraLogger
import unnamed.LoginStateInjector
import unnamed.GetLoginStateChangedUseCase
import androidx.startup.Initializer
import unnamed.LastLoginUserIdUseCase
import unnamed.LoginAccountModel
import unnamed.LoginState
import unnamed.VisitLogRepository

class LoginStateInitializer : Initializer<Unit> {
    /**
     * Set by LoginStateInjector at the start of create; reading any lateinit field before that
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var getLoginStateChangedUseCase: GetLoginStateChangedUseCase

    @Inject
    lateinit var getExceptionStateUseCase: GetExceptionStateUseCase

    @Inject
    lateinit var getLastLoginUserIdUseCase: LastLoginUserIdUseCase

    @Inject
    lateinit var visitLogClearRepository: VisitLogRepository

    @Inject
    lateinit var appHomeRepository: AppHomeRepository

    @Inject
    lateinit var appHomeMigrationRepository: AppHomeMigrationRepository

    override fun create(context: Context) {
        // Injection must come first because both collectors below read the lateinit fields.
        LoginStateInjector
            .resolve(context)
            .inject(this)
        // Both flows are tied to the process-wide lifecycle rather than to any single activity.
        val lifecycle = ProcessLifecycleOwner.get().lifecycle
        getLoginStateChangedUseCase()
            .launchWithLifecycle(lifecycle) {
                // Only Login and Logout results do anything; every other LoginState.Result falls
                // through to Unit.
                when (it) {
                    is LoginState.Result.Login -> {
                        // Ids are stored first, so the later steps in this branch run with the
                        // account already recorded.
                        setOrClearByLoginAccount(context, it.data)
                        PushManager.registerByFirebaseMessagingInstance()
                        appHomeRepository.sync()
                        appHomeMigrationRepository.migrateAppHome()
                        visitLogClearRepository.removeLogsExceptForMine()
                        // The account's visit log is sent to rescore its quick icons; the worker
                        // skips the send while the last one is recent (VisitLogSendIntervals).
                        WorkManager.getInstance(context).enqueueUniqueWork(
                            "VisitLogSendWorker", ExistingWorkPolicy.KEEP, VisitLogSendWorker.createRequest()
                        )
                        KakaoEmoticon.updateSessionState()
                        NotificationController.clear()
                    }

                    is LoginState.Result.Logout -> {
                        setOrClearByLoginAccount(context, it.data)
                        // The unsubscribe uses the id from getLastLoginUserIdUseCase, not the
                        // logout result's data.
                        PushManager.unsubscribe(getLastLoginUserIdUseCase())
                        AppHomeRepositoryCleaner().invoke()
                        KakaoEmoticon.updateSessionState()
                        NotificationController.clear()
                    }

                    else -> Unit
                }
            }

        // Exception states are collected separately from login results and only passed on to
        // AppStateSender.
        getExceptionStateUseCase()
            .launchWithLifecycle(lifecycle) { errorInfo ->
                AppStateSender.sendLoginSdkError(errorInfo)
            }
    }

    /**
     * A null account clears everything: the user data store gets null, AdFit account info is
     * cleared and both Tiara ids become null.
     */
    private fun setOrClearByLoginAccount(context: Context, loadTrigger: LoginAccountModel?) {
        // null 대신 빈 값으로 보낸다.
        CafePageInfoUtils.setUserId(loadTrigger?.userId ?: "")
        UserDataStoreManager.setOrClear(loadTrigger?.userId)
        // kakaoAppUserId is a string, so "12345" becomes 12345L and is given to AdFit, while a
        // non-numeric or missing value gives null and clears AdFit instead.
        val kakaoUserId = loadTrigger?.kakaoAppUserId?.toLongOrNull()
        if (kakaoUserId != null) {
            AdFitSdk.setKakaoUserId(context, KakaoSdk.appKey, kakaoUserId)
        } else {
            AdFitSdk.clearKakaoAccountInfo()
        }
        // Tiara gets the raw string even when it is not numeric, unlike AdFit above.
        CafeTiaraLogger.instance.settings.appUserId = loadTrigger?.kakaoAppUserId
        CafeTiaraLogger.instance.settings.daumUserId = loadTrigger?.userId
    }

    /**
     * androidx.startup runs these initializers before create, so the injector and the login SDK
     * are ready by then.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = listOf(
        DependencyGraphInitializer::class.java,
        CafeInitializer::class.java,
        CafeLoginInitializer::class.java,
    )
}
