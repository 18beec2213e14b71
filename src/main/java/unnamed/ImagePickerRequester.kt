/*
 * Opens the image picker on the editor's request by asking an AttachableActivity how many images
 * may be attached, handing it the callback that photoPickerContract builds from the activity and
 * the image plugin spec.
 */
package unnamed

import android.app.Activity

import com.kakao.keditor.event.EventFlow
import com.kakao.keditor.plugin.PickerOpener
import com.kakao.keditor.plugin.pluginspec.image.ImagePluginSpec

import net.daum.android.cafe.external.editor.plugin.attach.KeditorUploadableType

/**
 * 포토 에디터를 열 때의 요청자의 입장
 */
class ImagePickerRequester(
    private val photoPickerContract: PhotoPickerContract,
    private val imagePluginSpec: ImagePluginSpec,
) : PickerOpener.Requester() {
    override fun openPicker(activity: Activity, flow: EventFlow) {
        // Other activity types are ignored, so nothing opens for them.
        if (activity is AttachableActivity) {
            activity.requestAttachableCount(
                type = KeditorUploadableType.IMAGE,
                onForMedia = photoPickerContract(activity, imagePluginSpec),
            )
        }
    }
}
