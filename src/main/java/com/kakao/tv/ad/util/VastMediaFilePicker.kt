/*
 * Chooses one VAST media file for the screen: pickMediaFile drops entries without a URL, then
 * sorts the rest with AreaComparator so the file whose pixel area is nearest the device area comes
 * first, and pickMediaFileUrl returns that file's URL. Both the removal and the sort change the
 * list the caller passed in.
 */
package com.kakao.tv.ad.util

import com.kakao.tv.ad.model.VastMediaFile
import java.util.Collections
import kotlin.math.abs

class VastMediaFilePicker(private val deviceWidth: Int, private val deviceHeight: Int) {

    private var deviceArea = deviceWidth * deviceHeight

    fun pickMediaFileUrl(mediaFileList: MutableList<VastMediaFile>): String? {
        val mediaFile = pickMediaFile(mediaFileList)
        return mediaFile?.url
    }

    fun pickMediaFile(mediaFileList: MutableList<VastMediaFile>): VastMediaFile? {
        var mediaFile: VastMediaFile?

        // URL 값이 없는 MediaFile 제거
        val iterator = mediaFileList.iterator()
        while (iterator.hasNext()) {
            val mediaFileUrl = iterator.next().url
            if (mediaFileUrl.isNullOrEmpty()) {
                iterator.remove()
            }
        }

        // An empty list after filtering gives null, and a single file is returned without sorting.
        when (mediaFileList.size) {
            0 -> mediaFile = null
            1 -> mediaFile = mediaFileList[0]
            else -> {
                // Device width, height 와 가장 근접한 순서로 정렬
                Collections.sort(mediaFileList, AreaComparator())

                // 현재 Device width, height 와 가장 근사치를 가진 MediaFile 선정
                mediaFile = mediaFileList[0]
            }
        }

        return mediaFile
    }

    inner class AreaComparator : Comparator<VastMediaFile> {

        /**
         * For a 1080x1920 device (area 2073600), a 1920x1080 file (diff 0) sorts before a 1280x720
         * file (diff 1152000); equal differences fall back to bitrate, lower first.
         */
        override fun compare(mediaFileA: VastMediaFile, mediaFileB: VastMediaFile): Int {
            val mediaFileAArea = mediaFileA.width * mediaFileA.height
            val mediaFileBArea = mediaFileB.width * mediaFileB.height

            val comparison: Int
            val diffA = abs(mediaFileAArea - deviceArea)
            val diffB = abs(mediaFileBArea - deviceArea)
            if (diffA < diffB) {
                comparison = -1
            } else if (diffA > diffB) {
                comparison = 1
            } else {
                comparison = mediaFileA.bitrate - mediaFileB.bitrate
            }
            return comparison
        }
    }

    companion object {
        private const val TAG = "VastMediaFilePicker"
    }
}
