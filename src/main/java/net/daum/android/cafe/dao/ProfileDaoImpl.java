/*
 * Builds the profile requests for one cafe, always putting grpcode as a path segment after the
 * endpoint. Reads go through requestGet and changes through requestPost, each with a string map of
 * parameters and the model class that the reply binds to. The public list methods only fill the
 * map and delegate to three private helpers, one each for profile/articles, profile/comments and
 * search/comments. getProfile uses ApiUrl.getSecureUrl("v1") as its base, and every other request
 * uses ApiUrl.getUrl().
 */
package net.daum.android.cafe.dao;

import java.util.HashMap;
import java.util.Map;

import net.daum.android.cafe.dao.base.ApiUrl;
import net.daum.android.cafe.dao.base.ObjectJSONBindDAO;
import net.daum.android.cafe.model.RequestResult;
import net.daum.android.cafe.model.profile.Articles;
import net.daum.android.cafe.model.profile.DeleteProfile;
import net.daum.android.cafe.model.profile.ProfileModel;

public class ProfileDaoImpl extends ObjectJSONBindDAO implements ProfileDao {

    /**
     * Page size sent as listnum by both getArticleList overloads; the commented lists send no
     * listnum.
     */
    private static final String LIST_SIZE = "20";

    @SuppressWarnings("unchecked")
    @Override
    public ProfileModel getProfile(String grpcode, String mode, String withArticles) {
        final Map<String, String> params = new HashMap<String, String>();
        params.put("withArticles", withArticles);

        // mode follows grpcode as a second path segment, and withArticles is passed through
        // unchanged.
        return requestGet(buildRequestURI(ApiUrl.getSecureUrl("v1"), "profile/member", grpcode, mode), ProfileModel.class, params);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Articles getArticleList(String grpcode, String userid, String nickname, String pageNum) {
        final Map<String, String> params = new HashMap<String, String>();
        params.put("item", "writer");
        params.put("userid", userid);
        params.put("nickname", nickname);
        params.put("pagenum", pageNum);
        params.put("listnum", LIST_SIZE);

        return getArticleList(grpcode, params);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Articles getArticleList(String grpcode, String pageNum) {
        final Map<String, String> params = new HashMap<String, String>();
        // Unlike the four-argument form, item is "userid" and no userid or nickname is sent.
        params.put("item", "userid");
        params.put("pagenum", pageNum);
        params.put("listnum", LIST_SIZE);

        return getArticleList(grpcode, params);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Articles getCommentedList(String grpcode, String userid, String nickname, String pageNum) {
        // Neither item nor listnum is set. With a userid, the request goes to search/comments
        // instead of profile/comments.
        final Map<String, String> params = new HashMap<String, String>();
        params.put("userid", userid);
        params.put("nickname", nickname);
        params.put("pagenum", pageNum);

        return getSearchCommentedList(grpcode, params);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Articles getCommentedList(String grpcode, String pageNum) {
        final Map<String, String> params = new HashMap<String, String>();
        // Only the page number is sent, and the path is profile/comments.
        params.put("pagenum", pageNum);

        return getCommentedList(grpcode, params);
    }

    /**
     * These private helpers share their names with the public methods and differ only by the Map
     * parameter. An in-class call that passes a literal null as the second argument would
     * therefore fail to compile as ambiguous.
     */
    private Articles getCommentedList(String grpcode, Map<String, String> params) {
        return requestGet(buildRequestURI(ApiUrl.getUrl(), "profile/comments", grpcode), Articles.class, params);
    }

    private Articles getSearchCommentedList(String grpcode, Map<String, String> params) {
        return requestGet(buildRequestURI(ApiUrl.getUrl(), "search/comments", grpcode), Articles.class, params);
    }

    private Articles getArticleList(String grpcode, Map<String, String> params) {
        return requestGet(buildRequestURI(ApiUrl.getUrl(), "profile/articles", grpcode), Articles.class, params);
    }

    @SuppressWarnings("unchecked")
    public RequestResult setFollowable(String grpcode, String followyn) {
        final Map<String, String> params = new HashMap<String, String>();
        // followyn is posted exactly as given, with no check of its value.
        params.put("followyn", followyn);

        return requestPost(buildRequestURI(ApiUrl.getUrl(), "profile/privacy/modify", grpcode), RequestResult.class, params);
    }

    @SuppressWarnings("unchecked")
    @Override
    public RequestResult updateNickname(String grpcode, String nickname) {
        final Map<String, String> params = new HashMap<String, String>();
        params.put("nickname", nickname);

        return requestPost(buildRequestURI(ApiUrl.getUrl(), "profile/nickname/modify", grpcode), RequestResult.class, params);
    }

    @SuppressWarnings("unchecked")
    @Override
    public RequestResult resetProfile(String grpcode, String nickname) {
        final Map<String, String> params = new HashMap<String, String>();
        // The interface calls this argument interactName; the value is posted under the nickname
        // key.
        params.put("nickname", nickname);

        return requestPost(buildRequestURI(ApiUrl.getUrl(), "profile/reset", grpcode), RequestResult.class, params);
    }

    @SuppressWarnings("unchecked")
    @Override
    public RequestResult setProfileMemberInfoOpen(String grpcode, String idopenlvl, String saopenlvl, String ldtopenlvl, String mailrcvyn, String msgrcvyn) {
        // All five visibility and receive settings are posted together, and a null for any one of
        // them is still put in the map.
        final Map<String, String> params = new HashMap<String, String>();
        params.put("idopenlvl", idopenlvl);
        params.put("saopenlvl", saopenlvl);
        params.put("ldtopenlvl", ldtopenlvl);
        params.put("mailrcvyn", mailrcvyn);
        params.put("msgrcvyn", msgrcvyn);

        return requestPost(buildRequestURI(ApiUrl.getUrl(), "profile/memberInfoOpen/modify", grpcode), RequestResult.class, params);
    }

    @SuppressWarnings("unchecked")
    @Override
    public RequestResult updateImage(String grpcode, String profileimg) {
        final Map<String, String> params = new HashMap<String, String>();
        params.put("profileimg", profileimg);

        return requestPost(buildRequestURI(ApiUrl.getUrl(), "profile/profileimg/modify", grpcode), RequestResult.class, params);
    }

    @SuppressWarnings("unchecked")
    @Override
    public DeleteProfile deleteImage(String grpcode) {
        // An empty map is posted, so the request carries no parameters. The reply binds to
        // DeleteProfile instead of RequestResult.
        final HashMap<String, String> params = new HashMap<String, String>();

        return requestPost(buildRequestURI(ApiUrl.getUrl(), "profile/profileimg/delete", grpcode), DeleteProfile.class, params);
    }

    @Override
    public boolean isLoginCheck() {
        return true;
    }
}
