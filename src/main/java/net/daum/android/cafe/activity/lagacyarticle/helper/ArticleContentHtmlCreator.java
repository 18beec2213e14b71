/*
 * Produces the final article HTML by filling placeholders in the server-provided content. The CSS
 * placeholder gets the stored CSS plus the comment CSS. The JS placeholder gets the stored script,
 * and in content-only or saved-article mode the footer HTML is first placed just before it. Map
 * conversion, removal steps, flash embed replacement, attachment tag removal and image resizing
 * then follow in order, each driven by settings or the article type. init must run before use,
 * which the subclass does through doAfterInject.
 */
package net.daum.android.cafe.activity.lagacyarticle.helper;

import android.content.Context;

import net.daum.android.cafe.activity.lagacyarticle.ArticleType;
import net.daum.android.cafe.image.ImageUtil;
import net.daum.android.cafe.login.LoginFacade;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.MapStringConverter;
import net.daum.android.cafe.util.SdkVersion;
import net.daum.android.cafe.util.UIUtil;
import net.daum.android.cafe.util.setting.Setting;
import net.daum.android.cafe.util.setting.SettingManager;
import net.daum.android.cafe.util.setting.SharedPreferenceUtil;

public class ArticleContentHtmlCreator {
    ArticleCommentsHtmlCreator commentsHtmlCreator;

    Context context;

    ArticleFooterHtmlCreator footerHtmlCreator;

    private LoginFacade loginFacade;
    private SettingManager settingManager;

    void doAfterInject() {
        init();
    }

    public void init() {
        loginFacade = LoginFacade.INSTANCE;
        settingManager = SettingManager.INSTANCE;
        commentsHtmlCreator = new ArticleCommentsHtmlCreator();
    }

    /**
     * @return replace된 content string
     */
    public String createContentHTML(Article article, ArticleType articleType, int titleHeight) {
        String content = article.getContent();
        // The footer is inserted first because it uses the JS placeholder text as its anchor and
        // keeps that text in place for the JS replacement below.
        if (isContentOnly(articleType)) {
            content = content.replace("<script type=\"text/javascript\">_JS_TEMPLATE_REPLACE</script>", getFooterHtml(article, articleType) + "<script type=\"text/javascript\">_JS_TEMPLATE_REPLACE</script>");
        }

        content = content.replace("<style type=\"text/css\">_CSS_TEMPLATE_REPLACE</style>", "<style type=\"text/css\">" + getCss() + ArticleCommentsHtmlCreator.COMMENT_CSS + "</style>");
        content = content.replace("<script type=\"text/javascript\">_JS_TEMPLATE_REPLACE</script>", "<script type=\"text/javascript\">" + getJs(articleType, titleHeight) + "</script>");

        if (article.getAddfiles() != null && article.getAddfiles().isHasMap()) {
            content = MapStringConverter.replace(content, article.getAddfiles().getMapdata());
        }

        content = CafeStringUtil.removeAdam(content);
        // Blank targets are removed only on KitKat or newer.
        if (SdkVersion.isKitKatOrAbove()) {
            content = CafeStringUtil.removeBlankTarget(content);
        }

        if (isNotDisplayFlash()) {
            content = CafeStringUtil.replaceEmbedTag(content);
        }

        if (isNotDisplayAddfiles(article, articleType)) {
            content = CafeStringUtil.removeAttachTag(content);
        }

        content = getImageReplaceString(content);

        return content;
    }

    public String getImageReplaceString(String content) {
        // Setting 0 selects R800x0; any other value selects R400x0.
        return (settingManager.getArticleImageSize() == 0) ? ImageUtil.converterAllImageSize(content, "R800x0") : ImageUtil.converterAllImageSize(content, "R400x0");
    }

    private String getJs(ArticleType articleType, int titleHeight) {
        StringBuilder jsBuilder = new StringBuilder();

        // The base script comes from the ARTICLE_JS preference. For saved articles a self-invoking
        // function sets the wrapper's font class and a minimum height on the first .article
        // element. Dividing by devicePixelRatio turns physical pixels into CSS pixels.
        jsBuilder.append(SharedPreferenceUtil.getString(context, "ARTICLE_JS"));

        if (isSavedArticle(articleType)) {

            jsBuilder.append("(function() { var wrap = document.getElementById(\"wrap\"); ")
                    .append("wrap.className=\"")
                    .append(getWrapperClass())
                    .append("\"; var article = document.getElementsByClassName(\"article\")[0]; ")
                    .append("article.style.minHeight = (")
                    .append(getCssMinheight())
                    .append(" / window.devicePixelRatio) + \"px\";")
                    .append(" })();");
        }

        return jsBuilder.toString();
    }

    private String getCss() {
        return SharedPreferenceUtil.getString(context, "ARTICLE_CSS");
    }

    private String getFooterHtml(Article article, ArticleType articleType) {
        return footerHtmlCreator.createHtml(context, article, articleType, "");
    }

    /**
     * && binds before ||, so external articles always qualify, and saved articles qualify only
     * when addfiles is null.
     */
    public boolean isNotDisplayAddfiles(Article article, ArticleType articleType) {
        //즐겨찾기 / 타카페 일 때 / 저장글일때 addfiles가 없으면 img/addfiles 태그 제거
        return isFavArticle(articleType) || isSavedArticle(articleType) && article.getAddfiles() == null;
    }

    private boolean isFavArticle(ArticleType articleType) {
        return articleType != null && articleType.isExternalArticle();
    }

    /**
     * Embeds are replaced only when the auto-play setting is off and Setting reports no flash
     * support.
     */
    public boolean isNotDisplayFlash() {
        return !settingManager.isAutoFlashPlaySetting() && !Setting.isSupportFlashPlay();
    }

    public boolean isContentOnly(ArticleType articleType) {
        return settingManager.isContentOnlySetting() || isSavedArticle(articleType);
    }

    /**
     * Screen height in pixels minus 240 dp converted to pixels for this context.
     */
    private int getCssMinheight() {
        return UIUtil.getDeviceSize(context).getHeight() - UIUtil.convertDipToPx(context, 240.0f);
    }

    public String getWrapperClass() {
        String wrapperClass;
        // Setting 0 maps to larger, 1 to normal, 2 to smaller; any other value falls back to
        // normal.
        switch (settingManager.getArticleFontSizeSetting()) {
            case 0:
                wrapperClass = "larger";
                break;
            case 1:
                wrapperClass = "normal";
                break;
            case 2:
                wrapperClass = "smaller";
                break;
            default:
                wrapperClass = "normal";
                break;
        }
        return wrapperClass;
    }

    private boolean isSavedArticle(ArticleType articleType) {
        return articleType != null && articleType.isSavedArticle();
    }

}
