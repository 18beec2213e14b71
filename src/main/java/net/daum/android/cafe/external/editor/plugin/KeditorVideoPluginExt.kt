/*
 * Installs on the video plugin a picker opener that first asks the hosting activity how much more
 * video may be attached, then launches the gallery picker for videos only within those limits. The
 * picker is built inside the count callback, so it opens only when the activity answers, and its
 * result returns to that activity under the plugin's picker request code. The tracker's service
 * domain is resolved from this plugin's editor the same way as in the poll picker.
 */
package net.daum.android.cafe.external.editor.plugin

import android.app.Activity
import androidx.room.o_2
import attachable.AttachableCountRequester
import com.kakao.keditor.Keditor
import com.kakao.keditor.event.EventFlow
import com.kakao.keditor.plugin.PickerOpener
import com.kakao.keditor.plugin.pluginspec.video.VideoPluginSpec
import com.kakao.keditor.standard.getOr
import com.kakao.kphotopicker.FileSizeToastType
import com.kakao.kphotopicker.GalleryPicker
import com.kakao.kphotopicker.loader.GalleryType
import net.daum.android.cafe.external.editor.plugin.attach.KeditorUploadableType

fun VideoPluginSpec.setKeditorVideoConfigs() {
    setPickerOpener(object : PickerOpener.Requester {
        override fun openPicker(activity: Activity, flow: EventFlow?) {
            // Any activity that does not implement AttachableCountRequester gets no picker at all,
            // and the call returns silently.
            if (activity is AttachableCountRequester) {
                val uploadType = KeditorUploadableType.VIDEO
                activity.requestAttachableCount(
                    uploadType,
                ) { attachableCount: Int, attachableByteSize: Int, maxBytes: Long ->
                    val intent = GalleryPicker.newIntent(activity, attachableCount, attachableByteSize) {
                        pickerType = GalleryType.VideoOnly
                        limitVideoFileSize = maxBytes
                        videoFileSizeToastType = FileSizeToastType.GB
                        val editorId = this@setKeditorVideoConfigs.editorId
                        // the editor's own config takes precedence over the global one
                        val serviceDomain = if (Keditor.localConfigs.getOr(editorId, null) != null &&
                            (o_2.f(Keditor, editorId) as Map<*, *>).containsKey("service_domain")
                        ) {
                            (o_2.f(Keditor, editorId) as Map<*, *>)["service_domain"] as? String
                        } else {
                            Keditor.config["service_domain"] as? String
                        }
                        editorTracker(
                            serviceDomain = serviceDomain ?: "",
                        )
                        debugMode = false
                    }
                    activity.startActivityForResult(
                        intent,
                        this@setKeditorVideoConfigs.pickerRequestCode
                    )
                }
            }
        }
    })
}
