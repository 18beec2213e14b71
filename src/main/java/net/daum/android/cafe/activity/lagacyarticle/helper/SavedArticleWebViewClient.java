/*
 * Routes each link tapped in a saved-article WebView to the shared helper. Image links open the
 * viewer over the article's images, YouTube and TvPot links start players, attachment links open
 * the file list, and any other URL goes to an external browser. setContent and setArticle should
 * be called before clicks arrive, because image detection and the viewer list are built from those
 * fields. Every click is logged first, unless the host is a CafeActivity.
 */
package net.daum.android.cafe.activity.lagacyarticle.helper;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.cafe.CafeActivity;
import net.daum.android.cafe.image.ImageUtil;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.TiaraUtil;
import net.daum.android.cafe.widget.CafeDialog;

public class SavedArticleWebViewClient extends WebViewClient {
    private Context context;
    private SavedArticleHelper savedArticleHelper;
    private String contentForArticleImages;
    private Article article;


    public SavedArticleWebViewClient(Context context) {
        this.context = context;
        this.savedArticleHelper = SavedArticleHelper.getInstance(context);
    }

    /**
     * 웹뷰에서 클릭된 링크를 종류에 따라 처리한다.
     * 1. 본문 이미지 뷰어
     * 2. 동영상 링크(youtube 및 TvPot)
     * 3. 첨부파일 버튼
     * 4. 그 외 링크는 외부 브라우저로 연다
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Logged before routing, so every intercepted URL counts as a click, including ones that
        // end up doing nothing.
        tiaraClick();
        // 뷰어로 이동
        if (ImageUtil.isImageContent(contentForArticleImages, url)) {
            // Images the filter marks as not shown are swallowed: nothing opens, yet true is still
            // returned below.
            if (!CafeStringUtil.isNotShowingImageContent(url)) {
                savedArticleHelper.loadImageList(url, contentForArticleImages, article);
            }
        }
        // 비디오 영상
        else if (CafeStringUtil.isYoutubePattern(url)) {
            // False comes back when the id is null or neither the vnd.youtube scheme nor the
            // mobile web page resolves; the original URL is then tried with a plain ACTION_VIEW.
            if (!savedArticleHelper.onYoutubeVideoPlay(CafeStringUtil.getYoutubeVideoId(url))) {
                savedArticleHelper.redirectWebBrowser(url);
            }
        } else if (CafeStringUtil.isTvPotPattern(url)) {
            // The helper silently ignores an empty video key.
            savedArticleHelper.onTvPotVideoPlay(CafeStringUtil.getTvPotVideoKey(url));
        }
        // 첨부파일 관련
        else if (CafeStringUtil.isAddFilePattern(url)) {
            // Does nothing when the article or its attachments are null.
            savedArticleHelper.goAddFile(article);
        } else if (CafeStringUtil.isTxAttachmentButton(url)) {
            showAlert(context.getString(R.string.article_infos_not_support));
        }
        // 브라우저 띄우기
        else {
            savedArticleHelper.goExternalBrowser(url);
        }
        // Returning true stops the WebView from loading any tapped URL itself.
        return true;
    }


    protected void showAlert(String message) {
        new CafeDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(R.string.NavigationBar_string_button_confirm,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).show();
    }

    /*
     * 카페뷰가 아닌 경우에만 클릭 로그를 남긴다
     */
    private void tiaraClick() {
        if (context instanceof CafeActivity) {
            return;
        }

        TiaraUtil.click(context, "CAFE|BOARD_GENERAL", "BOARD_VIEW", "content_area content");
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        System.gc();
        super.onPageFinished(view, url);
    }

    public void onExternalActivityStart() {

    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String fallingUrl) {
        super.onReceivedError(view, errorCode, description, fallingUrl);
    }

    public String getContent() {
        return contentForArticleImages;
    }

    public void setContent(String content) {
        // Holds the HTML used both to match image links and to extract the viewer's image list.
        this.contentForArticleImages = content;
    }

    public void setArticle(Article article) {
        this.article = article;
    }

}
