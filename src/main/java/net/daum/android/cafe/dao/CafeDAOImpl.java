/*
 * Implements CafeDAO on top of ObjectJSONBindDAO. Each method builds a URL with buildRequestURI
 * from an ApiUrl base plus path segments, sometimes fills a String map of parameters, and passes
 * both to requestGet, requestPost or requestDel along with the model class to decode into. Most
 * methods use the default ApiUrl.getUrl() base, and getCafes and getBoards ask for the v2 base.
 * The class declares no fields, so its methods need no particular call order.
 */
package net.daum.android.cafe.dao;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import net.daum.android.cafe.dao.base.ApiUrl;
import net.daum.android.cafe.dao.base.ObjectJSONBindDAO;
import net.daum.android.cafe.model.Articles;
import net.daum.android.cafe.model.Boards;
import net.daum.android.cafe.model.CafeInfoModel;
import net.daum.android.cafe.model.CafeProfileInfo;
import net.daum.android.cafe.model.Cafes;
import net.daum.android.cafe.model.ChangeCafeImageResult;
import net.daum.android.cafe.model.RequestResult;
import net.daum.android.cafe.model.cafe.CafeIcon;
import net.daum.android.cafe.model.cafe.GrpcodeModel;
import net.daum.android.cafe.model.search.SearchArticleEntity;
import net.daum.android.cafe.util.VersionHelper;

public class CafeDAOImpl extends ObjectJSONBindDAO implements CafeDAO {

    @Override
    public GrpcodeModel getCafeGrpcode(String cafeDomain) {
        String url = buildRequestURI(ApiUrl.getUrl(), "cafeinfo/grpcode", cafeDomain);
        return requestGet(url, GrpcodeModel.class);
    }

    @Override
    public ChangeCafeImageResult changeCafeImage(String grpCode, String iconImage, String homeImage) {
        // A null image is left out of the map, so only the images given are posted. For example,
        // iconImage x with homeImage null posts {iconImage=x}, and two nulls post an empty map.
        String url = buildRequestURI(ApiUrl.getUrl(), "cafeinfo/modify", grpCode);
        Map<String, String> params = new HashMap<String, String>();
        if(iconImage != null) {
            params.put("iconImage", iconImage);
        }
        if(homeImage != null) {
            params.put("homeImage", homeImage);
        }
        return requestPost(url, ChangeCafeImageResult.class, params);
    }

    @Override
    public CafeInfoModel getCafeInfo(Context context, String cafeDomain) {
        // Every cafe info request carries these two values: the installed app version code as a
        // decimal string and the fixed platform android.
        Map<String, String> params = new HashMap<String, String>();
        params.put("installedVersion", String.valueOf(VersionHelper.getVersionCode()));
        params.put("platform", "android");

        String url = buildRequestURI(ApiUrl.getUrl(), "cafeinfo", cafeDomain);
        return requestGet(url, CafeInfoModel.class, params);
    }

    @Override
    public CafeProfileInfo getCafeProfileInfo(String cafeDomain) {
        String url = buildRequestURI(ApiUrl.getUrl(), "cafeProfileinfo", cafeDomain);
        return requestGet(url, CafeProfileInfo.class);
    }

    @Override
    public RequestResult withdrawCafe(String grpCode) {
        String url = buildRequestURI(ApiUrl.getUrl(), "cafeexit", grpCode);
        return requestDel(url, RequestResult.class);
    }

    @Override
    public Cafes getCafes() {
        // The v2 base with mycafes matches the v2/mycafes path that CafeApi.getCafeLists requests.
        String url = buildRequestURI(ApiUrl.getUrl("v2"), "mycafes");
        return requestGet(url, Cafes.class);
    }

    @Override
    public Boards getBoards(String grpCode) {
        String url = buildRequestURI(ApiUrl.getUrl("v2"), "folders", grpCode);
        return requestGet(url, Boards.class);
    }

    @Override
    public Articles getSearchCafeArticles(SearchArticleEntity searchArticleEntity) {
        // Only grpcode goes into the path here. Numbers become strings through + "", so pageNum 3
        // is sent as "3".
        String url = buildRequestURI(ApiUrl.getUrl(), "search/articles", searchArticleEntity.getGrpcode());
        Map<String, String> queries = new HashMap<String, String>();
        queries.put("query", searchArticleEntity.getQuery());
        queries.put("pagenum", searchArticleEntity.getPageNum() + "");
        queries.put("listnum", searchArticleEntity.getListNum() + "");
        queries.put("item", searchArticleEntity.getSearchType());
        queries.put("sorttype", searchArticleEntity.getSortType());
        return requestGet(url, Articles.class, queries);
    }

    @Override
    public Articles getSearchBoardArticles(SearchArticleEntity searchArticleEntity) {
        // Compared with the cafe-wide search, this adds fldid as a path segment and the head
        // query.
        String url = buildRequestURI(ApiUrl.getUrl(), "search/articles", searchArticleEntity.getGrpcode(), searchArticleEntity.getFldid());
        Map<String, String> queries = new HashMap<String, String>();
        queries.put("query", searchArticleEntity.getQuery());
        queries.put("pagenum", searchArticleEntity.getPageNum() + "");
        queries.put("listnum", searchArticleEntity.getListNum() + "");
        queries.put("item", searchArticleEntity.getSearchType());
        queries.put("sorttype", searchArticleEntity.getSortType());
        queries.put("head", searchArticleEntity.getHeadContent());
        return requestGet(url, Articles.class, queries);
    }

    @Override
    public Articles getSearchMemoBoardArticles(SearchArticleEntity searchArticleEntity) {
        // Memo search uses the memos path and stype instead of item, and it sends no pagenum. It
        // pages with lastmemoid and lastnick.
        String url = buildRequestURI(ApiUrl.getUrl(), "search/memos", searchArticleEntity.getGrpcode(), searchArticleEntity.getFldid());
        Map<String, String> queries = new HashMap<String, String>();
        queries.put("query", searchArticleEntity.getQuery());
        queries.put("listnum", searchArticleEntity.getListNum() + "");
        queries.put("stype", searchArticleEntity.getSearchType());
        // A negative lastmemoid is sent as an empty string. For example, -1 becomes "" and 57
        // becomes "57".
        queries.put("lastmemoid", searchArticleEntity.getLastmemoid() < 0 ? "" : searchArticleEntity.getLastmemoid() + "");
        queries.put("lastnick", searchArticleEntity.getLastnick());
        return requestGet(url, Articles.class, queries);
    }

    @Override
    public CafeIcon getCafeIcon(String grpCode) {
        String url = buildRequestURI(ApiUrl.getUrl(), "cafeinfo/iconImage", grpCode);
        return requestGet(url, CafeIcon.class);
    }

    @Override
    public RequestResult updateLastVisit(String grpcode) {
        // Unlike the other methods, grpcode travels in the POST parameters rather than in the
        // path.
        String url = buildRequestURI(ApiUrl.getUrl(), "member/updateLastVisit");
        Map<String, String> params = new HashMap<String, String>();
        params.put("grpcode", grpcode);
        return requestPost(url, RequestResult.class, params);
    }

    /**
     * Answers the base class's isLoginCheck with a constant false.
     */
    @Override
    public boolean isLoginCheck() {
        return false;
    }

}
