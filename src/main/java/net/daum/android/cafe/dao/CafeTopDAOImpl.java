/*
 * Implements CafeTopDAO on ObjectJSONBindDAO. Each method builds a URL with buildRequestURI from
 * an ApiUrl base, sometimes fills a String parameter map, and calls requestGet or requestPost with
 * the class to decode into. The fetch methods return the decoded model. The three logging methods
 * post with Void.class and discard what requestPost returns. getArticleCss and getArticleJs put
 * the version string they receive as the last path segment.
 */
package net.daum.android.cafe.dao;

import android.content.Context;
import android.os.Build;

import java.util.HashMap;
import java.util.Map;

import net.daum.android.cafe.dao.base.ApiUrl;
import net.daum.android.cafe.dao.base.ObjectJSONBindDAO;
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
import net.daum.android.cafe.util.AppUpdateParameterBuilder;
import net.daum.android.cafe.util.VersionHelper;

public class CafeTopDAOImpl extends ObjectJSONBindDAO implements CafeTopDAO {

    @Override
    public Cafes getFavoriteCafes() {
        String url = buildRequestURI(ApiUrl.getUrl(), "favorite/cafes");
        return requestGet(url, Cafes.class);
    }

    @Override
    public Cafes getFavoriteCafesForHome() {
        // This differs from getFavoriteCafes only by the extra home segment, and both decode into
        // Cafes.
        String url = buildRequestURI(ApiUrl.getUrl(), "favorite/cafes/home");
        return requestGet(url, Cafes.class);
    }

    @Override
    public FavArticles getFavoriteArticles() {
        String url = buildRequestURI(ApiUrl.getUrl(), "favorite/articles");
        return requestGet(url, FavArticles.class);
    }

    @Override
    public Comments getFavoriteComments(String grpcode, String fldid, String dataid) {
        // The three ids are appended as path segments after favorite/comments in the order
        // grpcode, fldid, dataid.
        String url = buildRequestURI(ApiUrl.getUrl(), "favorite/comments", grpcode, fldid, dataid);
        return requestGet(url, Comments.class);
    }

    @Override
    public void sendPushLog(PushLogInfo pushLogInfo) {
        String url = buildRequestURI(ApiUrl.getUrl(),
                "push/log");

        // Copies all thirteen PushLogInfo values into the form under their getter names.
        Map<String, String> params = new HashMap<String, String>();
        params.put("dataKey", pushLogInfo.getDataKey());
        params.put("type", pushLogInfo.getType());
        params.put("appVersion", pushLogInfo.getAppVersion());
        params.put("deviceId", pushLogInfo.getDeviceId());
        params.put("deviceInfo", pushLogInfo.getDeviceInfo());
        params.put("os", pushLogInfo.getOs());
        params.put("status", pushLogInfo.getStatus());
        params.put("rssi", pushLogInfo.getRssi());
        params.put("token", pushLogInfo.getToken());
        params.put("pushedDaumId", pushLogInfo.getPushedDaumId());
        params.put("associatedDaumId", pushLogInfo.getAssociatedDaumId());
        params.put("loginUserId", pushLogInfo.getLoginUserId());
        params.put("loginAccountInfo", pushLogInfo.getLoginAccountInfo());
        // With Void.class as the target type, the method returns nothing and keeps no response.
        requestPost(url, Void.class, params);
    }

    @Override
    public void sendLogToApi(LogEntity log) {
        String url = buildRequestURI(ApiUrl.getUrl(),
                "manage/logger");

        // Copies the seven LogEntity values into the form.
        Map<String, String> params = new HashMap<String, String>();
        params.put("type", log.getType());
        params.put("model", log.getModel());
        params.put("osver", log.getOsver());
        params.put("appver", log.getAppver());
        params.put("api", log.getApi());
        params.put("key", log.getKey());
        params.put("msg", log.getMsg());
        requestPost(url, Void.class, params);
    }

    @Override
    public void sendPushFeedbackTest(PushLogInfo pushLogInfo) {

        String feedbackPath = pushLogInfo.getFeedbackUrl();

        String url = (feedbackPath.startsWith("http://")) ? feedbackPath :
                buildRequestURI(ApiUrl.getBrowserBaseUrl(), feedbackPath);

        // Sends only five of the values that sendPushLog sends.
        Map<String, String> params = new HashMap<String, String>();
        params.put("deviceId", pushLogInfo.getDeviceId());
        params.put("deviceInfo", pushLogInfo.getDeviceInfo());
        params.put("token", pushLogInfo.getToken());
        params.put("associatedDaumId", pushLogInfo.getAssociatedDaumId());
        params.put("loginUserId", pushLogInfo.getLoginUserId());
        requestPost(url, Void.class, params);
    }

    @Override
    public JsCssVersionInfo checkJsCssVersion() {
        String url = buildRequestURI(ApiUrl.getUrl(), "static/ver/aos");
        return requestGet(url, JsCssVersionInfo.class, null);
    }

    @Override
    public ArticleCss getArticleCss(String cssVersion) {
        String url = buildRequestURI(ApiUrl.getUrl(), "static/css", cssVersion);
        return requestGet(url, ArticleCss.class, null);
    }

    @Override
    public ArticleJs getArticleJs(String jsVersion) {
        // The JS path has an extra aos segment that the CSS path lacks, and in both the version
        // comes last.
        String url = buildRequestURI(ApiUrl.getUrl(), "static/js/aos", jsVersion);
        return requestGet(url, ArticleJs.class, null);
    }

    @Override
    public InitInfo getAppInitInfo(Context context) {
        // The context is used only to build the stores value. sdkVersion is the device's
        // Build.VERSION.SDK_INT as a string, for example 23 becomes "23".
        Map<String, String> params = new HashMap<String, String>();
        String stores = AppUpdateParameterBuilder.makeStores(context);
        params.put("stores", stores);
        params.put("installedVersion", String.valueOf(VersionHelper.getVersionCode()));
        params.put("platform", "android");
        params.put("sdkVersion", String.valueOf(Build.VERSION.SDK_INT));
        String url = buildRequestURI(ApiUrl.getUrl(), "init/aos");
        return requestGet(url, InitInfo.class, params);
    }

    @Override
    public boolean isLoginCheck() {
        return false;
    }


    @Override
    public RankingBanner getRankingBanner() {
        return requestGet(buildRequestURI(ApiUrl.getUrl(), "ranking/banner"), RankingBanner.class);
    }

    @Override
    public RankingResult getRankingList(String section) {
        // section is inserted directly as the path under the base URL, so the caller chooses the
        // endpoint.
        return requestGet(buildRequestURI(ApiUrl.getUrl(), section), RankingResult.class);
    }
}
