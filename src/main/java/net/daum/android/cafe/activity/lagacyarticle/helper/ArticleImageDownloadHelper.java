/*
 * Lets the user save or share an image from an article WebView. download(WebView) finds the
 * touched image, either directly from the hit test or, for unknown hit types, later through
 * longPressHandler. showDownloadDialog then offers save and share when copying is allowed, or
 * explains that it is not. Saving and sharing both request the original-size image through
 * SavedArticleHelper, and sharing waits for the file and hands it to a chooser through a
 * FileProvider URI. isUsing is true while a share download runs and blocks a second one, while
 * sharing is a flag callers set and read, which failure, cancel and the error dialog reset.
 */
package net.daum.android.cafe.activity.lagacyarticle.helper;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import androidx.core.content.FileProvider;
import android.webkit.WebView;

import java.io.File;

import net.daum.android.cafe.R;
import net.daum.android.cafe.image.ImageUtil;
import net.daum.android.cafe.log.Logger;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.FileDownloader;
import net.daum.android.cafe.util.PermissionUtils;
import net.daum.android.cafe.util.ToastUtil;
import net.daum.android.cafe.util.ViewUtils;
import net.daum.android.cafe.widget.CafeDialog;

public class ArticleImageDownloadHelper {
    /**
     * Request code for the share chooser started with startActivityForResult.
     */
    private static final int SHARE = 9888;
    private Context context;
    private Intent shareIntent;
    private boolean isUsing;
    private boolean sharing;
    private boolean isCopy;

    public ArticleImageDownloadHelper(Context context) {
        this.context = context;
    }

    public static ArticleImageDownloadHelper getInstance(Context context) {
        return new ArticleImageDownloadHelper(context);
    }

    public void download(WebView webView, boolean isCopy) {

        if (webView != null) {
            WebView.HitTestResult result = webView.getHitTestResult();
            if (result != null) {
                // Stored in the field because longPressHandler runs later and has no other way to
                // receive it.
                this.isCopy = isCopy;
                if (result.getType() == WebView.HitTestResult.UNKNOWN_TYPE) {
                    Message msg = new Message();
                    msg.setTarget(longPressHandler);
                    // For unknown hit types the WebView replies asynchronously by sending this
                    // message to longPressHandler, with the image address under "src" in its data
                    // bundle.
                    webView.requestFocusNodeHref(msg);
                }

                String url = result.getExtra();
                // Only image hits with a non-null extra open the dialog here. Other hit types end
                // without any feedback.
                if (url != null && (result.getType() == WebView.HitTestResult.IMAGE_TYPE || result.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE)) {
                    showDownloadDialog(url, isCopy);
                }
            }
        }

    }

    /**
     * The no-argument Handler binds to the looper of the thread that creates this helper, so the
     * helper must be built on a thread with a looper, such as the main thread.
     */
    private Handler longPressHandler = new Handler() {

        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // 전달받은 이미지 주소로 다이얼로그를 띄운다
            String src = msg.getData().getString("src");
            showDownloadDialog(src, isCopy);
        }
    };

    public void showDownloadDialog(String url, boolean isCopy) {
        // Empty addresses, and those CafeStringUtil reports as not showing image content, are
        // dropped silently.
        if (CafeStringUtil.isEmpty(url) || CafeStringUtil.isNotShowingImageContent(url))
            return;
        if (isCopy) {
            showDialog(url);
        } else {
            showErrorDialog(R.string.alert_dialog_image_save_disabled);
        }
    }

    public void downloadImage(String imgUrl, boolean isCopy) {
        if (isCopy) {
            download(imgUrl);
        } else{
            showErrorDialog(R.string.alert_dialog_image_save_disabled);
        }
    }

    public void shareImage(String imgUrl, boolean isCopy) {
        if (isCopy) {
            share(imgUrl);
        } else{
            showErrorDialog(R.string.alert_dialog_image_share_disabled);
        }
    }
  
    private void showDialog(final String url) {
        // Skips the dialog when ViewUtils reports it cannot be shown for this context. Item 0
        // saves and item 1 shares, matching the order of the two labels.
        if (ViewUtils.isEnableToShowDialog(context)) {
            new CafeDialog.Builder(context)
                    .setItems(new String[]{
                                    context.getResources().getString(R.string.ArticleImageDownloadHelper_save_image),
                                    context.getResources().getString(R.string.ArticleImageDownloadHelper_share)}
                            , new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    switch (which) {
                                        case 0:
                                            download(url);
                                            break;
                                        case 1:
                                            share(url);
                                            break;
                                    }
                                    dialog.dismiss();
                                }
                            }).setNegativeButton(R.string.NavigationBar_string_button_cancel, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).show();
        }
    }

    public void download(String downloadImagePath) {
        // Asks ImageUtil for the "original" size variant of the address before handing it to
        // SavedArticleHelper.
        String imageUrl = ImageUtil.converterImageSize(downloadImagePath, "original");
        SavedArticleHelper.getInstance(context).download(imageUrl);
    }

    public void share(String downloadImagePath) {
        // While a share download is running, further calls return at once. isUsing is set in
        // onStart and cleared in onFinish.
        if (isUsing == false) {
            String downloadImageUrl = ImageUtil.converterImageSize(downloadImagePath, "original");
            SavedArticleHelper.getInstance(context).share(downloadImageUrl, new FileDownloader.FileDownloadListener() {
                ProgressDialog mProgressDialog;
                @Override
                public void onStart() {
                    isUsing = true;
                    mProgressDialog = ProgressDialog.show(context, null, context.getString(R.string.progress_now_loading));
                    // The progress dialog can be cancelled with the back key but not by touching
                    // outside it.
                    mProgressDialog.setCancelable(true);
                    mProgressDialog.setCanceledOnTouchOutside(false);
                    super.onStart();
                }

                @Override
                public void onSuccess(String path, String filename) {
                    // path and filename are joined with no separator added.
                    send(path + filename);
                }

                @Override
                public void onFailed(Exception e) {
                    // A missing external-storage write permission gets its own message plus the
                    // rationale dialog. This cast requires the context to be an Activity.
                    if (PermissionUtils.hasWriteExternalStoragePermission(context)) {
                        ToastUtil.showToast(context, R.string.sharing_failed);
                    } else {
                        ToastUtil.showToast(context, R.string.sharing_failed_for_permission);
                        PermissionUtils.showCustomPermissionRationaleDialog((Activity) context);
                    }
                    setSharing(false);
                }

                @Override
                public void onCanceled() {
                    setSharing(false);
                }

                @Override
                public void onFinish() {
                    isUsing = false;
                    if (mProgressDialog != null && mProgressDialog.isShowing()) {
                        // Dismissal is wrapped in try/catch so that an exception, for example when
                        // the owning window is already gone, is only logged.
                        try {
                            mProgressDialog.dismiss();
                        } catch (Exception exception) {
                            Logger.e(exception);
                        }
                    }
                    super.onFinish();
                }
            });
        }
    }

    private void send(String filePath) {
        try {
            // The authority is the package name plus ".provider" and must match a FileProvider
            // declared for the app. Otherwise getUriForFile throws and the catch shows the failure
            // toast.
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", new File(filePath));
            shareIntent = new Intent(android.content.Intent.ACTION_SEND);
            shareIntent.setType("image/*");
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
            shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, "다음 카페 앱에서 보냄");
            ((Activity) context).startActivityForResult(Intent.createChooser(shareIntent, "보내기에 사용할 애플리케이션:"), SHARE);
        } catch (Exception exception) {
            ToastUtil.showToast(context, R.string.sharing_failed);
        }
    }

    private void showErrorDialog(int msg)
    {
        new CafeDialog.Builder(context)
                .setMessage(msg)
                .setPositiveButton(R.string.AlertDialog_select_button_ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                        // Confirming the error dialog also clears the sharing flag.
                        sharing = false;
                    }
                })
                .show();
    }
    public boolean isUsing() {
        return isUsing;
    }

    public boolean isSharing() {
        return sharing;
    }

    public void setSharing(boolean sharing) {
        this.sharing = sharing;
    }
}
