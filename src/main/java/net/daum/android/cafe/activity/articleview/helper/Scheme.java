/*
 * URL markers that ArticleViewHelper.doAction checks against URLs raised by the article web view.
 * Most are custom prefixes ending in a colon. The text after the prefix is the data handed to the
 * listener.
 */
package net.daum.android.cafe.activity.articleview.helper;

public class Scheme {
    /**
     * Each is matched with startsWith, except DAUM_MAP_SCHEME, which matches anywhere in the URL.
     * TVPOT_URL and YOUTUBE_URL are ordinary http addresses, and whatever follows them goes to the
     * matching video callback. KAKAO_EMOTICON_SCHEME goes to the listener with the full URL kept.
     */
    public static final String
        POPULAR_OTHER = "popular-other:",
        POPULAR_RECOMMEND = "popular-recommend:",
        ARTICLE_SEND_URL = "article-send-url:",
        ARTICLE_SCRAP_URL = "cafe-service-url:",
        KAKAO_EMOTICON_SCHEME = "intent:kakaotalk://store/emoticon/",
        OPEN_SEARCH_ARTICLE = "open-search-articles-in-cafe:",
        LOGIN_AND_REFRESH = "login-and-refresh:",

        PRESENT_IMAGE = "present-image:",
        SHOW_ATTACH_LIST = "show-attach-list:",
        RELOAD_ARTICLE = "reload-article:",
        DOM_READY = "#dom-ready:",
        LOAD_PREV_ARTICLE = "load-prev-article:",
        LOAD_NEXT_ARTICLE = "load-next-article:",
        FINISH_DM_CONTENT_LOADED = "finish-dm-content-loaded:",
        SET_COMMENT_NOTI = "set-comment-noti:",

        WRITE_COMMENT = "write-comment:",
        REFRESH_COMMENT = "refresh-comment:",
        COMMENT_MENU = "comment-menu:",
        COMMENT_MENU_PROFILE = "comment-menu-profile:",
        COMMENT_MENU_IMAGE = "comment-menu-image:",
        SHOW_COMMENT_LIST = "show-comment-list:",

        SHOW_ARTICLE_PROFILE = "show-article-profile:",

        TVPOT_URL = "http://m.tvpot.daum.net/clip/Redirect.tv?vid=",
        YOUTUBE_URL = "http://www.youtube.com/embed/",
        DAUM_MAP_SCHEME = "scheme=daummaps",
        GO_CAFE = "go-cafe:",
        SEND_TO_FOLDER = "send-to-folder:",
        SEND_REPORT = "send-report:";
}
