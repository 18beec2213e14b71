/*
 * Downloads image URLs as a cancellable batch, reports progress and outcome to a replaceable
 * DownloadProgressCallback, and shows dialogs when a batch fails. The entry points download,
 * downloadAll and downloadAndShareImage each install a listener and then call startDownloads.
 * startDownloads turns the URLs into DownloadInfo objects, fetches them in parallel, and then
 * either copies them to public storage or keeps the temporary files in place. Three
 * MutableStateFlows are shared between the batch coroutine and two collectors started in init. The
 * collectors turn those values into listener callbacks, and each terminal state is followed by
 * Clear, which zeroes the counters.
 */
package net.daum.android.cafe.download

import net.daum.android.cafe.R

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import java.io.IOException
import java.net.URL
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import net.daum.android.cafe.push.DownloadState
import net.daum.android.cafe.util.setting.DataStoreManager
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.domain.model.isSuccess
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError
import androidx.appcompat.app.AlertDialog
import unnamed.DaumImageUrl
import unnamed.DownloadInfo
import unnamed.DownloadNotificationListener
import unnamed.DownloadProgressCallback
import unnamed.ImageShareTask
import unnamed.MultiDownloadTask
import unnamed.TenthCdnImageUrl

/**
 * Every coroutine runs in the activity's lifecycleScope, so all collectors and batches stop when
 * that lifecycle is destroyed.
 */
class CafeDownloadManager(
    private val activity: Activity,
    private val lifecycleScope: LifecycleCoroutineScope,
) {
    /**
     * Each entry point replaces this listener, and every callback goes through ?., so with no
     * listener the updates are simply dropped.
     */
    private var progressListener: DownloadProgressCallback? = null
    /**
     * Holds the latest batch, which a new batch cancels. The cancel lambdas given to the listeners
     * also read it, as does the cancellation handler.
     */
    private var downloadJob: Job? = null

    /**
     * Each FileDownloadProcess receives this shared progress total. On success it is set to
     * urls.size * 100, for example 300 for three files.
     */
    private val totalProgressFlow = MutableStateFlow(0)
    /**
     * The highest 1-based start index reached so far, passed as the second argument of onProgress.
     */
    private val completedCountFlow = MutableStateFlow(0)
    private val downloadStateFlow = MutableStateFlow(DownloadState.Clear)

    init {
        lifecycleScope.launch {
            // StateFlow drops equal consecutive values, and this filter also hides the zero that
            // Clear writes, so onProgress only sees real changes.
            totalProgressFlow
                .filter { it != 0 }
                .onEach {
                    progressListener?.onProgress(it, completedCountFlow.value)
                }
                .launchIn(this)

            // The state collector runs as a separate child coroutine beside the progress
            // collector.
            launch {
                downloadStateFlow
                    .onEach {
                        // Success is handled 200 ms late, and the collector is suspended during
                        // that pause, so states set meanwhile are conflated and only the latest
                        // one is seen afterwards.
                        if (it == DownloadState.Success) delay(200)
                    }
                    .collect { state ->
                        when (state) {
                            DownloadState.Queued -> progressListener?.onAddedQueue()
                            DownloadState.Progress -> progressListener?.onStartProgress()
                            DownloadState.Success -> {
                                progressListener?.onSuccess()
                                // Writing Clear from inside the collector makes this same
                                // collector receive it next, which resets both counters.
                                downloadStateFlow.emit(DownloadState.Clear)
                            }
                            DownloadState.Failure -> {
                                progressListener?.onFailure()

                                AlertDialog.Builder(activity)
                                    .setTitle(R.string.ImageViewerActivity_multi_download_fail_title)
                                    .setMessage(R.string.ImageViewerActivity_multi_download_fail_message)
                                    .setPositiveButton(R.string.confirmation) { _, _ -> }
                                    .setCancelable(true)
                                    .show()

                                downloadStateFlow.emit(DownloadState.Clear)
                            }
                            DownloadState.FailNoSpaceError -> {
                                progressListener?.onFailure()

                                AlertDialog.Builder(activity)
                                    .setTitle(R.string.ImageViewerActivity_multi_download_fail_no_space_error_title)
                                    .setPositiveButton(R.string.confirmation) { _, _ -> }
                                    .setCancelable(true)
                                    .show()

                                downloadStateFlow.emit(DownloadState.Clear)
                            }
                            // The flow's initial value, and every terminal state, ends here. The
                            // zero written to totalProgressFlow is filtered out by the progress
                            // collector.
                            DownloadState.Clear -> {
                                totalProgressFlow.emit(0)
                                completedCountFlow.emit(0)
                            }
                        }
                    }
            }
        }
    }

    /**
     * Allows at most four tasks at once. URL resolution and the downloads share this limit.
     */
    private val downloadDispatcher = Dispatchers.IO.limitedParallelism(4)

    fun startDownloads(urls: List<String>, saveToPublicScope: Boolean) {
        // The old batch's catch block compares downloadJob with its own job, so once the new job
        // is stored at the end of this method, the old batch no longer resets the state.
        downloadJob?.cancel()

        val job = lifecycleScope.launch {
            try {
                downloadStateFlow.emit(DownloadState.Queued)

                // An empty URL list makes first() throw NoSuchElementException, which the generic
                // catch turns into Failure.
                val downloadInfoList = convertUrlToDownloadInfo(urls, saveToPublicScope).also {
                    progressListener?.updateDownloadInfoBeforeQueue(it.first())
                }

                downloadStateFlow.emit(DownloadState.Progress)

                // Tasks run on up to four threads, so the atomic counter gives each one a distinct
                // start index: the third task to start gets 3.
                val count = AtomicInteger()
                val deferred = downloadInfoList.map { downloadInfo ->
                    async(downloadDispatcher) {
                        val countValue = count.incrementAndGet()
                        downloadProcess(countValue, downloadInfo)
                    }.also { job ->
                        job.invokeOnCompletion { e ->
                            // a cancelled download leaves its temporary file behind
                            if (e is CancellationException) {
                                DownloadStorage.deleteFileUrl(downloadInfo.temporaryFileUri)
                            }
                        }
                    }
                }

                // awaitAll returns the results in the same order as the URLs.
                val resultList = deferred.awaitAll()

                if (saveToPublicScope) {
                    copyToPublicStorage(resultList)
                } else {
                    setDestFileUri(resultList)
                }

                removeTemporaryFiles(resultList)

                // If any result failed, a NoSpaceLeftError anywhere takes priority. For example,
                // [Success, Error(NoSpaceLeft), Error(other)] leads to FailNoSpaceError.
                if (resultList.isNotEmpty() && resultList.any { !it.isSuccess }) {
                    val innerError = (resultList.firstOrNull {
                        it is CafeAsyncState.Error && it.error is CafeStateError.NoSpaceLeftError
                    })

                    if (innerError != null) {
                        downloadStateFlow.emit(DownloadState.FailNoSpaceError)
                    } else {
                        downloadStateFlow.emit(DownloadState.Failure)
                    }

                    // Returning here skips the final counters, and the Clear that follows the
                    // failure dialog zeroes them.
                    return@launch
                }

                // The final values are written before Success so the listener sees full progress,
                // for example count 3 and total 300 for three URLs.
                completedCountFlow.emit(urls.size)
                totalProgressFlow.emit(urls.size * 100)

                downloadStateFlow.emit(DownloadState.Success)
            } catch (e: CancellationException) {
                // A cancel with no newer batch behind it resets the state, progress and count.
                if (downloadJob === coroutineContext[Job]) downloadStateFlow.value = DownloadState.Clear
                // Rethrowing lets the coroutine finish as cancelled rather than completing
                // normally.
                throw e
            } catch (e: Exception) {
                // Any other exception ends the batch with the generic failure dialog.
                downloadStateFlow.emit(DownloadState.Failure)
            }
        }.also {
            it.invokeOnCompletion {  }
        }

        downloadJob = job
    }

    /**
     * Tasks can reach this point out of order, so the count is only ever raised. If task 4 sets it
     * before task 3 arrives, it stays at 4.
     */
    private suspend fun downloadProcess(count: Int, downloadInfo: DownloadInfo): CafeAsyncState<DownloadInfo> {
        if (completedCountFlow.value < count) completedCountFlow.value = count

        return FileDownloadProcess(downloadInfo, totalProgressFlow).execute()
    }

    private suspend fun convertUrlToDownloadInfo(
        urlList: List<String>,
        saveToPublicScope: Boolean,
    ): List<DownloadInfo> {
        // coroutineScope returns only when every resolution has finished, keeps the results in
        // input order, and cancels the others if one throws.
        return coroutineScope {
            urlList.map { url ->
                async(downloadDispatcher) {
                    getDownloadInfo(url, saveToPublicScope)
                }
            }.awaitAll()
        }
    }

    /**
     * Rewrites the URL according to which image pattern it matches, upgrades http to https, and
     * then asks DownloadInfoResolver for the file details.
     */
    private fun getDownloadInfo(url: String, saveToPublicScope: Boolean): DownloadInfo {
        val downloadInfoResolver = DownloadInfoResolver()
        var downloadUrl: String = url

        if (TenthCdnImageUrl.PATTERN.matcher(downloadUrl).find()) {
            try {
                // A URL without a query gets "?" and one with a query gets "&".
                // MalformedURLException is an IOException, so a malformed URL is left unchanged.
                val separator = if (URL(downloadUrl).query == null) "?" else "&"
                downloadUrl = "$downloadUrl${separator}x-content-disposition=inline"
            } catch (e: IOException) {
                e.printStackTrace()
            }
        } else if (DaumImageUrl.PATTERN.matcher(downloadUrl).find()) {
            val matcher = DaumImageUrl.PATTERN.matcher(downloadUrl)
            if (matcher.find()) {
                val group = matcher.group(2)
                    ?: return downloadInfoResolver.getDownloadInfo(DownloadRequest(downloadUrl, saveToPublicScope))
                // The last four characters of the captured group are removed before it is placed
                // in the new path.
                downloadUrl = "https://t1.imagecdn.example/cfile/cafe/${group.substring(0, group.length - 4)}"
            }
        }

        if (downloadUrl.startsWith("http://")) {
            downloadUrl = downloadUrl.replace("http://", "https://")
        }

        return downloadInfoResolver.getDownloadInfo(DownloadRequest(downloadUrl, saveToPublicScope))
    }

    private fun copyToPublicStorage(fileList: List<CafeAsyncState<DownloadInfo>>) {
        // Every file in the batch is copied with the same timestamp, in seconds.
        val currentTimeSec = System.currentTimeMillis() / 1000
        fileList
            .filter { it.data?.isDownloadFinished == true }
            .forEach {
                DownloadStorage.copyResultToPublicStorage(it.data!!, currentTimeSec)
            }

        // Finished files are scanned in a second pass, after all copies have been made.
        fileList
            .filter { it.data?.isDownloadFinished == true }
            .forEach {
                it.data?.let { data -> DownloadStorage.scanDownloadFile(data) }
            }
    }

    /**
     * Deletes the temporary file of each unfinished download, and of each finished one saved to
     * public scope, since that one has already been copied.
     */
    private fun removeTemporaryFiles(fileList: List<CafeAsyncState<DownloadInfo>>) {
        fileList
            .filter { it.data != null && (!it.data!!.isDownloadFinished || it.data!!.isSaveToPublicScope) }
            .forEach {
                DownloadStorage.deleteFileUrl(it.data?.temporaryFileUri)
            }
    }

    /**
     * Used on the share path, where each destination becomes its temporary file.
     * removeTemporaryFiles keeps those files when they are finished and not in public scope.
     */
    private fun setDestFileUri(fileList: List<CafeAsyncState<DownloadInfo>>) {
        fileList
            .forEach {
                it.data?.apply {
                    destFileUri = temporaryFileUri
                }
            }
    }

    /**
     * A null URL is ignored. Otherwise one file is saved to public storage and reported through a
     * notification listener.
     */
    fun download(url: String?) {
        if (url == null) {
            return
        }

        // fixme DI 위임 필요
        progressListener = DownloadNotificationListener(activity)
        startDownloads(listOf(url), true)
    }

    fun downloadAll(urls: List<String>) {
        // The listener is replaced before the dialog appears, so it is changed even if the user
        // declines. Its cancel lambda stops whichever batch is current.
        progressListener = MultiDownloadTask(activity, urls) { downloadJob?.cancel() }

        AlertDialog.Builder(activity)
            .setTitle(
                activity.resources.getString(
                    R.string.ImageViewerActivity_multi_download_confirm_title,
                    urls.size
                )
            )
            .setMessage(R.string.ImageViewerActivity_multi_download_confirm_message)
            .setPositiveButton(R.string.ok) { dialog, which ->
                // 멀티다운로드는 공용 경로 저장함
                startDownloads(urls, true)
            }
            .setNegativeButton(R.string.cancel) { _, _ -> }
            .setCancelable(true)
            .show()
    }

    /**
     * A null URL is ignored. Otherwise the file stays in its temporary location so ImageShareTask
     * can use it.
     */
    fun downloadAndShareImage(url: String?) {
        if (url == null) {
            return
        }

        // fixme DI 위임 필요
        progressListener = ImageShareTask(activity) { downloadJob?.cancel() }
        startDownloads(listOf(url), false)
    }

    @Suppress("MagicNumber")
    fun migrate() {
        // Reads the stored version synchronously, defaulting to 0, and starts the rename service
        // only when that value is below 3.
        val version = DataStoreManager.getIntSync("SF_DOWNLOAD_PATH_MIGRATION_KEY", 0)
        if (version >= 3) {
            return
        }

        activity.startService(Intent(activity, DownloadPathRenameIntentService::class.java))
    }

    /**
     * Carries the URL and the public-scope flag to DownloadInfoResolver.
     */
    inner class DownloadRequest(val url: String, val isSaveToPublicShareScope: Boolean)

    companion object {
        fun newInstance(activity: Activity): CafeDownloadManager {
            // The cast throws ClassCastException for an Activity that is not a LifecycleOwner.
            val lifecycleScope = (activity as LifecycleOwner).lifecycleScope
            return CafeDownloadManager(activity, lifecycleScope)
        }
    }
}
