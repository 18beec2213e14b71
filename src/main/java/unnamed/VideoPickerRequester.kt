/*
 * Opens the video picker by asking an AttachableActivity how many VIDEO items may be attached. The
 * answer goes to a DispatchingLambda built from the upload callback, 7, the activity and the video
 * spec; any other activity gets no request.
 */
package unnamed

import android.app.Activity
import com.kakao.keditor.event.EventFlow
import com.kakao.keditor.plugin.PickerOpener
import com.kakao.keditor.plugin.pluginspec.video.VideoPluginSpec
import net.daum.android.cafe.external.editor.plugin.attach.KeditorUploadableType

class VideoPickerRequester(
    private val videoSpec: VideoPluginSpec,
    private val uploadCallback: PhotoPickerContract
) : PickerOpener.Requester() {
    override fun openPicker(activity: Activity, eventFlow: EventFlow) {
        if (activity is AttachableActivity) {
            activity.requestAttachableCount(
                KeditorUploadableType.VIDEO,
                onResult = DispatchingLambda(uploadCallback, 7, activity, videoSpec)
            )
        }
    }
}
