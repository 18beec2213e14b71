/*
 * Makes sure an emoticon's resource file is in its disk cache, downloading it on a miss. It
 * reports whether a file was obtained as a Boolean.
 */
package com.kakao.emoticon.controller

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import loadparam.EmoticonLoadParam

internal class DownloadEmoticonTask(private val loadParam: EmoticonLoadParam) {
    suspend fun run(): Boolean {
        val downloadFileTask = DownloadFileTask(loadParam.emoticonId,
            loadParam.signature, loadParam.resourceUrl)
        // The cache lookup and download run on the IO dispatcher so the calling coroutine's thread
        // is not blocked by network or disk work.
        val file = withContext(Dispatchers.IO) {
            downloadFileTask.run()
        }
        return if (file != null) {
            true
        } else file != null
    }
}
