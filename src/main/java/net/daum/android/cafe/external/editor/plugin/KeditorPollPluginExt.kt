/*
 * Installs on the poll plugin an opener that, when the poll creator asks for images, launches the
 * gallery picker limited to still images and sends its result back to that activity under the
 * plugin's poll image request code. The picker is built with a list of excluded image MIME types
 * and an editor tracker tagged with the service domain resolved for this plugin's editor.
 */
package net.daum.android.cafe.external.editor.plugin

import android.app.Activity
import androidx.room.o_2
import com.kakao.keditor.Keditor
import com.kakao.keditor.plugin.attrs.item.ImageUploadable
import com.kakao.keditor.plugin.itemspec.poll.PollSubItem
import com.kakao.keditor.plugin.pluginspec.poll.PollImagePickerOpener
import com.kakao.keditor.plugin.pluginspec.poll.PollPluginSpec
import com.kakao.keditor.standard.getOr
import com.kakao.kphotopicker.GalleryPicker
import com.kakao.kphotopicker.loader.GalleryType

fun PollPluginSpec.setKeditorPollConfigs() {
    setPollImagePickerOpener(
        object : PollImagePickerOpener.Requester {
            override fun openPollImagePicker(
                pollCreatorActivity: Activity,
                list: List<ImageUploadable>?,
                currentPollImages: List<PollSubItem>,
            ) {
                pollCreatorActivity.startActivityForResult(
                    GalleryPicker.newIntent(pollCreatorActivity, 1) {
                        pickerType = GalleryType.ImageOnly
                        limitPhotoFileSize = -1L
                        // Any image whose MIME type is in this list is not offered in the picker.
                        excludeMimeTypes = listOf(
                            // 투표 이미지 제외
                            "image/x-mng",
                            "image/avif",
                            "image/apng",
                            "image/gif",
                            "image/webp",
                        )
                        // Taken from the plugin spec receiver, not the picker builder, so the
                        // lookup below uses the editor this plugin belongs to.
                        val editorId = this@setKeditorPollConfigs.editorId
                        // the editor's own config takes precedence over the global one
                        val serviceDomain = if (Keditor.localConfigs.getOr(editorId, null) != null &&
                            (o_2.f(Keditor, editorId) as Map<*, *>).containsKey("service_domain")
                        ) {
                            (o_2.f(Keditor, editorId) as Map<*, *>)["service_domain"] as? String
                        } else {
                            Keditor.config["service_domain"] as? String
                        }
                        // When neither lookup yields a String, the tracker gets an empty domain;
                        // this includes a value of another type, which the safe cast turns into
                        // null.
                        editorTracker(
                            serviceDomain = serviceDomain ?: "",
                        )
                        debugMode = false
                    },
                    this@setKeditorPollConfigs.pollImagePickerRequestCode,
                )
            }
        },
    )
}
