package net.daum.android.cafe.dao;

import android.content.Context;

import net.daum.android.cafe.model.ArticleCss;
import net.daum.android.cafe.model.ArticleJs;
import net.daum.android.cafe.model.Cafes;
import net.daum.android.cafe.model.InitInfo;
import net.daum.android.cafe.model.JsCssVersionInfo;
import net.daum.android.cafe.model.etc.LogEntity;
import net.daum.android.cafe.model.etc.PushLogInfo;

/**
 * Blocking calls for app start-up data, static article assets and logging.
 */
public interface CafeTopDAO {
    Cafes getFavoriteCafes();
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
}
