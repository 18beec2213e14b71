/*
 * Gets an emoticon's image file, plus its sound file for sound emoticons. It returns the image's
 * absolute path paired with the sound file, or with null. Both files go into the cache directory
 * for the emoticon id, under different keys.
 */
package com.kakao.emoticon.controller

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import loadparam.EmoticonLoadParam
import signature.ResourceSignature

internal class LoadEmoticonTask(private val loadParam: EmoticonLoadParam) {
    suspend fun run(): Pair<String, File?> {
        val downloadFileTask = DownloadFileTask(loadParam.emoticonId,
            loadParam.signature, loadParam.resourceUrl)
        val decodeFile = withContext(Dispatchers.IO) {
            downloadFileTask.run()
        } ?: throw NullPointerException()
        val path = decodeFile.absolutePath
        if (loadParam.isSoundCon) {
            if (!loadParam.isSoundCon) {
                throw EmoticonResourceLoader.EmoticonLoadException(
                    "this type does not support sound.")
            }
            // The sound file is keyed by its own URL and version, so it gets a separate entry from
            // the image in the shared directory.
            val soundSignature = ResourceSignature(loadParam.soundUrl,
                loadParam.version)
            // A sound emoticon is expected to have a sound URL; if it is null, this line throws.
            val soundUrl = loadParam.soundUrl!!
            val downloadSoundTask = DownloadFileTask(
                dirKey = loadParam.emoticonId,
                key = soundSignature,
                url = soundUrl)
            val decodeSound = withContext(Dispatchers.IO) {
                downloadSoundTask.run()
            }
            // The sound file can still be null if its download yields nothing; the image path is
            // returned either way.
            return Pair(path, decodeSound)
        } else {
            val decodeSound: File? = null
            return Pair(path, decodeSound)
        }
    }
}
