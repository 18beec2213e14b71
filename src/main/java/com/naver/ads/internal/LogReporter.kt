/*
 * Collects normal, error and crash logs and sends them to each configured log target. Each report
 * asks VisibilityTracker.factory to build one entry per target. Unless the device is offline, the
 * entry's request body is then posted to its neloUrl in the background, and its saved file is
 * deleted once the HTTP response reports success. initialize must run first: it sends leftover log
 * files, fills the observer list behind the lookup properties, and registers each observer with
 * one shared CallbackRegistry. Only crash reporting blocks its caller, for up to 500 ms, on a
 * latch counted down once per target.
 */
package com.naver.ads.internal

import android.app.Application
import android.content.Context
import com.naver.ads.NasLogger
import com.naver.ads.inspector.deviceevent.NetworkType
import com.naver.ads.inspector.neloevent.NeloErrorCategory
import java.io.Closeable
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import unnamed.AdTask
import unnamed.ApplicationObserver
import unnamed.BackgroundExecutor
import unnamed.BreadcrumbSink
import unnamed.CallbackRegistry
import unnamed.DeviceObserver
import unnamed.FragmentLifecycleObserver
import unnamed.LogObserver
import unnamed.LogTargets
import unnamed.ProcessObserver
import unnamed.Response3
import unnamed.SystemObserver
import unnamed.deleteFile
import unnamed.getNetworkType
import unnamed.isClassAvailable
import unnamed.isValidPackage
import unnamed.recentFiles

object LogReporter {

    val TAG: String = LogReporter::class.java.simpleName
    /**
     * Upper bound, in milliseconds, on how long reportCrashLog blocks waiting for its uploads.
     */
    private const val TIMEOUT_MILLIS = 500L

    /**
     * Age limit in seconds passed to recentFiles when picking leftover files; 604800 is 7 × 86400,
     * seven days.
     */
    private const val MAX_FILE_AGE_SECONDS = 604800

    /**
     * The fragment observer is added only when this class can be loaded at runtime, so initialize
     * does not depend on the fragment library being present.
     */
    private const val FRAGMENT_LIFECYCLE_CLASS =
        "androidx.fragment.app.FragmentManager\$FragmentLifecycleCallbacks"

    /**
     * Makes initialize run its body once; every later call does nothing.
     */
    private val initialized: AtomicBoolean = AtomicBoolean(false)
    /**
     * Every observer registers with this single registry, which is also exposed as
     * lifecycleListener.
     */
    private val callbackListener = CallbackRegistry()
    /**
     * Copy-on-write lets findObserver and closeObservers iterate safely while initialize is still
     * appending.
     */
    private val observers = CopyOnWriteArrayList<LogObserver>()

    /**
     * 초기화 함수
     *
     * @param context [Context]
     */
    fun initialize(context: Context) {
        // compareAndSet checks and flips the flag in one atomic step, so two concurrent first
        // calls cannot both register observers.
        if (initialized.compareAndSet(false, true)) {
            flushPendingLogs()

            // Only an Application context gets the application and fragment observers; with any
            // other context, applicationObserver stays null.
            if (context is Application) {
                observers.add(ApplicationObserver(context))
                if (isClassAvailable(FRAGMENT_LIFECYCLE_CLASS)) {
                    observers.add(FragmentLifecycleObserver(context))
                }
            }
            observers.add(ProcessObserver())
            observers.add(SystemObserver(context))
            observers.add(DeviceObserver(context))
            observers.add(PrivateDnsChangeEventCrawler(context))
            // Registration starts only after every observer has been added to the list.
            observers.forEach {
                it.register(callbackListener)
            }
        }
    }

    /**
     * 일반적인 로그 보고 함수
     *
     * @param message 로그 메시지
     * @param props 추가 프로퍼티
     */
    fun reportNormalLog(message: String, props: Map<String, String>) {
        // One entry and one upload per target; an empty target list sends nothing.
        for (
        uploadInfo in LogTargets.all()
        ) {
            VisibilityTracker.factory.logNormal(uploadInfo, message, props)
                .addSuccessCallbackInBackground {
                    // Connectivity is checked when the entry is ready, not when the report is
                    // made; offline, the entry is only logged and nothing is sent.
                    if (getNetworkType() != NetworkType.NETWORK_TYPE_OFFLINE) {
                        uploadLogEntry(it)
                    } else {
                        NasLogger.e(TAG, "Failed to report the normal log." + " network is unreachable.")
                    }
                }
                .addFailureCallbackInBackground {
                    logErrorWithMessage("Failed to report the normal log.", it)
                }
        }
    }

    /**
     * 에러 로그 보고 함수
     *
     * @param category [NeloErrorCategory]
     * @param throwable [Throwable]
     * @param props 추가 프로퍼티
     */
    fun reportErrorLog(
        category: NeloErrorCategory,
        throwable: Throwable,
        props: Map<String, String> = emptyMap()
    ) {
        // Falls back to NasCore.applicationContext when no ApplicationObserver exists, for example
        // before initialize or after it ran with a non-Application context.
        val context = applicationObserver?.context ?: NasCore.applicationContext
        if (context != null) {
            for (
            uploadInfo in LogTargets.all()
            ) {
                VisibilityTracker.factory.logError(uploadInfo, category, throwable, props)
                    .addSuccessCallbackInBackground {
                        if (getNetworkType() != NetworkType.NETWORK_TYPE_OFFLINE) {
                            uploadLogEntry(it)
                        } else {
                            NasLogger.e(TAG, "Failed to report the error log." + " network is unreachable.")
                        }
                    }
                    .addFailureCallbackInBackground {
                        logErrorWithMessage("Failed to report the error log.", it)
                    }
            }
        } else {
            NasLogger.w(TAG, "Failed to report the error log. context is null.")
        }
    }

    /**
     * 크래쉬 로그 보고 함수
     *
     * @param throwable [Throwable]
     */
    fun reportCrashLog(throwable: Throwable) {
        val context = applicationObserver?.context ?: NasCore.applicationContext
        if (context != null) {
            // Only targets whose basePackages match the throwable, as judged by isValidPackage,
            // get a crash entry; with three targets and one match, the latch below starts at 1.
            val validInfoList = LogTargets.all().filter {
                throwable.isValidPackage(it.basePackages)
            }

            // Each target counts down exactly once: after the upload completes (in
            // handleUploadResult), when offline, or when building the entry fails. A count of zero
            // makes await return at once.
            val latch = CountDownLatch(validInfoList.size)
            validInfoList.forEach {
                VisibilityTracker.factory.logCrash(context, it, throwable)
                    .addSuccessCallbackInBackground { logEntry ->
                        if (getNetworkType() != NetworkType.NETWORK_TYPE_OFFLINE) {
                            uploadLogEntry(logEntry, latch)
                        } else {
                            NasLogger.e(TAG, "Failed to report the crash log." + " network is unreachable.")
                            latch.countDown()
                        }
                    }
                    .addFailureCallbackInBackground {
                        logFailureAndCountDown("Failed to report the crash log.", latch, it)
                    }
            }

            try {
                // Blocks the calling thread until every target is done or 500 ms pass; on timeout
                // only a message is logged, and pending uploads are not cancelled.
                if (!latch.await(TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)) {
                    NasLogger.e(TAG, "Failed to report the crash log." + " timeout.")
                }
            } catch (e: InterruptedException) {
                // Restores the interrupt flag, which is cleared when InterruptedException is
                // thrown.
                Thread.currentThread().interrupt()
            }
        } else {
            NasLogger.w(TAG, "Failed to report the crash log. context is null.")
        }
    }

    /**
     * Nelo Report에 전송하지 못한 event 전송 함수
     */
    private fun flushPendingLogs() {
        // Offline at startup, no leftover files are sent during this initialize.
        if (getNetworkType() != NetworkType.NETWORK_TYPE_OFFLINE) {
            BackgroundExecutor
                .callInBackground {
                    // Files are listed on a background thread, and the resulting array is handed
                    // to LogFileDispatcher.
                    recentLogFiles
                }
                .addSuccessCallbackInBackground(LogFileDispatcher)
                .addFailureCallbackInBackground {
                    NasLogger.e(
                        TAG,
                        "Failed to report the remained nelo events. ${it.message}"
                    )
                }
        }
    }

    /**
     * 로그 파일 업로드 함수
     *
     * @param url NELO REPORT 주소
     * @param requestBody 업로드 HTTP BODY
     * @param fileNames 로그를 저장했던 파일 이름
     * @param latch [CountDownLatch]
     */
    private fun uploadLogFiles(
        url: String,
        requestBody: String,
        fileNames: List<String>,
        latch: CountDownLatch? = null,
    ) {
        // The complete callback fires on success and on failure, so handleUploadResult can release
        // the latch on both paths.
        BackgroundExecutor.callInBackground {
            sendRequest(url, requestBody)
        }.addCompleteCallbackInBackground {
            handleUploadResult(fileNames, latch, it)
        }
    }

    /**
     * HTTP REQUEST 함수
     *
     * @param url NELO REPORT 주소
     * @param body HTTP BODY
     * @return [Response3]
     */
    private fun sendRequest(url: String, body: String): Response3 {
        // execute blocks; its only caller runs it inside callInBackground, off the calling thread.
        return HttpApi.client
            .newCall(url, body)
            .execute()
    }

    /**
     * 로그 업로드후 목표 서버로부터 전송받은 응답에 따라 처리하는 함수
     *
     * @param fileNames 로그를 저장했던 파일 이름
     * @param latch [CountDownLatch]
     * @param task [AdTask]
     */
    private fun handleUploadResult(
        fileNames: List<String>,
        latch: CountDownLatch?,
        task: AdTask<*>
    ) {
        // A failed task and a result of another type both yield null and fall through to the
        // failure branch.
        val response = if (task.isSuccessful) {
            task.result as? Response3
        } else {
            null
        }
        val rawResponse = response?.rawResponse

        // Files are deleted only when the HTTP response reports success; any other outcome leaves
        // them on disk.
        if (response != null && rawResponse != null && rawResponse.isSuccessful) {
            fileNames.forEach {
                if (!deleteFile(it)) {
                    NasLogger.w(
                        TAG,
                        "Failed to delete the nelo event file. fileName: $it",
                    )
                }
            }
        } else {
            NasLogger.w(TAG, "Failed to report the nelo event.")
        }
        // Counted down on every path, including failure, so a rejected upload does not hold
        // reportCrashLog until its timeout.
        latch?.countDown()
    }

    /**
     * 옵져버 검색 함수
     *
     * @param T [LogObserver] 상속 클래스
     * @param type [Class] 타입
     * @return [type]의 [LogObserver]
     */
    private fun <T : LogObserver> findObserver(type: Class<T>): T? {
        // Returns the first observer of the type in insertion order, or null when there is none,
        // as before initialize.
        return observers.filter { type.isInstance(it) }.getOrNull(0) as? T
    }

    /**
     * 로그 보고 함수
     *
     * @param message 로그 메세지
     * @param e [Exception]
     */
    private fun logErrorWithMessage(message: String, e: Exception) {
        // A null e.message is appended by StringBuilder as the text "null".
        NasLogger.e(
            TAG,
            StringBuilder(message)
                .append(' ')
                .append(e.message)
                .toString()
        )
    }

    /**
     * nelo report 실패시 수행하는 함수
     *
     * @param message 로그 메세지
     * @param latch [CountDownLatch]
     * @param e [Exception]
     */
    private fun logFailureAndCountDown(
        message: String,
        latch: CountDownLatch,
        e: Exception
    ) {
        logErrorWithMessage(message, e)
        latch.countDown()
    }

    /**
     * 로그 업로드 함수
     *
     * @param logEntry [VisibilityTracker]
     * @param latch [CountDownLatch]
     */
    private fun uploadLogEntry(
        logEntry: VisibilityTracker,
        latch: CountDownLatch? = null,
    ) {
        // Wraps the entry's single file name in a list, so single entries and batched flushes
        // share one upload path.
        uploadLogFiles(
            logEntry.neloUrl,
            logEntry.requestBody,
            listOf(logEntry.fileName),
            latch
        )
    }

    /**
     * 내부 옵저버 수동 해제 함수
     */
    internal fun closeObservers() {
        // Only observers that implement Closeable are closed. The list is not cleared and
        // initialized stays true, so the lookups still return closed observers and initialize will
        // not register new ones.
        observers.filterIsInstance<Closeable>().forEach(Closeable::close)
    }

    private val applicationObserver: ApplicationObserver?
        get() = findObserver(ApplicationObserver::class.java)

    val deviceObserver: DeviceObserver?
        get() = findObserver(DeviceObserver::class.java)

    /**
     * Exposes the shared CallbackRegistry as a BreadcrumbSink, available even before initialize.
     */
    val lifecycleListener: BreadcrumbSink
        get() = callbackListener

    val fragmentObserver: FragmentLifecycleObserver?
        get() = findObserver(FragmentLifecycleObserver::class.java)

    val contextObserver: PrivateDnsChangeEventCrawler?
        get() = findObserver(PrivateDnsChangeEventCrawler::class.java)

    val systemObserver: SystemObserver?
        get() = findObserver(SystemObserver::class.java)

    /**
     * Recomputed on each access, so every flush sees the current files.
     */
    private val recentLogFiles: Array<File>
        get() = recentFiles(MAX_FILE_AGE_SECONDS)

    /**
     * 남은 로그 파일을 URL별로 묶어 전송하는 함수 객체 (에러 로그 파일은 이름 역순으로 최대 3개만 전송)
     */
    private object LogFileDispatcher : (Array<File>) -> Unit {

        // Sorts names in reverse, because the arguments to compareValues are swapped; "x_2" comes
        // before "x_1".
        private class FileNameComparator : Comparator<File> {
            override fun compare(o1: File, o2: File): Int {
                return compareValues(o2.name, o1.name)
            }
        }

        override fun invoke(file: Array<File>) {
            val neloFiles = mutableListOf<File>()
            val otherFiles = mutableListOf<File>()

            // A file counts as an error-log file when its name contains nelo_error_log_; all other
            // files are sent without a cap.
            file.forEach {
                if (it.name.contains("nelo_error_log_")) {
                    neloFiles.add(it)
                } else {
                    otherFiles.add(it)
                }
            }

            // With error files x_1 to x_5, the reversed order keeps x_5, x_4 and x_3; these come
            // before every other file.
            val needFiles = neloFiles
                .sortedWith(FileNameComparator())
                .take(3) + otherFiles

            // Files that share a URL go into one request whose body is their bodies in brackets,
            // joined by ", ", e.g. "[b1, b2]".
            VisibilityTracker.factory.groupByNeloUrl(needFiles)
                .forEach { (url, files) ->
                    val joinedMessage =
                        files.joinToString(prefix = "[", postfix = "]") {
                            it.requestBody
                        }
                    // No latch is passed, so nothing waits for flush uploads; each group's files
                    // are deleted only if that group's request succeeds.
                    uploadLogFiles(url, joinedMessage, files.map { it.fileName })
                }
        }
    }
}
