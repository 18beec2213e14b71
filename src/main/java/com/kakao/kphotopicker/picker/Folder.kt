package com.kakao.kphotopicker.picker

/**
 * One album (media store bucket) of the picker's folder list: its name, how many items it holds
 * and the thumbnail to show for it. The all-items folder stands for every bucket at once and is
 * shown under its own label.
 */
data class Folder(
    val bucketName: String,
    val bucketSize: Int,
    val thumbnailUrl: String?,
    val dateModified: Long?,
    val isAllItemsFolder: Boolean = false
)
