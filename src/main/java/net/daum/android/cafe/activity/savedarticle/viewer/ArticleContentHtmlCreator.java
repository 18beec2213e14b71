/*
 * Builds the HTML string used to show a saved article, starting from the article's stored content.
 * createContentHTML fills the CSS and script placeholders from stored preferences, then rewrites
 * map data, embed tags and link targets. It drops attachment markup when there are no attached
 * files, and last rewrites image URLs to a size chosen by the image-size setting. The injected
 * script reads the font-size setting to pick a wrapper class and the screen height to set a
 * minimum article height.
 */
package net.daum.android.cafe.activity.savedarticle.viewer;

import android.content.Context;

import net.daum.android.cafe.image.ImageUtil;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.MapStringConverter;
import net.daum.android.cafe.util.UIUtil;
import net.daum.android.cafe.util.setting.SettingManager;
import net.daum.android.cafe.util.setting.SharedPreferenceUtil;

class ArticleContentHtmlCreator {
    String createContentHTML(Context context, Article article) {
        // String.replace matches each whole placeholder tag literally, so content whose
        // placeholder differs even by a space keeps it unreplaced and gets no CSS or script.
        String formattedContent = article.getContent()
                .replace("<style type=\"text/css\">_CSS_TEMPLATE_REPLACE</style>", "<style type=\"text/css\">" + getCss(context) + "</style>")
                .replace("<script type=\"text/javascript\">_JS_TEMPLATE_REPLACE</script>", "<script type=\"text/javascript\">" + getJs(context) + "</script>");

        if (article.getAddfiles() != null && article.getAddfiles().isHasMap()) {
            formattedContent = MapStringConverter.replace(formattedContent, article.getAddfiles().getMapdata());
        }

        formattedContent = CafeStringUtil.replaceEmbedTag(CafeStringUtil.removeBlankTarget(formattedContent));
        // Attachment tags are removed only when the article has no Addfiles object at all; an
        // Addfiles without map data still keeps them.
        if (isNotDisplayAddfiles(article)) {
            formattedContent = CafeStringUtil.removeAttachTag(formattedContent);
        }

        formattedContent = getImageReplaceString(formattedContent);
        return formattedContent;
    }

    public String getImageReplaceString(final String formattedContent) {
        // Setting 0 selects the "R800x0" token; every other value selects THUMB_SIZE.
        return SettingManager.INSTANCE.getArticleImageSize() == 0
                ? ImageUtil.converterAllImageSize(formattedContent, "R800x0")
                : ImageUtil.converterAllImageSize(formattedContent, SavedArticleHelper.THUMB_SIZE);
    }

    private String getJs(Context context) {
        return SharedPreferenceUtil.getString(context, "ARTICLE_JS") + "" +
                "(function() { " +
                "var wrap = document.getElementById(\"wrap\");" +
                " wrap.className=\"" + getWrapperClass() + "\";" +
                " var article = document.getElementsByClassName(\"article\")[0]; " +
                "article.style.minHeight = (" + getCssMinheight(context) + " / window.devicePixelRatio) + \"px\"; " +
                "})();";
    }

    private String getCss(Context context) {
        return SharedPreferenceUtil.getString(context, "ARTICLE_CSS");
    }

    public boolean isNotDisplayAddfiles(Article article) {
        return article.getAddfiles() == null;
    }

    /**
     * For example, on a 1920-pixel-tall screen where dp2px(240) gives 720, this returns 1200,
     * which the script divides by devicePixelRatio (3 there) into a 400px minimum.
     */
    private int getCssMinheight(Context context) {
        int height = UIUtil.getDeviceSize(context).getHeight();
        return height - UIUtil.dp2px(240.0F);
    }

    public String getWrapperClass() {
        // font size setting: 0 = larger, 1 = normal, 2 = smaller
        switch (SettingManager.INSTANCE.getArticleFontSizeSetting()) {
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
}
