/*
 * Builds the full HTML for an article body view by filling the CSS and JS placeholder blocks in
 * the article's content. createContentHTML runs the steps in order. In content-only mode it first
 * puts the footer HTML in front of the JS placeholder block. It then fills the CSS block with the
 * stored stylesheet plus extra rules, fills the JS block with generated script, and finally
 * applies the map, tag-stripping and image-size passes. Stored CSS and JS come from shared
 * preferences, and layout choices come from the SettingManager singleton. init must run before any
 * method that reads settingManager.
 */
package net.daum.android.cafe.activity.article.helper;

import android.content.Context;
import android.os.Build;

import com.googlecode.androidannotations.annotations.AfterInject;
import com.googlecode.androidannotations.annotations.Bean;
import com.googlecode.androidannotations.annotations.EBean;
import com.googlecode.androidannotations.annotations.RootContext;

import net.daum.android.cafe.activity.article.ArticleType;
import net.daum.android.cafe.image.ImageUtil;
import net.daum.android.cafe.login.LoginFacade;
import net.daum.android.cafe.model.Addfiles;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.Articles;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.MapStringConverter;
import net.daum.android.cafe.util.UIUtil;
import net.daum.android.cafe.util.VersionHelper;
import net.daum.android.cafe.util.setting.Setting;
import net.daum.android.cafe.util.setting.SettingManager;
import net.daum.android.cafe.util.setting.SharedPreferenceUtil;

@EBean
public class ArticleContentHtmlCreator {

    /**
     * Used to read the stored CSS and JS strings and to measure the device screen.
     */
    @RootContext
    Context context;

    /**
     * Builds the footer markup; the generated subclass assigns it through
     * ArticleFooterHtmlCreator_.getInstance_ before doAfterInject runs.
     */
    @Bean
    ArticleFooterHtmlCreator footerHtmlCreator;

    private LoginFacade loginFacade;

    private SettingManager settingManager;

    ArticleCommentsHtmlCreator commentsHtmlCreator;

    /**
     * Called after context and footerHtmlCreator are assigned, so init sees a fully wired object.
     */
    @AfterInject
    void doAfterInject() {
        init();
    }

    /**
     * Public so the singletons can be reassigned on demand; until it runs, settingManager is null
     * and every settings-based check would throw.
     */
    public void init() {
        loginFacade = LoginFacade.INSTANCE;
        settingManager = SettingManager.INSTANCE;
        commentsHtmlCreator = new ArticleCommentsHtmlCreator();

    }

    /**
     * The footer step re-appends the unchanged JS placeholder block after the footer so the later
     * JS replacement still finds it; reversing these two steps would leave the footer out.
     * String.replace swaps every occurrence of a placeholder block, and a content string without
     * the placeholders passes through these steps unchanged.
     */
    public String createContentHTML(Article article, ArticleType articleType, int titleHeight, Articles linkageArticle) {

        String content = article.getContent();
        if (isContentOnly(articleType)) {
            content = content.replace(
            // type
                    "<script type=\"text/javascript\">"
                    // JS
                            + "_JS_TEMPLATE_REPLACE"
                            // script end
                            + "</script>",
                    getFooterHtml(article, articleType, linkageArticle)
                    // type
                            + "<script type=\"text/javascript\">"
                            // JS
                            + "_JS_TEMPLATE_REPLACE"
                            // script end
                            + "</script>");
        }

        // The comment-list rules and then the font-size overrides come after the stored CSS, so on
        // equal specificity they win over it.
        content = content.replace("<style type=\"text/css\">" + "_CSS_TEMPLATE_REPLACE" + "</style>",
        // css
                "<style type=\"text/css\">"
                // CSS
                        + getCss()
                        // CSS 상속으로 article 사용
                        + ".list_cmt .txt_detail{font-size:14px;}"
                        + ".list_cmt .img_box {display:inline-block; width:160px;}"
                        + ".list_cmt .hidden_click_box{height:100%;display:inline-block;position:absolute;left:160px;right:0;}"
                        // font size override
                        + getFontSizeCss()
                        // style end
                        + "</style>");

        // Done after the footer insertion, so the generated script ends up after the footer
        // markup.
        content = content.replace(
        // type
                "<script type=\"text/javascript\">"
                // JS
                        + "_JS_TEMPLATE_REPLACE"
                        // script end
                        + "</script>",
                "<script type=\"text/javascript\">"
                // JS
                        + getJs(articleType, titleHeight)
                        // script end
                        + "</script>");

        // Map
        if (article.getAddfiles() != null && article.getAddfiles().isHasMap()) {
            // Runs only when the attachment data says a map is present.
            content = MapStringConverter.replace(content, article.getAddfiles().getMapdata());
        }

        // adam 제거
        content = CafeStringUtil.removeAdam(content);

        // kitkat 버전 이상일 경우 target="_blank" 제거
        if (Build.VERSION.SDK_INT >= 19) {
            // Applied only on API level 19 and above; older devices keep target="_blank" links.
            content = CafeStringUtil.removeBlankTarget(content);
        }

        // flash 플래시 설정일 경우 object, embed 태그 제거
        if (isNotDisplayFlash()) {
            content = CafeStringUtil.replaceEmbedTag(content);
        }

        // attachTag 제거
        if (isNotDisplayAddfiles(article, articleType)) {
            content = CafeStringUtil.removeAttachTag(content);
        }

        // image 바꾸기
        content = getImageReplaceString(article.getAddfiles(), content);

        return content;
    }

    /**
     * An image-size setting of 0 selects "R800x0"; any other value, e.g. 1 or 5, selects "R400x0".
     */
    public String getImageReplaceString(Addfiles addfiles, String content) {
        return settingManager.getArticleImageSize() == 0 ? ImageUtil.converterAllImageSize(addfiles, content, "R800x0") : ImageUtil
                .converterAllImageSize(addfiles, content, "R400x0");
    }

    @SuppressWarnings("unused")
    private String getCommentsJS(Article article, ArticleType articleType) {
        if (articleType.isSavedArticle()) {
            return "";
        }

        StringBuilder html = new StringBuilder();
        html.append("var commentReplaceString = \"")
                // 댓글 영역
                .append(commentsHtmlCreator.createCommentsString(article))
                .append("\";")
                // 댓글 수
                .append("var commentTotalCount = ").append(article.getCommentCount()).append(";")
                // 댓글 display 할 div
                .append("var commentBox = document.getElementById('commentList');")
                .append("var totalCountBox = document.getElementById('totalCountSpan');")
                .append("var insertCommentList = function(commentString, totalCount){")
                .append("if(commentBox){commentBox.innerHTML = commentString;}")
                .append("if(totalCountBox){totalCountBox.innerHTML = totalCount;}").append("};")
                .append("insertCommentList(commentReplaceString, commentTotalCount);");

        html.append("var setNewCommentAlarm = function(newCommentAlarmSelect){")
                .append("var newCommentAlarmImageSpan = document.getElementById('newCommentAlarmImage');")
                .append("if(newCommentAlarmImageSpan){newCommentAlarmImageSpan.className = 'img_new_comment_alarm ' + ")
                .append("(newCommentAlarmSelect ? 'alarm_on' : 'alarm_off');}").append("};");
        return html.toString();

    }

    /**
     * Starts from the script stored under "ARTICLE_JS", then appends in order: the saved-article
     * image override, the wrapper class and minimum-height setup, the KitKat title margin, and a
     * load listener that calls ANDROID.onLoad. The page therefore needs an object named ANDROID.
     */
    private String getJs(ArticleType articleType, int titleHeight) {

        StringBuilder jsBuilder = new StringBuilder();
        jsBuilder.append(SharedPreferenceUtil.getString(context, "ARTICLE_JS"));

        // For saved articles, appends a script that redefines cafeAppLazyLoadImage and runs it at
        // once with a large fixed offset.
        if (isSavedArticle(articleType)) {
            // 이미지 블럭처리
            jsBuilder.append(" function cafeAppLazyLoadImage(){}")
                    .append("(function(){var a=0;var b=null;window.cafeAppLoadMap=false;")
                    .append("window.cafeAppLazyLoadImage=(function(a){if(isNaN(a)){return}g=document.getElementsByTagName(\"img\");for(var b=0,c=g.length;b<c;b++){var d=g[b];var e=d.getAttribute(\"originalsrc\");if(d){var f=d.offsetTop;if(a>f){d.onload=d.onerror=function(a){return function(){a.removeAttribute(\"originalsrc\");if(a.parentNode.tagName.toUpperCase()!=\"A\"){var b=document.createElement(\"a\");b.href=a.src;b.className=\"image\";a.parentNode.replaceChild(b,a);b.appendChild(a)}}}(d)}}else if(!window.cafeAppLoadMap&&d.src.indexOf(\"http://mobilemap.daum.net/mapgen/actions/point\")>=0){if(d.parentNode.tagName.toUpperCase()!=\"A\"){var g=document.createElement(\"a\");g.href=d.src;g.className=\"image\";d.parentNode.replaceChild(g,d);g.appendChild(d)}}}window.cafeAppLoadMap=true})(500000)})();");
        }

        // Content-only mode puts the minimum height on the first element with class "article";
        // otherwise it goes on #wrap. Both use the class from getWrapperClass. Dividing by
        // devicePixelRatio turns device pixels into CSS pixels. Example: 1200 px with a ratio of 3
        // gives 400px.
        if (isContentOnly(articleType)) {
            jsBuilder.append("(function() { var wrap = document.getElementById(\"wrap\"); wrap.className=\"").append(getWrapperClass())
                    .append("\"; var article = document.getElementsByClassName(\"article\")[0]; article.style.minHeight = (")
                    .append(getCssMinheight()).append(" / window.devicePixelRatio) + \"px\"; })();");
        } else {
            jsBuilder.append("(function() { var wrap = document.getElementById(\"wrap\"); wrap.className=\"").append(getWrapperClass())
                    .append("\"; wrap.style.minHeight = (").append(getCssMinheight()).append(" / window.devicePixelRatio) + \"px\"; })();");
        }

        // KitKat 이상 본문보기에서 타이틀 높이만큼 상단 여백 지정
        if (Build.VERSION.SDK_INT >= 19 && isContentOnly(articleType)) {
            // Defines ANDROID.fixTitleHeight and calls it once with titleHeight, so a later call
            // with a new height can move the top margin again.
            jsBuilder.append("ANDROID.fixTitleHeight = function(height) {  ").append("var wrap = document.getElementById(\"wrap\"); ")
                    .append("wrap.style.marginTop =  (height / window.devicePixelRatio) + \"px\";};").append(" ANDROID.fixTitleHeight(").append(titleHeight)
                    .append(");");
        }

        jsBuilder.append("window.addEventListener(\"load\",function(){ANDROID.onLoad()}, false);");

        return jsBuilder.toString();
    }

    /**
     * Returns whatever stylesheet string was last stored under "ARTICLE_CSS".
     */
    private String getCss() {
        return SharedPreferenceUtil.getString(context, "ARTICLE_CSS");
    }

    /**
     * Passes an empty comment-list box, so the footer built here never contains a comment list.
     */
    private String getFooterHtml(Article article, ArticleType articleType, Articles linkageArticle) {
        return footerHtmlCreator.createHtml(context, article, articleType, linkageArticle, "");
    }

    // 첨부파일을 노출하지 않는 경우 (removeAttachTag 대상)
    public boolean isNotDisplayAddfiles(Article article, ArticleType articleType) {
        return isFavArticle(articleType)
        // 저장된 글
                || (articleType.isSavedArticle() && article.getAddfiles() == null);
    }

    private boolean isFavArticle(ArticleType articleType) {
        return (articleType != null && articleType.isExternalArticle());
    }

    /**
     * Returns an empty string unless VersionHelper allows it. The rules target the "larger" and
     * "smaller" classes that getWrapperClass puts on #wrap.
     */
    public String getFontSizeCss() {
        String fontsize = "";
        if (VersionHelper.isUseFontSizeCss()) {
            fontsize = ".larger .article{font-size: 21px;}" + ".smaller .article{font-size: 10px;}";
        }
        return fontsize;
    }

    /**
     * Flash tags are removed only when auto-play is off and Setting also reports no flash support.
     */
    public boolean isNotDisplayFlash() {
        return !settingManager.isAutoFlashPlaySetting() && !Setting.isSupportFlashPlay();
    }

    // 본문보기 OR 저장된 글보기
    public boolean isContentOnly(ArticleType articleType) {
        return settingManager.isContentOnlySetting() || isSavedArticle(articleType);
    };

    /**
     * Screen height minus 240dp in pixels. Example: a 1920 px screen at density 3.0 gives 1920 -
     * 720 = 1200.
     */
    private int getCssMinheight() {
        return UIUtil.getDeviceSize(context).getHeight() - UIUtil.convertDipToPx(context, 240.0F);
    }

    /**
     * Maps font-size setting 0, 1 and 2 to "larger", "normal" and "smaller"; any other value falls
     * back to "normal".
     */
    public String getWrapperClass() {
        switch (settingManager.getArticleFontSizeSetting()) {
            case 0:
                return "larger";
            case 1:
                return "normal";
            case 2:
                return "smaller";
            default:
                return "normal";
        }
    }

    /**
     * A null type counts as not saved.
     */
    private boolean isSavedArticle(ArticleType articleType) {
        return articleType != null && articleType.isSavedArticle();
    }
}
