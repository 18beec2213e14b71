/*
 * Offers saving and sharing of images in an article WebView. A long-press hit test yields an image
 * URL, either directly or through a handler message from requestFocusNodeHref. A two-item dialog
 * then downloads or shares the original-size image through ArticleHelper. When copying is not
 * allowed, an error dialog replaces the action. Sharing downloads to a temporary directory and
 * hands the file to a chooser via startActivityForResult, so the context must be an Activity.
 * isUsing blocks a second share while one runs; sharing is set by callers and cleared here on
 * failure, cancel or closing the error dialog.
 */
package net.daum.android.cafe.activity.article.helper;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.webkit.WebView;

import com.googlecode.androidannotations.annotations.Bean;
import com.googlecode.androidannotations.annotations.EBean;
import com.googlecode.androidannotations.annotations.RootContext;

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

@EBean
public class ArticleImageDownloadHelper {

    /**
     * Request code for the share chooser started with startActivityForResult.
     */
    private static final int SHARE = 9888;
    @RootContext
    Context context;
    @Bean
    ArticleHelper articleHelper;
    /**
     * True from a share's download start until its finish; share() ignores calls while it is set.
     */
    private boolean isUsing;
    private boolean sharing;
    /**
     * Copy permission from the last download(WebView) call, read later by the handler once the
     * link URL arrives.
     */
    private boolean isCopy;

    private Intent shareIntent;

    /**
     * Receives the link URL under the "src" key when the hit type was unknown, and uses the isCopy
     * saved before the request.
     */
    private Handler longPressHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle bundle = msg.getData();
            String href = bundle.getString("src");
            showDownloadDialog(href, isCopy);
        }
    };

    public void download(WebView webView, boolean isCopy) {
        if (webView != null) {
            WebView.HitTestResult result = webView.getHitTestResult();
            if (result != null) {

                this.isCopy = isCopy;

                // For unknown hit types the URL arrives later through the handler. getExtra is
                // still checked afterwards, but only image hit types open a dialog here.
                if (result.getType() == WebView.HitTestResult.UNKNOWN_TYPE) {
                    Message msg = new Message();
                    msg.setTarget(longPressHandler);
                    webView.requestFocusNodeHref(msg);
                }

                String url = result.getExtra();
                if (url != null && (result.getType() == WebView.HitTestResult.IMAGE_TYPE ||
                        result.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE)) {
                    showDownloadDialog(url, isCopy);
                }
            }
        }
    }

    public void showDownloadDialog(String url, boolean isCopy) {
        // Empty URLs and images that are not to be shown are ignored without any message.
        if (!CafeStringUtil.isEmpty(url) && !CafeStringUtil.isNotShowingImageContent(url)) {
            if (isCopy) {
                showDialog(url);
            } else {
                showErrorDialog(R.string.alert_dialog_image_save_disabled);
            }
        }
    }

    public void downloadImage(String url, boolean isCopy) {
        if (isCopy) {
            download(url);
        } else {
            showErrorDialog(R.string.alert_dialog_image_save_disabled);
        }
    }

    public void shareImage(String url, boolean isCopy) {
        if (isCopy) {
            share(url);
        } else {
            showErrorDialog(R.string.alert_dialog_image_share_disabled);
        }
    }

    private void showDialog(final String url) {
        if (ViewUtils.isEnableToShowDialog(context)) {
            new CafeDialog.Builder(context)
                    .setItems(new String[]{"이미지 저장", "공유하기"}, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // Item 0 saves and item 1 shares; the dialog closes after either.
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
                    }).setNegativeButton("취소", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).show();
        }
    }

    /**
     * Always fetches the original-size variant of the image.
     */
    public void download(String url) {
        articleHelper.download(ImageUtil.converterImageSize(url, "original"));
    }

    public void share(String url) {
        if (!isUsing) {
            articleHelper.share(ImageUtil.converterImageSize(url, "original"), new FileDownloader.FileDownloadListener() {
                ProgressDialog mProgressDialog;

                @Override
                public void onStart() {
                    isUsing = true;
                    mProgressDialog = ProgressDialog.show(context, null, context.getString(R.string.progress_now_loading));
                    mProgressDialog.setCancelable(true);
                    mProgressDialog.setCanceledOnTouchOutside(false);
                    super.onStart();
                }

                // Success opens the share chooser; the sharing flag is left as it was.
                public void onSuccess(String path, String filename) {
                    send(path + filename);
                };

                // Shows the permission-specific message when write permission is missing.
                public void onFailed(Exception exception) {
                    int strId = R.string.sharing_failed;
                    if (!PermissionUtils.hasWriteExternalStoragePermission(context)) {
                        strId = R.string.sharing_failed_for_permission;
                    }
                    ToastUtil.showToast(context, strId);
                    setSharing(false);
                }

                public void onCanceled() {
                    setSharing(false);
                };

                // Clears isUsing so a new share can start.
                public void onFinish() {
                    isUsing = false;
                    if (mProgressDialog != null && mProgressDialog.isShowing()) {
                        try {
                            mProgressDialog.dismiss();
                        } catch (Exception e) {
                            Logger.e(e);
                        }
                    }
                    super.onFinish();
                };
            });
        }
    }

    private void send(String filename) {
        shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(filename)));
        shareIntent.putExtra(Intent.EXTRA_TEXT, "다음 카페 앱에서 보냄");

        ((Activity) context).startActivityForResult(Intent.createChooser(shareIntent, "보내기에 사용할 애플리케이션:"), SHARE);
    }

    private void showErrorDialog(int msgResId) {
        new CafeDialog.Builder(context)
                .setMessage(msgResId)
                .setPositiveButton(R.string.AlertDialog_select_button_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Closing the error dialog also resets the sharing flag.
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
