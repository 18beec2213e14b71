/*
 * Intercepts every link tapped in a WebView that shows a saved article and turns it into an in-app
 * action. The WebView never navigates on its own. The owner supplies the article body with
 * setContent and the article with setArticle. shouldOverrideUrlLoading then uses both to open an
 * image list, play a video, open attachments, show an alert or pass the URL to an external
 * browser, all through the shared SavedArticleHelper. Each tap is reported through TiaraUtil
 * before it is routed.
 */
package net.daum.android.cafe.activity.savedarticle.viewer;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.cafe.CafeActivity;
import net.daum.android.cafe.activity.video.CafeVideoPlayer;
import net.daum.android.cafe.image.ImageUtil;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.TiaraUtil;
import net.daum.android.cafe.widget.CafeDialog;

public class SavedArticleWebViewClient extends WebViewClient {

    private Context context;
    private Article article;
    private String contentForArticleImages;
    private SavedArticleHelper savedArticleHelper;

    public SavedArticleWebViewClient(Context context) {
        this.context = context;
        // The helper is fetched once per client and reused for every routed URL.
        savedArticleHelper = SavedArticleHelper.getInstance(context);
    }

    public void onExternalActivityStart() {
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        tiaraClick();
        // The checks run in this order, so a URL found to be article image content is handled as
        // an image even if it also matches a video or file pattern. Image URLs that
        // isNotShowingImageContent flags are consumed and nothing else happens.
        if (ImageUtil.isImageContent(contentForArticleImages, url)) {
            if (!CafeStringUtil.isNotShowingImageContent(url)) {
                savedArticleHelper.loadImageList(url, contentForArticleImages, article);
            }
        } else if (CafeStringUtil.isYoutubePattern(url)) {
            CafeVideoPlayer.play(context, "MY", CafeStringUtil.getYoutubeVideoId(url));
        } else if (CafeStringUtil.isTvPotPattern(url)) {
            CafeVideoPlayer.play(context, "MD", CafeStringUtil.getTvPotVideoKey(url));
        } else if (CafeStringUtil.isAddFilePattern(url)) {
            savedArticleHelper.goAddFile(article);
        } else if (CafeStringUtil.isTxAttachmentButton(url)) {
            showAlert(context.getString(R.string.article_infos_not_support));
        } else {
            savedArticleHelper.goExternalBrowser(url);
        }
        // Returning true for every URL means the WebView never loads a tapped link itself.
        // Unmatched URLs leave the app only through goExternalBrowser.
        return true;
    }

    protected void showAlert(String message) {
        new CafeDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(R.string.NavigationBar_string_button_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();
    }

    private void tiaraClick() {
        // The click is reported only when the hosting context is not a CafeActivity.
        if (!(context instanceof CafeActivity)) {
            TiaraUtil.click(context, "CAFE|BOARD_GENERAL", "BOARD_VIEW", "content_area content");
        }
    }

    public String getContent() {
        return contentForArticleImages;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // Garbage collection is requested each time a page finishes loading, before the default
        // handling runs.
        System.gc();
        super.onPageFinished(view, url);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
    }

    /**
     * Until this and setArticle are called, the values passed to image and attachment handling are
     * null.
     */
    public void setContent(String content) {
        this.contentForArticleImages = content;
    }

    public void setArticle(Article article) {
        this.article = article;
    }
}
