/*
 * Wires three hooks into an image grid plugin spec: a cell picker, a cell editor and a cell editor
 * result handler. The picker asks an AttachableCountRequester how many images may still be
 * attached. It then opens an image-only gallery picker, capped by that count and by the grid's
 * free cells. The editor opens one cell's image in the photo editor, downloading it to a local
 * file first when the source is remote. The result handler takes the first edited image from the
 * returned intent and replaces the cell at the reported position with it.
 */
package net.daum.android.cafe.external.editor.plugin

import android.app.Activity
import android.app.Activity.RESULT_OK
import android.net.Uri
import com.kakao.keditor.Keditor
import com.kakao.keditor.plugin.attrs.item.ImageUploadable
import com.kakao.keditor.plugin.itemspec.imagegrid.ImageGridCellItem
import com.kakao.keditor.plugin.pluginspec.imagegrid.CellEditorOpener
import com.kakao.keditor.plugin.pluginspec.imagegrid.CellEditorResultHandler
import com.kakao.keditor.plugin.pluginspec.imagegrid.CellPickerOpener
import com.kakao.keditor.plugin.pluginspec.imagegrid.ImageGridPluginSpec
import com.kakao.keditor.plugin.pluginspec.imagegrid.pathToItem
import com.kakao.kphotopicker.GalleryPicker
import com.kakao.kphotopicker.PhotoEditor
import com.kakao.kphotopicker.loader.GalleryType
import kotlin.math.min
import net.daum.android.cafe.external.editor.plugin.attach.KeditorUploadableType
import rk.AttachableCountRequester

/**
 * The function only assigns the hooks, so it must run on the spec before the grid editor needs to
 * open a picker or editor.
 */
fun ImageGridPluginSpec.setKeditorImageGridConfigs() {
    cellPickerOpener = object : CellPickerOpener.Requester {
        override fun openCellPicker(
            imageGridEditorActivity: Activity,
            defaultMaxCount: Int,
            list: List<ImageUploadable>?,
            currentCells: List<ImageGridCellItem>
        ) {
            val ctx = this@setKeditorImageGridConfigs
            // The attachable count comes from the activity found for this spec; if that activity
            // is not an AttachableCountRequester, the picker silently does not open.
            val requester = ctx.findActivity() as? AttachableCountRequester ?: return
            requester.requestAttachableCount(
                KeditorUploadableType.IMAGE,
                list,
                currentCells
            ) { attachableCount, _, fileSizeLimit ->
                if (attachableCount < 0) {
                    return@requestAttachableCount
                }
                imageGridEditorActivity.startActivityForResult(
                    GalleryPicker.newIntent(
                        imageGridEditorActivity,
                        min(attachableCount, defaultMaxCount - currentCells.size),
                    ) {
                        // Picking is image-only with no nested grid, and it is flagged as adding
                        // more images to an existing grid, unlike the single-image picker.
                        pickerType = GalleryType.ImageOnly
                        enableImageGrid = false
                        openingThisKPhotoPickerToAddMoreImagesInImageGrid = true
                        // The size limit handed back by the requester callback is passed straight
                        // to the picker.
                        limitPhotoFileSize = fileSizeLimit
                        editorTracker(serviceDomain = Keditor.config(this@setKeditorImageGridConfigs.editorId).service_domain.orEmpty())
                        debugMode = false
                    },
                    ctx.cellPickerRequestCode
                )
            }
        }

    }
    // PhotoEditor.open below receives no request code, so the editor's result is matched by
    // PhotoEditor's own constant.
    cellEditorRequestCode = PhotoEditor.REQUEST_CODE
    cellEditorOpener = object : CellEditorOpener.Requester {
        override fun openCellEditor(imageGridEditorActivity: Activity, item: ImageGridCellItem?) {
            if (item == null) {
                return
            }

            // The editor is given file paths, so sources starting with http are downloaded first;
            // if the download yields no file, the editor does not open.
            if (item.src.startsWith("http")) {
                Keditor.imageLoader?.downloadImage(
                    item.src,
                    context = imageGridEditorActivity
                ) { file ->
                    if (file != null) {
                        PhotoEditor.open(
                            activity = imageGridEditorActivity,
                            imagePaths = listOf(file.absolutePath),
                            cacheDirectory = imageGridEditorActivity.cacheDir?.absolutePath.orEmpty()
                        )
                    }
                }
            } else {
                // A non-http source is already a local path and is handed to the editor unchanged.
                PhotoEditor.open(
                    activity = imageGridEditorActivity,
                    imagePaths = listOf(item.src),
                    cacheDirectory = imageGridEditorActivity.cacheDir?.absolutePath.orEmpty()
                )
            }
        }
    }
    cellEditorResultHandler = CellEditorResultHandler { imageGridEditorActivity, imageGridAdapter, resultCode, intent, position ->
        if (position == null) {
            return@CellEditorResultHandler
        }

        // A cancelled edit or a missing intent leaves the cell untouched.
        if (resultCode == RESULT_OK && intent != null) {
            val imageInfos = intent.getStringArrayListExtra("com.kakao.fotolab.photoeditor.EXTRA_IMAGE_INFOS")

            // Only the first returned image info is used, because one cell is edited at a time.
            imageInfos?.first()?.let { imageInfoString ->
                Uri.parse(imageInfoString).let {
                    // The returned string is parsed as a URI, turned back into a grid cell item
                    // and written over the cell at position.
                    val imageCellItem = it.pathToItem(imageGridEditorActivity)
                    updateImageCellItem(imageGridAdapter, position, imageCellItem)
                }
            }
        }
    }
}
