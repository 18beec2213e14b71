/*
 * Collects photo picker options through chained setters and turns them into an Intent for
 * PhotoPickerActivity. Each setter mutates this same instance and returns it, so a chain edits one
 * object. start then launches the activity for a result. Only options that pass their checks are
 * written as extras.
 */
package com.kakao.kphotopicker

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.kakao.kphotopicker.loader.GalleryType

data class PhotoPickerBuilder(
    private var maxSelectionCount: Int = 1,
    private var serviceAttachableTotal: Int = 0,
    private var serviceAttachableRemain: Int = 0,
    private var cropRatio: Float = 0f,
    private var selectedItems: List<String> = emptyList(),
    private var resizeWidth: Int = 0,
    private var galleryType: GalleryType = GalleryType.AllMedia,
    private var limitPhotoFileSize: Long = 0L,
    private var limitVideoFileSize: Long = 0L,
    private var isEnableImageGrid: Boolean = false,
    private var isOpeningThisKPhotoPickerToAddMoreImagesInImageGrid: Boolean = false,
    private var excludeMimeTypes: List<String> = emptyList()
){

    /**
     * Returns a fresh Intent built from the current field values, so setters called after it have
     * no effect on an Intent already returned.
     */
    private fun getIntent(context: Context)
            = Intent(context, PhotoPickerActivity::class.java).apply {
        putExtra("GALLERY_TYPE", galleryType)
        // The service quota takes precedence and needs both values above zero. For example, remain
        // 3 and total 10 send both extras and skip MAX_SELECTION_COUNT.
        if (serviceAttachableRemain > 0 && serviceAttachableTotal > 0) {
            putExtra("SERVICE_ATTACHABLE_REMAIN", serviceAttachableRemain)
            putExtra("SERVICE_ATTACHABLE_TOTAL", serviceAttachableTotal)
        } else if (maxSelectionCount > 0) {
            // Reached only without a usable quota. After remainingAttachable(0, 10) the count is
            // -1, so no selection-limit extra is sent at all.
            putExtra("MAX_SELECTION_COUNT", maxSelectionCount)
        }
        // Because of >= 0, the default width of 0 is still sent. Only a negative width omits the
        // extra.
        if(resizeWidth >= 0) putExtra("RESIZE_WIDTH", resizeWidth)
        if(cropRatio > 0) putExtra("CROP_ASPECT_RATIO", cropRatio)
        if(selectedItems.isNotEmpty()) putExtra("SELECTED_ITEMS", selectedItems.toTypedArray())
        // putStringArrayListExtra requires an ArrayList, so the list is copied into one.
        if (excludeMimeTypes.isNotEmpty()) putStringArrayListExtra("EXCLUDE_MIME_TYPES", ArrayList(excludeMimeTypes))
        if(limitPhotoFileSize > 0) putExtra("LIMIT_PHOTO_FILE_SIZE", limitPhotoFileSize)
        if(limitVideoFileSize > 0) putExtra("LIMIT_VIDEO_FILE_SIZE", limitVideoFileSize)
        // The grid flags are added only when true, so a false value and an absent extra look the
        // same to the receiver.
        if(isEnableImageGrid) putExtra("ke_image_grid", true)
        if(isOpeningThisKPhotoPickerToAddMoreImagesInImageGrid) putExtra("ke_image_grid_add_mode", true)
    }

    fun crop(crop: Float): PhotoPickerBuilder {
        cropRatio = crop
        return this
    }

    fun enableImageGrid(isEnableImageGrid: Boolean): PhotoPickerBuilder {
        this.isEnableImageGrid = isEnableImageGrid
        return this
    }

    fun isOpeningThisKPhotoPickerToAddMoreImagesInImageGrid(isOpeningThisKPhotoPickerToAddMoreImagesInImageGrid: Boolean): PhotoPickerBuilder {
        this.isOpeningThisKPhotoPickerToAddMoreImagesInImageGrid = isOpeningThisKPhotoPickerToAddMoreImagesInImageGrid
        return this
    }

    fun limitPhotoFileSize(fileSize: Long): PhotoPickerBuilder {
        limitPhotoFileSize = fileSize
        return this
    }

    fun limitVideoFileSize(fileSize: Long): PhotoPickerBuilder {
        limitVideoFileSize = fileSize
        return this
    }

    fun maxSelectionAtOnce(max: Int): PhotoPickerBuilder {
        maxSelectionCount = max
        return this
    }

    fun pickerType(type: GalleryType): PhotoPickerBuilder {
        galleryType = type
        return this
    }

    /**
     * Sets the selection count to -1 so that getIntent's quota branch, rather than the count
     * branch, decides the limit.
     */
    fun remainingAttachable(remain: Int, total: Int): PhotoPickerBuilder {
        maxSelectionCount = -1
        serviceAttachableTotal = total
        serviceAttachableRemain = remain
        return this
    }

    fun resize(resize: Int): PhotoPickerBuilder {
        resizeWidth = resize
        return this
    }

    fun selectedItems(items: List<String>): PhotoPickerBuilder {
        selectedItems = items
        return this
    }

    /**
     * Uses apply to return this, matching the chaining of the other setters.
     */
    fun setExcludeMimeTypes(excludeMimeTypes: List<String>) = apply {
        this.excludeMimeTypes = excludeMimeTypes
    }

    /**
     * The result comes back to this activity's onActivityResult with requestCode, which is 1111
     * unless one is given.
     */
    internal fun start(activity: Activity, requestCode: Int = 1111) {
        activity.startActivityForResult(getIntent(activity), requestCode)
    }

}
