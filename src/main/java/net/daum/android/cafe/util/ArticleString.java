/*
 * String constants for loading article HTML: style and script tag wrappers, a base URL, MIME type
 * and encoding. It also holds templates with the placeholder tokens _CSS_TEMPLATE_REPLACE and
 * _JS_TEMPLATE_REPLACE, two key names and a cookie name.
 */
package net.daum.android.cafe.util;

public class ArticleString {

    public static final String STYLE_START = "<style type=\"text/css\">";
    public static final String STYLE_END = "</style>";
    public static final String SCRIPT_START = "<script type=\"text/javascript\">";
    public static final String SCRIPT_END = "</script>";

    public static final String BASE_URL = "http://m.cafe.daum.net";
    public static final String MIME_TYPE = "text/html";
    public static final String ENCODING = "UTF-8";
    public static final String CSS_TEMPLATE = "<style type=\"text/css\">_CSS_TEMPLATE_REPLACE</style>";
    public static final String JS_TEMPLATE = "<script type=\"text/javascript\">_JS_TEMPLATE_REPLACE</script>";

    public static final String CSS = "ARTICLE_CSS";
    public static final String JS = "ARTICLE_JS";

    public static final String COOKIE_NAME = "daumCafe";
}
