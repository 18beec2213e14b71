/*
 * Configures the editor's file plugin: how the file picker opens and what happens to the files the
 * user picks. The picker opener first checks storage write permission, and if it is missing it
 * requests it and returns null. Otherwise it opens a multi-select document chooser, but only when
 * the activity is a FileAttachHost that allows attaching. The result handler ignores results that
 * are not OK or have no intent. It then turns the intent into file items and adds them only
 * through the host's checkForFileAttach.
 */
package net.daum.android.cafe.external.editor.plugin

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.kakao.keditor.plugin.PickerOpener
import com.kakao.keditor.plugin.PickerResultHandler
import com.kakao.keditor.plugin.pluginspec.file.FilePluginSpec
import net.daum.android.cafe.RequestCode
import net.daum.android.cafe.activity.lock.OlderLockScreenManager
import net.daum.android.cafe.util.StoragePermissionUtils
import fileattach.FileAttachHost

fun FilePluginSpec.setKeditorFileConfigs() {

    this.pickerOpener = object : PickerOpener.IntentLauncher {
        override fun getPickerIntent(activity: AppCompatActivity): Intent? {
            if (!StoragePermissionUtils.hasWriteExternalStoragePermission(activity)) {
                StoragePermissionUtils.requestWriteExternalStoragePermission(
                    activity,
                    RequestCode.REQUEST_WRITE_EXTERNAL_STORAGE_FOR_FILE.code
                )
                // A null intent means no picker opens on this attempt.
                return null
            }

            if (activity is FileAttachHost && activity.checkFileAttachAvailable()) {
                val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
                intent.type = "*/*"
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                // Called just before the chooser is returned, so the one-time skip covers leaving
                // the app for the picker.
                OlderLockScreenManager.skipLockScreenOnce()
                return Intent.createChooser(intent, "")
            }
            return null
        }
    }

    this.pickerResultHandler = object : PickerResultHandler {
        override fun onPickerResult(resultCode: Int, intent: Intent?) {
            intent ?: return
            if (resultCode != Activity.RESULT_OK) return
            val fileItems = getItemsByIntent(intent)
            val activity = findActivity()
            if (activity is FileAttachHost) {
                // Items are added only inside this lambda, so nothing is added unless
                // checkForFileAttach invokes it.
                activity.checkForFileAttach(fileItems) {
                    requestAddFileItems(fileItems)
                }
            }
        }
    }
}
