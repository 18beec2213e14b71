/*
 * Fetches question-and-answer data for one article with an HTTP GET and binds the JSON reply to a
 * model class. Both requests build the same path from a group code, folder id and data id under
 * the API base URL.
 */
package net.daum.android.cafe.dao.ext;

import net.daum.android.cafe.dao.base.ApiUrl;
import net.daum.android.cafe.dao.base.ObjectJSONBindDAO;
import net.daum.android.cafe.model.knowledge.KnowArticles;
import net.daum.android.cafe.model.knowledge.KnowArticlesStatus;

public class KnowDAOImpl extends ObjectJSONBindDAO {
    
    @Override
    public boolean isLoginCheck() {
        return false;
    }
    
    public KnowArticles getKnowArticles(String grpcode, String fldid, String dataid) {
        return requestGet(buildRequestURI(ApiUrl.getUrl(), "qna/answers", grpcode, fldid, dataid), KnowArticles.class);
    }
    
    /**
     * Differs from getKnowArticles only in the path segment and the result class.
     */
    public KnowArticlesStatus getKnowStatus(String grpcode, String fldid, String dataid) {
        return requestGet(buildRequestURI(ApiUrl.getUrl(), "qna/status", grpcode, fldid, dataid), KnowArticlesStatus.class);
    }
}
