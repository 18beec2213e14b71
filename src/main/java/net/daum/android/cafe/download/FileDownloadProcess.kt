/*
 * Downloads one DownloadInfo's sourceUrl over HttpURLConnection into a uniquely named file in the
 * app cache directory, reporting progress both on the item and on a percentage flow. execute runs
 * process and, on failure, forwards the error cause to AppStateSender before returning the state
 * unchanged. process records temporaryFileUri as soon as the cache file is chosen and sets
 * isDownloadFinished on success. Coroutine cancellation is checked before connecting and after
 * every read, and it is rethrown rather than turned into an error state.
 */
package net.daum.android.cafe.download

import android.system.ErrnoException
import android.system.OsConstants
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import java.io.FileOutputStream
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.HttpURLConnection.HTTP_OK
import java.net.URL
import java.util.zip.GZIPInputStream
import net.daum.android.cafe.MainApplication
import net.daum.android.cafe.util.AppStateSender
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType
import unnamed.DownloadInfo
import net.daum.android.cafe.util.FileUtils

/**
 * progress is advanced by deltas rather than overwritten, so each completed download adds exactly
 * 100 to whatever value the flow already holds.
 */
class FileDownloadProcess(private val downloadItem: DownloadInfo, private val progress: MutableStateFlow<Int>) {
    private val contentResolver = MainApplication.getInstance().contentResolver

    companion object {
        private const val bufferSize = 1024

        /**
         * Wraps the body in a GZIPInputStream when the Content-Encoding header equals "gzip",
         * ignoring case.
         */
        private fun openResponseStream(connection: HttpURLConnection): InputStream {
            val contentEncoding = connection.getHeaderField("Content-Encoding")
            return if ("gzip".equals(contentEncoding, ignoreCase = true)) {
                GZIPInputStream(connection.inputStream)
            } else {
                connection.inputStream
            }
        }
    }

    private fun toErrorState(e: Exception) = CafeAsyncState.Error(
        CafeStateError.error(ErrorLayoutType.NONE, e),
        downloadItem,
    )

    private suspend fun process(): CafeAsyncState<DownloadInfo> {
        val downloadUrl = downloadItem.sourceUrl
        // Only these three characters are percent-encoded; everything else in sourceUrl is used as
        // given.
        var urlForm = downloadUrl.replace("[", "%5B")
            .replace("]", "%5D")
            .replace("|", "%7C")

        try {
            currentCoroutineContext().ensureActive()
            val connection = URL(urlForm).openConnection() as HttpURLConnection
            val responseCode = connection.responseCode
            // Any status other than 200, including other 2xx codes such as 204 or 206, returns an
            // error state without reading the body.
            if (responseCode != HTTP_OK) {
                val message = "HTTP $responseCode(${connection.responseMessage}"
                return toErrorState(Exception(message))
            }

            var inputStream: InputStream? = null
            var outputStream: FileOutputStream? = null
            var count: Int

            try {
                inputStream = openResponseStream(connection)
                val cacheDirectory = FileUtils.getCacheDataDir()
                val outputFileUri = DownloadStorage.createFile(cacheDirectory, downloadItem.sourceFileName)
                // Set before writing begins, so after a failed or cancelled download
                // temporaryFileUri still points at the partial file.
                downloadItem.temporaryFileUri = outputFileUri
                val pfd = contentResolver.openFileDescriptor(outputFileUri, "w")
                outputStream = FileOutputStream(pfd?.fileDescriptor)

                // contentLength is -1 when the server sends no length. percent is then negative,
                // so no intermediate update fires and the final step adds the whole 100.
                val fileSize = connection.contentLength.toLong()
                val data = ByteArray(bufferSize)
                var total: Long = 0
                var prevPercent = 0
                while (inputStream.read(data).also { count = it } != -1) {
                    // 다운로드 작업 중에 Job이 취소된다면 아래 코드로 예외를 던짐.
                    currentCoroutineContext().ensureActive()
                    outputStream.write(data, 0, count)
                    total += count.toLong()
                    // If every read fills the buffer and fileSize is 4096, percent goes 25, 50,
                    // 75, 100, and progress grows by 25 each time.
                    val percent = (total * 100 / fileSize).toInt()
                    if (prevPercent < percent) {
                        downloadItem.progressPercent = percent
                        progress.value = progress.value + (percent - prevPercent)
                        prevPercent = percent
                    }
                }

                // Tops progress up so this download contributes exactly 100 in total, which covers
                // rounding and unknown lengths.
                downloadItem.progressPercent = prevPercent
                progress.value = progress.value + (100 - prevPercent)
                downloadItem.isDownloadFinished = true
                return CafeAsyncState.Success(downloadItem)
            } catch (e: Exception) {
                // Cancellation thrown by ensureActive must propagate to the coroutine, not become
                // an error state.
                if (e is CancellationException) throw e
                // An ENOSPC errno in the cause is reported as NoSpaceLeftError instead of the
                // generic error.
                if (e.cause is ErrnoException && OsConstants.ENOSPC == (e.cause as ErrnoException).errno) {
                    val errorState = CafeStateError.NoSpaceLeftError()
                    errorState.cause = e
                    return CafeAsyncState.Error(errorState, downloadItem)
                }
                return toErrorState(e)
            } finally {
                FileUtils.closeSilently(outputStream)
                FileUtils.closeSilently(inputStream)
            }
        } catch (e: Exception) {
            // Catches failures while opening the connection or reading the status, such as a
            // malformed URL or a network error.
            if (e is CancellationException) throw e
            return toErrorState(e)
        } catch (e: OutOfMemoryError) {
            // OutOfMemoryError is an Error, not an Exception, so it needs its own clause and is
            // wrapped to fit toErrorState.
            return toErrorState(Exception(e))
        }
    }

    suspend fun execute(): CafeAsyncState<DownloadInfo> {
        val asyncResult = process()

        if (asyncResult is CafeAsyncState.Error) {
            val cause = asyncResult.error.cause
            // The cause is passed only when it is an Exception; otherwise null is sent, along with
            // the item's string form.
            AppStateSender.sendDownloadError(cause as? Exception, downloadItem.toString())
        }

        return asyncResult
    }
}
