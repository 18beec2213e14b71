// Stand-in for the kphotopicker SDK's entry (com.kakao.kphotopicker.GalleryPicker, PhotoPickerConfig,
// FileSizeToastType), which the carried sources lack and no registry serves: only the members the project
// calls. The intent opens the stand-in PhotoPickerActivity, a plain picker of the device's media store, and
// getMediaList reads the media it hands back.
package com.kakao.kphotopicker

import android.content.Context
import android.content.Intent
import com.kakao.kphotopicker.loader.GalleryType
import com.kakao.kphotopicker.picker.MediaItem

/** How an oversized file is reported to the user. */
enum class FileSizeToastType { MB, GB }

/** What the picker offers and allows; filled by the caller's block in [GalleryPicker.newIntent]. */
class PhotoPickerConfig {
    var pickerType: GalleryType = GalleryType.AllMedia
    var limitPhotoFileSize: Long = 0L
    var limitVideoFileSize: Long = 0L
    var videoFileSizeToastType: FileSizeToastType = FileSizeToastType.MB
    var enableImageGrid: Boolean = false
    var openingThisKPhotoPickerToAddMoreImagesInImageGrid: Boolean = false
    var excludeMimeTypes: List<String> = emptyList()
    var debugMode: Boolean = false
    var trackerServiceDomain: String = ""

    /** The editor's usage log is tagged with the service domain (kept only; nothing is sent). */
    fun editorTracker(serviceDomain: String = "", domain: String = serviceDomain) {
        trackerServiceDomain = domain
    }
}

object GalleryPicker {
    /** The result's extra: the picked media, in the order they were picked. */
    internal const val EXTRA_MEDIA_LIST = "MEDIA_LIST"

    /** The photo editor that the picker's edit button opens. */
    internal var photoEditor: PhotoEditor? = null
        private set

    /** The photo editor that picked photos are handed to. */
    fun initialize(editor: PhotoEditor) {
        photoEditor = editor
    }

    /** A picker of at most [maxCount] items. */
    fun newIntent(context: Context, maxCount: Int, config: PhotoPickerConfig.() -> Unit = {}): Intent =
        newIntent(context, maxCount, 0, config)

    /** A picker of at most [maxCount] items of [total] still attachable. */
    fun newIntent(context: Context, maxCount: Int, total: Int, config: PhotoPickerConfig.() -> Unit = {}): Intent {
        val c = PhotoPickerConfig().apply(config)
        return Intent(context, PhotoPickerActivity::class.java).apply {
            putExtra("GALLERY_TYPE", c.pickerType)
            putExtra("MAX_SELECTION_COUNT", maxCount)
            if (total > 0) putExtra("SERVICE_ATTACHABLE_TOTAL", total)
            if (c.excludeMimeTypes.isNotEmpty()) putStringArrayListExtra("EXCLUDE_MIME_TYPES", ArrayList(c.excludeMimeTypes))
            if (c.limitPhotoFileSize > 0) putExtra("LIMIT_PHOTO_FILE_SIZE", c.limitPhotoFileSize)
            if (c.limitVideoFileSize > 0) putExtra("LIMIT_VIDEO_FILE_SIZE", c.limitVideoFileSize)
            if (c.enableImageGrid) putExtra("ke_image_grid", true)
            if (c.openingThisKPhotoPickerToAddMoreImagesInImageGrid) putExtra("ke_image_grid_add_mode", true)
        }
    }

    /** The media picked in the picker's result, in the order they were picked; none for no result. */
    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    fun getMediaList(intent: Intent?): List<MediaItem> =
        intent?.getSerializableExtra(EXTRA_MEDIA_LIST) as? ArrayList<MediaItem> ?: emptyList()
}
