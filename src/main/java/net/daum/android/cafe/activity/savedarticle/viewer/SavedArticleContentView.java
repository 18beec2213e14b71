/*
 * A layout that hosts one article web view and renders a saved article into it. Each constructor
 * ends in initBrowser, which creates the web content view and adds it as a child. render builds
 * the HTML with ArticleContentHtmlCreator, installs a SavedArticleWebViewClient holding the
 * article and its image-resized raw content, resumes the view and loads the page. onResume and
 * onPause forward to the web view so it follows the host's lifecycle.
 */
package net.daum.android.cafe.activity.savedarticle.viewer;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import net.daum.android.cafe.activity.articleview.article.common.view.CafeArticleWebContentView;
import net.daum.android.cafe.activity.articleview.article.common.view.WebContentViewInterface;
import net.daum.android.cafe.activity.articleview.basiclistener.BasicArticleViewHelperListener;
import net.daum.android.cafe.activity.articleview.helper.ArticleViewHelper;
import net.daum.android.cafe.model.Article;

public class SavedArticleContentView extends RelativeLayout {
    private WebContentViewInterface articleWebContentView;
    private ArticleContentHtmlCreator htmlCreator = new ArticleContentHtmlCreator();

    public SavedArticleContentView(Context context) {
        this(context, null);
    }

    public SavedArticleContentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SavedArticleContentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBrowser();
    }

    public void initBrowser() {
        articleWebContentView = new CafeArticleWebContentView(getContext(), new ArticleViewHelper(getContext(), new BasicArticleViewHelperListener()));
        // The cast holds because the field was just assigned a CafeArticleWebContentView; the
        // interface type alone cannot be passed to addView.
        addView((CafeArticleWebContentView) articleWebContentView);
    }

    public void render(Context context, Article article) {
        String html = htmlCreator.createContentHTML(context, article);
        // Unlike html, this is the article's raw content with only the image-size rewrite, and it
        // is passed to the client rather than displayed.
        String content = htmlCreator.getImageReplaceString(article.getContent());

        // The client is set before loading so it is in place for all of the page's loading
        // callbacks.
        getWebView().setWebViewClient(this.createClient(article, content));

        articleWebContentView.resumeWebView();
        renderingWithBrowser(html);
    }

    private WebViewClient createClient(Article article, String content) {
        SavedArticleWebViewClient client = new SavedArticleWebViewClient(getContext());
        client.setContent(content);
        client.setArticle(article);
        return client;
    }

    private void renderingWithBrowser(String articleHtmlContent) {
        if (getWebView() != null) {
            try {
                // On OutOfMemoryError the page is simply not loaded; a collection is requested and
                // the error is not rethrown.
                getWebView().loadDataWithBaseURL("http://m.cafe.daum.net", articleHtmlContent, "text/html", "UTF-8", null);
            } catch (OutOfMemoryError ome) {
                System.gc();
            }
        }
    }

    public void onResume() {
        if (articleWebContentView != null) {
            articleWebContentView.resumeWebView();
        }
    }

    public void onPause() {
        if (articleWebContentView != null) {
            articleWebContentView.pauseWebView();
        }
    }

    public WebView getWebView() {
        return articleWebContentView != null ? articleWebContentView.getWebView() : null;
    }
}
