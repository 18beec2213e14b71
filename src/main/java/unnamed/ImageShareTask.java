/*
 * Download callback that shares a downloaded image. The constructor shows a progress dialog, and
 * updateDownloadInfoBeforeQueue stores the DownloadInfo. onSuccess turns the destination file into
 * a FileProvider Uri and launches a send chooser, while onFailure shows a toast that depends on
 * the storage permission. Both outcomes dismiss the dialog through onFinish, and the Context must
 * be an Activity.
 */
package unnamed;

import net.daum.android.cafe.R;

import kotlin.jvm.functions.Function0;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

import net.daum.android.cafe.RequestCode;
import net.daum.android.cafe.util.Permission;
import net.daum.android.cafe.util.ToastUtil;

public final class ImageShareTask implements DownloadProgressCallback {
   public static final int $stable = 8;
   public final Context context;
   public final Function0 callback;
   public final ProgressDialog progressDialog;
   public DownloadInfo downloadInfo;

   public ImageShareTask(Context context, Function0 callback) {
      super();
      this.context = context;
      this.callback = callback;
      // The dialog appears as soon as the task is built, before any download starts.
      ProgressDialog dialog = ProgressDialog.show(context, null, context.getString(R.string.progress_now_loading));
      dialog.setCancelable(true);
      // Touches outside the dialog do not cancel it, but the back key can, which fires the cancel
      // listener.
      dialog.setCanceledOnTouchOutside(false);
      // Cancelling the dialog cancels the download through the callback.
      dialog.setOnCancelListener(d -> this.callback.invoke());
      this.progressDialog = dialog;
   }

   public final Context getContext() {
      return this.context;
   }

   @Override
   public void onAddedQueue() {
      DownloadProgressCallback.super.onAddedQueue();
   }

   @Override
   public void onFailure() {
      Permission permission = Permission.READ_WRITE_SHARED_STORAGE;
      Context context = this.context;
      // With the permission held, the toast is a generic failure; without it, a
      // permission-specific toast shows and a rationale dialog opens, which needs an Activity
      // context.
      if (PermissionChecker.hasPermission(context, permission)) {
         ToastUtil.showToast(context, R.string.sharing_failed);
      } else {
         ToastUtil.showToast(context, R.string.sharing_failed_for_permission);
         PermissionChecker.showCustomPermissionRationaleDialog((Activity) context);
      }

      this.onFinish();
   }

   public final void onFinish() {
      // The isShowing check lets onFinish run safely after the user has already cancelled the
      // dialog.
      if (this.progressDialog.isShowing()) {
         this.progressDialog.dismiss();
      }

   }

   @Override
   public void onProgress(int current, int total) {
   }

   @Override
   public void onStartProgress() {
   }

   @Override
   public void onSuccess() {
      // updateDownloadInfoBeforeQueue must have run first, because downloadInfo starts null and
      // this access sits outside the try.
      Uri destFileUri = this.downloadInfo.getDestFileUri();
      Context context = this.context;

      try {
         if (destFileUri == null) {
            throw new NullPointerException("Share file Uri is null");
         }

         // The authority is the package name plus ".fileprovider" and must match a FileProvider
         // declared for the app; any failure here, including a null Uri, ends in the
         // sharing_failed toast.
         Uri shareUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(destFileUri.getPath()));
         Intent intent = new Intent("android.intent.action.SEND");
         intent.setType("image/*");
         intent.putExtra("android.intent.extra.STREAM", shareUri);
         intent.putExtra("android.intent.extra.TEXT", "예시 모임 앱에서 보냄");
         Intent chooser = Intent.createChooser(intent, "보내기에 사용할 애플리케이션:");
         Activity activity = (Activity) context;
         int requestCode = RequestCode.ACTION_SEND_IMAGE.getCode();
         activity.startActivityForResult(chooser, requestCode);
      } catch (Exception e) {
         ToastUtil.showToast(context, R.string.sharing_failed);
      }

      this.onFinish();
   }

   @Override
   public void updateDownloadInfoBeforeQueue(DownloadInfo downloadInfo) {
      this.downloadInfo = downloadInfo;
   }
}
