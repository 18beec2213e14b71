/*
 * Handles saving and sharing of article images picked from a WebView or passed in by URL. A long
 * press on a WebView enters through download(WebView, boolean), which reads the hit-test result,
 * or for an unknown hit type asks the WebView to post the link data to longPressHandler. Both
 * routes end in showDownloadDialog, which either offers a save/share menu or shows a disabled
 * message. Saving and sharing are both handed to SavedArticleHelper with the URL rewritten to its
 * "original" size variant; saving first requires external-storage write permission.
 */
package net.daum.android.cafe.activity.articleview.article.common.view;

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
import net.daum.android.cafe.RequestCode;
import net.daum.android.cafe.activity.savedarticle.viewer.SavedArticleHelper;
import net.daum.android.cafe.image.ImageUtil;
import net.daum.android.cafe.log.Logger;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.PermissionUtils;
import net.daum.android.cafe.util.ToastUtil;
import net.daum.android.cafe.util.ViewUtils;
import net.daum.android.cafe.widget.CafeDialog;

public class ArticleImageDownloadHelper {
    private Context context;
    private Intent shareIntent;
    /**
     * Kept from the last download(WebView, boolean) call so that longPressHandler, which runs
     * later, knows whether saving is allowed.
     */
    private boolean isCopy;

    /**
     * Request code passed to startActivityForResult for the share chooser in send.
     */
    private static final int SHARE = 9888;
    private boolean isUsing;

    public ArticleImageDownloadHelper(Context context) {
        this.context = context;
    }
    /**
     * Builds a new helper on every call; nothing is cached or shared between instances.
     */
    public static ArticleImageDownloadHelper getInstance(Context context) {
        return new ArticleImageDownloadHelper(context);
    }

    public void download(WebView webView, boolean isCopy) {
        if (webView == null) {
            return;
        }
        WebView.HitTestResult result = webView.getHitTestResult();

        if (result == null) {
            return;
        }

        this.isCopy = isCopy;

        // For an unknown hit type the link data arrives later, as a message to longPressHandler.
        // The method still goes on to read getExtra, which may be null here and end the call.
        if (result.getType() == WebView.HitTestResult.UNKNOWN_TYPE) {
            Handler handler = longPressHandler;
            Message message = new Message();
            message.setTarget(handler);
            webView.requestFocusNodeHref(message);
        }

        String url = result.getExtra();
        if (url == null) {
            return;
        }
        // Only images and image links open the dialog; text links and other hit types are ignored.
        if (result.getType() == WebView.HitTestResult.IMAGE_TYPE || result.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
            showDownloadDialog(url, isCopy);
        }
    }

    /**
     * Receives the message filled by requestFocusNodeHref and reads the image address from its
     * "src" entry, then takes the same dialog path as a direct image hit.
     */
    private Handler longPressHandler = new Handler() {
        @Override
        public void handleMessage(Message msg)
        {
            super.handleMessage(msg);

            String url = msg.getData().getString("src");
            showDownloadDialog(url, isCopy);
        }
    };

    /**
     * Empty URLs and those that CafeStringUtil flags as not showing image content return silently.
     * Otherwise the flag chooses between the save/share menu and the save-disabled message.
     */
    public void showDownloadDialog(final String url, boolean useCopyrightImage) {
        if (CafeStringUtil.isEmpty(url)) {
            return;
        }

        if (CafeStringUtil.isNotShowingImageContent(url)) {
            return;
        }

        if (useCopyrightImage) {
            showDialog(url);
        } else {
            showErrorDialog(R.string.alert_dialog_image_save_disabled);
        }
    }

    public void downloadImage(String url, boolean useCopyrightImage) {
        if (useCopyrightImage) {
            download(url);
        } else {
            showErrorDialog(R.string.alert_dialog_image_save_disabled);
        }
    }

    public void shareImage(String url, boolean useCopyrightImage) {
        if (useCopyrightImage) {
            share(url);
        } else {
            showErrorDialog(R.string.alert_dialog_image_share_disabled);
        }
    }

    private void showDialog(final String url) {
        if (!ViewUtils.isEnableToShowDialog(context)) {
            return;
        }

        // The item order fixes the mapping in onClick: index 0 saves and index 1 shares. Changing
        // the array order means changing the switch too.
        new CafeDialog.Builder(context).setItems(
            new String[]{
                context.getResources().getString(R.string.ArticleImageDownloadHelper_save_image),
                context.getResources().getString(R.string.ArticleImageDownloadHelper_share)
            }, new DialogInterface.OnClickListener() {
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
            }
        ).show();
    }
    
    public void download(String url) {
        // The context is cast to Activity to request the permission, so the helper must have been
        // built from an Activity. After the request the method returns without downloading, so the
        // user has to start the save again.
        if (!PermissionUtils.hasWriteExternalStoragePermission(context)) {
            PermissionUtils.requestWriteExternalStoragePermission((Activity) context, RequestCode.IMAGE_VIEWER_ACTIVITY.getCode());
            return;
        }
        SavedArticleHelper.getInstance(context).download(ImageUtil.converterImageSize(url, "original"));
    }
    
    public void share(String url) {
        // The download manager downloads the "original" size variant and opens the share
        // chooser itself.
        SavedArticleHelper.getInstance(context).share(ImageUtil.converterImageSize(url, "original"));
    }

    /**
     * Wraps the file in a content URI from the FileProvider whose authority is the package name
     * plus ".provider", then opens a chooser for an image ACTION_SEND. Any exception, such as a
     * path outside the provider's configured folders, ends in a toast instead.
     */
    private void send(String path) {
        try {
            Uri fileUri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", new File(path));
            shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("image/*");
            shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri);
            shareIntent.putExtra(Intent.EXTRA_TEXT, "다음 카페 앱에서 보냄");
            ((Activity) context).startActivityForResult(Intent.createChooser(shareIntent, "보내기에 사용할 애플리케이션:"), SHARE);
        } catch (Exception e) {
            ToastUtil.showToast(context, R.string.sharing_failed);
        }
    }

    /**
     * Shows a simple message dialog whose only button dismisses it; message is a string resource
     * id.
     */
    private void showErrorDialog(int message) {
        new CafeDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(R.string.AlertDialog_select_button_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }
}
