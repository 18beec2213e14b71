/*
 * States a download passes through, from queued to its outcome.
 */
package net.daum.android.cafe.push

enum class DownloadState {
    Queued, Progress, Success, Failure, FailNoSpaceError, Clear
}
