package net.daum.android.cafe.dao;

import android.content.Context;

import net.daum.android.cafe.model.ArticleCss;
import net.daum.android.cafe.model.ArticleJs;
import net.daum.android.cafe.model.Cafes;
import net.daum.android.cafe.model.Comments;
import net.daum.android.cafe.model.FavArticles;
import net.daum.android.cafe.model.InitInfo;
import net.daum.android.cafe.model.JsCssVersionInfo;
import net.daum.android.cafe.model.etc.LogEntity;
import net.daum.android.cafe.model.etc.PushLogInfo;
import net.daum.android.cafe.model.ranking.RankingBanner;
import net.daum.android.cafe.model.ranking.RankingResult;

/**
 * Blocking calls for app start-up data, static article assets and logging.
 */
public interface CafeTopDAO {
    Cafes getFavoriteCafes();
    /**
     * The favorite cafes as the home screen lists them.
     */
    Cafes getFavoriteCafesForHome();
    FavArticles getFavoriteArticles();
    /**
     * Comments of an article opened from the favorite-articles list.
     */
    Comments getFavoriteComments(String grpcode, String fldid, String dataid);
    void sendPushLog(PushLogInfo pushLogFragment);
    void sendLogToApi(LogEntity LogUtils);
    void sendPushFeedbackTest(PushLogInfo pushLogInfo);
    /**
     * The version answer tells which CSS and JS versions to fetch with getArticleCss and
     * getArticleJs.
     */
    JsCssVersionInfo checkJsCssVersion();
    ArticleCss getArticleCss(String ver);
    ArticleJs getArticleJs(String ver);
    InitInfo getAppInitInfo(Context context);
    RankingBanner getRankingBanner();
    /**
     * The section is a ranking tab's url: the list path under the API's base url.
     */
    RankingResult getRankingList(String section);
}
