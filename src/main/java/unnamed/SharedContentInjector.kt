/*
 * Takes content shared into the activity by another app and inserts it into the editor by posting
 * item-insert events. injectSharedContent checks the share action, storage permission and MIME
 * type, then builds a text paragraph or media items. If permission is missing it stops.
 * onResultForSharedPermission runs injection again once a grant arrives with the matching request
 * code. insertMedia turns each URI into a photo or video item.
 */
package unnamed

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Parcelable
import android.text.SpannableString

import com.kakao.keditor.KeditorView
import com.kakao.keditor.plugin.attrs.item.Location
import com.kakao.keditor.plugin.itemspec.paragraph.ParagraphItem
import com.kakao.keditor.plugin.itemspec.video.VideoItem
import com.kakao.keditor.plugin.pluginspec.image.ImageItem
import com.kakao.keditor.util.eventbus.KeEvent
import com.kakao.keditor.util.eventbus.ViewRequest
import com.kakao.kphotopicker.picker.MediaItem
import com.kakao.keditor.util.getKeMediaItem

import androidx.core.content.IntentCompat
import net.daum.android.cafe.RequestCode

import net.daum.android.cafe.util.ImageFileUtils
import net.daum.android.cafe.util.Permission

class SharedContentInjector(
    val activity: BaseActivity,
    val keProvider: () -> KeditorView?
) {

    /**
     * 외부 앱에서 전달받은 컨텐츠(Intent) 주입
     *
     * 텍스트, 이미지/동영상을 에디터에 삽입
     */
    fun injectSharedContent() {
        val ke = keProvider()

        // Nothing happens unless WriteArticleUtils treats the intent action as a share.
        if (!WriteArticleUtils.isIntentFromShare(activity.intent.action)) return

        val hasPermission = PermissionChecker.hasPermissionOrRequest(
            activity = activity,
            permission = Permission.READ_WRITE_SHARED_STORAGE,
            requestCode = RequestCode.REQUEST_WRITE_EXTERNAL_STORAGE_FOR_SEND_MEDIA.code
        )
        // Injection stops here without permission. A later grant for
        // REQUEST_WRITE_EXTERNAL_STORAGE_FOR_SEND_MEDIA calls injectSharedContent again from
        // onResultForSharedPermission.
        if (!hasPermission) return

        val type = activity.intent.type ?: return
        val action = activity.intent.action ?: return
        if (action !in setOf(Intent.ACTION_SEND, Intent.ACTION_SEND_MULTIPLE)) return

        // contains is used, so a type such as "text/plain; charset=utf-8" still counts as text.
        // Because the text branch is checked first, it wins over the media branches.
        val isText = type.contains("text/plain")
        val isMedia = type.startsWith("image/") || type.startsWith("video/")
        val isAll = type == "*/*"

        when {
            isText -> {
                // EXTRA_TEXT may be missing; in that case nothing is inserted.
                val text = activity.intent.getStringExtra(Intent.EXTRA_TEXT) ?: return
                KeEvent.postInScope(ViewRequest.InsertKeditorItem(ParagraphItem(text = SpannableString(text))))
            }

            isMedia || isAll -> {
                // A single EXTRA_STREAM Uri is read for ACTION_SEND.
                IntentCompat.getParcelableExtra(
                    activity.intent,
                    Intent.EXTRA_STREAM,
                    Uri::class.java
                )?.let {
                    insertMedia(uri = it)
                }

                // The list form is read too, so an intent carrying both forms inserts from each.
                // Non-Uri entries in the list are skipped.
                activity.intent.getParcelableArrayListExtra<Parcelable?>(Intent.EXTRA_STREAM)?.let { items ->
                    items.forEach { item ->
                        if (item is Uri) {
                            insertMedia(uri = item)
                        }
                    }
                }
            }
        }
    }

    fun insertMedia(uri: Uri) {
        // Only photo and video results produce items; any other result is ignored.
        when (val mediaItem = activity.contentResolver.getKeMediaItem(activity, uri)) {
            is MediaItem.Photo -> {
                val item = ImageItem().apply {
                    src = mediaItem.data
                    originWidth = mediaItem.width
                    originHeight = mediaItem.height
                    location = Location.LOCAL
                    // For example, a "png" result gives "image/png", and a null result falls back
                    // to "image/jpg".
                    mimeType = "image/${ImageFileUtils.getMimeTypeOfImage(src) ?: "jpg"}"
                }
                KeEvent.postInScope(ViewRequest.InsertKeditorItem(item))
            }

            is MediaItem.Video -> {
                val item = VideoItem()
                item.url = mediaItem.uri
                item.originWidth = mediaItem.width
                item.originHeight = mediaItem.height
                KeEvent.postInScope(ViewRequest.InsertKeditorItem(item))
            }

            else -> {}
        }
    }

    fun onResultForSharedPermission(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Only the first permission and result are read; empty arrays are ignored.
        if (grantResults.isEmpty() || permissions.isEmpty()) return
        // Only the first permission and its result are examined.
        if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            // On denial, the custom rationale dialog is shown only when the system rationale would
            // not be. Otherwise nothing happens.
            if (!PermissionChecker.shouldShowRequestPermissionRationale(activity, permissions[0])) {
                PermissionChecker.showCustomPermissionRationaleDialog(activity)
                return
            }
        } else {
            // Only this request code re-runs injection. Grants for other codes are ignored.
            if (requestCode == RequestCode.REQUEST_WRITE_EXTERNAL_STORAGE_FOR_SEND_MEDIA.code) {
                injectSharedContent()
            }
        }
    }
}
