/*
 * Wires a gallery picker, a photo editor opener and an editor result handler into the single-image
 * plugin spec. The picker asks the opening activity for the attachable count, the total image
 * count and the file size limit. It launches the gallery picker with these values and the spec's
 * picker request code. The editor opens the chosen image in the photo editor, downloading remote
 * sources first. The result handler posts the edited image's URI as an event rather than changing
 * an adapter directly.
 */
package net.daum.android.cafe.external.editor.plugin

import android.app.Activity
import android.app.Activity.RESULT_OK
import android.net.Uri
import com.kakao.keditor.Keditor
import com.kakao.keditor.event.EventFlow
import com.kakao.keditor.plugin.EditorOpener
import com.kakao.keditor.plugin.EditorResultHandler
import com.kakao.keditor.plugin.PickerOpener
import com.kakao.keditor.plugin.pluginspec.image.ImageItem
import com.kakao.keditor.plugin.pluginspec.image.ImagePluginSpec
import com.kakao.keditor.util.eventbus.KeEvent
import com.kakao.keditor.util.eventbus.PluginSpecRequest
import com.kakao.kphotopicker.GalleryPicker
import com.kakao.kphotopicker.PhotoEditor
import com.kakao.kphotopicker.loader.GalleryType
import net.daum.android.cafe.external.editor.plugin.attach.KeditorUploadableType
import rk.AttachableCountRequester

fun ImagePluginSpec.setKeditorImageConfigs() {
    pickerOpener = object : PickerOpener.Requester {
        override fun openPicker(activity: Activity, flow: EventFlow) {
            // The opening activity itself must implement AttachableCountRequester; otherwise no
            // picker opens.
            val requester = activity as? AttachableCountRequester ?: return
            requester.requestAttachableCount(
                KeditorUploadableType.IMAGE,
            ) { attachableCount, totalImageCount, fileSizeLimit ->
                activity.startActivityForResult(
                    GalleryPicker.newIntent(activity, attachableCount, totalImageCount) {
                        pickerType = GalleryType.ImageOnly
                        // Grid creation is allowed here, because this picker adds new images
                        // rather than cells to an existing grid.
                        enableImageGrid = true
                        openingThisKPhotoPickerToAddMoreImagesInImageGrid = false
                        limitPhotoFileSize = fileSizeLimit
                        editorTracker(serviceDomain = Keditor.config(this@setKeditorImageConfigs.editorId).service_domain.orEmpty())
                        debugMode = false
                    },
                    this@setKeditorImageConfigs.pickerRequestCode
                )
            }
        }
    }
    // PhotoEditor.open below gets no request code, so the result is matched by PhotoEditor's own
    // constant.
    editorRequestCode = PhotoEditor.REQUEST_CODE
    editorOpener = object : EditorOpener.Requester<ImageItem> {
        override fun openEditor(activity: Activity, flow: EventFlow, item: ImageItem?) {
            if (item == null) {
                return
            }

            // Remote sources are downloaded to a local file first, since the editor takes file
            // paths; if no file results, nothing opens.
            if (item.src.startsWith("http")) {
                Keditor.imageLoader?.downloadImage(
                    item.src,
                    context = activity
                ) { file ->
                    if (file != null) {
                        PhotoEditor.open(
                            activity = activity,
                            imagePaths = listOf(file.absolutePath),
                            cacheDirectory = activity.cacheDir?.absolutePath.orEmpty()
                        )
                    }
                }
            } else {
                PhotoEditor.open(
                    activity = activity,
                    imagePaths = listOf(item.src),
                    cacheDirectory = activity.cacheDir?.absolutePath.orEmpty()
                )
            }
        }
    }
    // This handler receives no position, so the edited image is applied to whichever image is
    // focused.
    editorResultHandler = EditorResultHandler { resultCode, intent ->
        if (resultCode == RESULT_OK && intent != null) {
            val imageInfos = intent.getStringArrayListExtra("com.kakao.fotolab.photoeditor.EXTRA_IMAGE_INFOS")
            // The first image info is parsed to a URI and posted as UpdateFocusedImageUri; a
            // cancelled edit or a missing extra posts nothing.
            imageInfos?.first()?.let { Uri.parse(it) }
                ?.let { KeEvent.postInScope(PluginSpecRequest.UpdateFocusedImageUri(it)) }
        }
    }
}
