/*
 * Posts a notification for a file already written to local storage, so that tapping it opens the
 * file in an app that handles its MIME type. The type is looked up from the text after the last
 * dot in the name. The file is exposed through a FileProvider content URI on Nougat and above, and
 * as a plain file URI below that. A missing file or a type with no handling activity shows a toast
 * instead.
 */
package net.daum.android.cafe.util;

import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import androidx.core.content.FileProvider;
import android.util.Log;
import android.webkit.MimeTypeMap;

import java.io.File;

import net.daum.android.cafe.R;
import net.daum.android.cafe.push.CafeNotificationController;

public class DownloadUtils {

    public static void downloadNoti(Context context, String path, String filename) {

        // The path and the name are joined with no separator, so path must already end with one,
        // e.g. "/sdcard/dl/" + "a.pdf".
        File file = new File(path + filename);

        if (file.exists()) {

            MimeTypeMap mime = MimeTypeMap.getSingleton();
            // With no dot, lastIndexOf gives -1, so the whole name becomes the lookup key.
            // "Report.PDF" gives "pdf"; an unknown extension gives a null type.
            String ext = filename.substring(filename.lastIndexOf(".") + 1, filename.length()).toLowerCase();
            String type = mime.getMimeTypeFromExtension(ext);

            try {
                Intent intent = new Intent(Intent.ACTION_VIEW).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setDataAndType(getURIfromFile(context, file), type);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, 0);
                CafeNotificationController notificationController = new CafeNotificationController(context);
                notificationController.notifyDownloadSuccess(filename, pendingIntent);

            } catch (ActivityNotFoundException e) {
                ToastUtil.showToast(context, R.string.AddFile_no_supported_file);
            } catch (Exception e) {
                Log.e("exception", e.toString());
            }
        } else {
            ToastUtil.showToast(context, R.string.AddFile_not_exists_file);
        }
    }

    private static Uri getURIfromFile(Context context, File file) {
        if (SdkVersion.isNougatOrAbove()) {
            // The authority is the package name plus ".provider". It must match a provider
            // declared by the app, or getUriForFile throws.
            return FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", file);
        }
        return Uri.fromFile(file);
    }
}
