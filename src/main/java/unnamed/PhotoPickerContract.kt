package unnamed

import android.content.Context
import android.content.Intent
import com.kakao.kphotopicker.PhotoPickerConfig
import com.kakao.kphotopicker.picker.MediaItem

/**
 * Builds intents that open the photo picker (configured by the picker's config block) and reads the
 * chosen media back from the result.
 */
interface PhotoPickerContract {

    fun newIntent(
        context: Context,
        option: Int,
        photoLimitBytes: Int,
        config: PhotoPickerConfig.() -> Unit = {}
    ): Intent

    fun newIntent(
        context: Context,
        photoLimitBytes: Int,
        config: PhotoPickerConfig.() -> Unit = {}
    ): Intent

    fun getMediaList(intent: Intent?): List<MediaItem>

    /**
     * A size meaning no limit on file size.
     */
    val unlimitedFileSize: Long
}
