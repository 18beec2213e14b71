/*
 * Intercepts each link tapped in an article WebView and routes it by URL pattern. Images open an
 * image list, YouTube and TV Pot links go to video players, attachment links go to the file
 * screen, one attachment-button pattern shows a not-supported dialog, and anything else opens an
 * external browser. setContent and setArticle must supply the article HTML and model before image
 * and attachment links can be routed. A listener set through setOnWebViewEventListener hears when
 * a page finishes loading and when a tap hands off to another screen.
 */
package net.daum.android.cafe.activity.article.helper;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.webkit.WebView;
import android.widget.ProgressBar;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.cafe.CafeActivity;
import net.daum.android.cafe.image.ImageUtil;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.TiaraUtil;
import net.daum.android.cafe.widget.CafeDialog;
import net.daum.mf.browser.BaseWebViewClient;
import net.daum.mf.browser.BrowserView;

public class ArticleWebViewClient extends BaseWebViewClient {
    Context context;
    private String contentForArticleImages;
    private Article article;
    private OnWebViewEventListener webviewEventListener;
    ProgressBar progressBar;
    ArticleHelper articleHelper;

    public ArticleWebViewClient(Context context, BrowserView browser) {
        super(browser);
        this.context = context;
        articleHelper = ArticleHelper_.getInstance_(this.context);
    }

    /**
     * Always returns true, so the WebView never follows a link itself. Each tap is logged through
     * tiaraClick first. Whether a URL counts as an image is judged against
     * contentForArticleImages, not the URL alone.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        tiaraClick();
        if (ImageUtil.isImageContent(contentForArticleImages, url)) {

            // URLs matched by isNotShowingImageContent skip the image list but still notify the
            // listener.
            if (!CafeStringUtil.isNotShowingImageContent(url))
                articleHelper.loadImageList(url, contentForArticleImages, article);

            onExternalActivityStart();

        } else if (CafeStringUtil.isYoutubePattern(url)) {

            // If the YouTube player returns false for the video id, the URL opens in the web
            // browser instead.
            if (!articleHelper.onYoutubeVideoPlay(CafeStringUtil.getYoutubeVideoId(url))) {
                articleHelper.redirectWebBrowser(url);
            }
            onExternalActivityStart();

        } else if (CafeStringUtil.isTvPotPattern(url)) {
            articleHelper.onTvPotVideoPlay(CafeStringUtil.getTvPotVideoKey(url));
            onExternalActivityStart();

        } else if (CafeStringUtil.isAddFilePattern(url)) {
            articleHelper.goAddFile(article);
            onExternalActivityStart();

        } else if (CafeStringUtil.isTxAttachmentButton(url)) {
            // The only branch that does not call onExternalActivityStart, since it stays on the
            // page and shows a dialog.
            showAlert(context.getString(R.string.article_infos_not_support));

        } else {
            articleHelper.goExternalBrowser(url);
            onExternalActivityStart();
        }

        return true;

    }

    protected void showAlert(String message) {
        new CafeDialog.Builder(context).setMessage(message).setPositiveButton(R.string.NavigationBar_string_button_confirm, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).show();
    }

    /**
     * The click is logged unless the host is a CafeActivity whose start fragment is an external
     * article. Any other context always logs.
     */
    private void tiaraClick() {
        if (context instanceof CafeActivity) {
            CafeActivity activity = (CafeActivity) context;
            if (!activity.getStartFragment().isExternalArticle())
                TiaraUtil.click(context, "CAFE|BOARD_GENERAL", "BOARD_VIEW", "content_area content");
        } else {
            TiaraUtil.click(context, "CAFE|BOARD_GENERAL", "BOARD_VIEW", "content_area content");
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
    }

    /**
     * The listener is told before the base class handles the finish, and System.gc requests a
     * collection after each load.
     */
    @Override
    public void onPageFinished(WebView view, String url) {
        if (webviewEventListener != null) {
            webviewEventListener.onPageFinished();
        }
        System.gc();
        super.onPageFinished(view, url);
    }

    /**
     * Does nothing when no listener has been set.
     */
    public void onExternalActivityStart() {
        if (webviewEventListener != null)
            webviewEventListener.onExternalActivityStart();
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String fallingUrl) {
        super.onReceivedError(view, errorCode, description, fallingUrl);
    }

    public String getContent() {
        return contentForArticleImages;
    }

    public void setContent(String content) {
        this.contentForArticleImages = content;
    }

    public void setArticle(Article article) {
        this.article = article;
    }

    public void setOnWebViewEventListener(OnWebViewEventListener lis) {
        webviewEventListener = lis;
    }

    public interface OnWebViewEventListener {
        void onExternalActivityStart();
        void onPageFinished();
    }


}
