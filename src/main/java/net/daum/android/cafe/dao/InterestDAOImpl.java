/*
 * Wraps the interest-article endpoints: the interest article list and its next pages, the interest
 * cafe list, and reading, toggling or deleting the interest state of one article. Each request
 * method builds a path under ApiUrl.getUrl() and fills a string map of parameters. It passes the
 * path, the map and a result class to the inherited requestGet, requestPost or requestDel, which
 * returns the bound model. No fields are kept between calls, so the methods can be called in any
 * order.
 */
package net.daum.android.cafe.dao;

import java.util.HashMap;
import java.util.Map;

import net.daum.android.cafe.dao.base.ApiUrl;
import net.daum.android.cafe.dao.base.ObjectJSONBindDAO;
import net.daum.android.cafe.model.RequestResult;
import net.daum.android.cafe.model.interest.InterestArticleDeleteResult;
import net.daum.android.cafe.model.interest.InterestArticleListResult;
import net.daum.android.cafe.model.interest.InterestArticleResult;
import net.daum.android.cafe.model.interest.InterestCafeList;
import net.daum.android.cafe.util.CafeStringUtil;

public class InterestDAOImpl extends ObjectJSONBindDAO implements InterestDAO {

    public InterestDAOImpl() {}

    /**
     * Overrides the base flag with a constant true for every call.
     */
    @Override
    public boolean isLoginCheck() {
        return true;
    }

    @SuppressWarnings("unchecked")
    public InterestArticleListResult getInterestArticleList(String grpid) {
        // params stays null when grpid is empty, so the first page goes out with no parameter map,
        // and that null is passed to requestGet as is.
        Map<String, String> params = null;
        if(CafeStringUtil.isNotEmpty(grpid)) {
            params = new HashMap<String, String>();
            params.put("grpid", grpid);
        }

        return requestGet(buildRequestURI(ApiUrl.getUrl(), "interest/article/list"), InterestArticleListResult.class, params);
    }

    @SuppressWarnings("unchecked")
    public InterestArticleListResult getMoreInterestArticleList(String grpid, String pivotId) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("pivotId", pivotId);
        if(CafeStringUtil.isNotEmpty(grpid)) {
            params.put("grpid", grpid);
        }

        return requestGet(buildRequestURI(ApiUrl.getUrl(), "interest/article/list"), InterestArticleListResult.class, params);
    }

    public InterestCafeList getInterestCafeList() {
        return requestGet(buildRequestURI(ApiUrl.getUrl(), "interest/article/cafe/list"), InterestCafeList.class);
    }

    @Deprecated
    @SuppressWarnings("unchecked")
    public InterestArticleResult switchInterestArticle(String grpCode, String fldid, String dataid) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("grpcode", grpCode);
        params.put("fldid", fldid);
        params.put("dataid", dataid);
        return requestPost(buildRequestURI(ApiUrl.getUrl(), "interest/article/onoff"), InterestArticleResult.class, params);
    }

    @Deprecated
    @SuppressWarnings("unchecked")
    public InterestArticleDeleteResult deleteInterestArticle(String grpid, String fldid, String dataid) {
        final Map<String, String> params = new HashMap<String, String>();
        params.put("grpid", grpid);
        params.put("fldid", fldid);
        params.put("dataid", dataid);
        return requestDel(buildRequestURI(ApiUrl.getUrl(), "interest/article"), InterestArticleDeleteResult.class, params);
    }

    /**
     * Reads the state with a GET on interest/article and sends the grpid argument under the key
     * grpcode.
     */
    @SuppressWarnings("unchecked")
    public InterestArticleResult getInterestArticleState(String grpid, String fldid, String dataid) {
        final Map<String, String> params = new HashMap<String, String>();
        params.put("grpcode", grpid);
        params.put("fldid", fldid);
        params.put("dataid", dataid);
        return requestGet(buildRequestURI(ApiUrl.getUrl(), "interest/article"), InterestArticleResult.class, params);
    }

    @SuppressWarnings("unchecked")
    public RequestResult switchInterestArticle(String grpid, String fldid, String dataid, String turn) {
        final Map<String, String> params = new HashMap<String, String>();
        params.put("grpcode", grpid);
        params.put("fldid", fldid);
        params.put("dataid", dataid);
        params.put("turn", turn);

        return requestPost(buildRequestURI(ApiUrl.getUrl(), "interest/article"), InterestArticleResult.class, params);
    }
}
