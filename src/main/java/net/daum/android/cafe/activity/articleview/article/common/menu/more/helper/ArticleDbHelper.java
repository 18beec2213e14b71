/*
 * Builds and looks up locally saved copies of articles. saveArticle maps an Article's member,
 * cafe, board and content fields into a new SavedArticle without touching the database.
 * getSavedArticleInfo opens a DbAdapter, queries by user, group, folder and data id, and closes
 * the adapter on every path. getInstance returns a fresh helper on each call, so callers share no
 * state.
 */
package net.daum.android.cafe.activity.articleview.article.common.menu.more.helper;

import com.google.gson.Gson;

import net.daum.android.cafe.db.DbAdapter;
import net.daum.android.cafe.db.SavedArticleProvider;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.legacy.SavedArticle;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.DateUtil;
import net.daum.android.cafe.util.RoleHelper;

public class ArticleDbHelper {

    /**
     * Returns a new SavedArticle in every case; for a null article none of its fields are set.
     */
    public SavedArticle saveArticle(Article article) {

        SavedArticle savedArticle = new SavedArticle();
        if(article != null) {
            savedArticle.setUserid(article.getMember().getUserid());
            savedArticle.setGrpid(article.getCafeInfo().getGrpid());
            savedArticle.setGrpcode(article.getCafeInfo().getGrpcode());
            savedArticle.setFldid(article.getFldid());
            savedArticle.setDataid(article.getDataid());
            savedArticle.setNode(article.getCafeInfo().getNode());
            savedArticle.setGrpname(article.getCafeInfo().getName());
            savedArticle.setFldname(article.getBoard().getName());
            savedArticle.setHeadCont(article.getHeadCont());
            // The title is stored with HTML tags removed, and the body is stored with single
            // quotes escaped for SQLite.
            savedArticle.setDataname(CafeStringUtil.removeHtmlTags(article.getName()));
            savedArticle.setNickname(article.getUsername());
            savedArticle.setRegdt(DateUtil.convertForCafeSaveArticleRegdt(article.getRegDttm()));
            savedArticle.setViewcnt(article.getViewCount());
            savedArticle.setContents(CafeStringUtil.escapeSingleQuoteForSQLLite(article.getContent()));
            savedArticle.setImgurl(article.getImgurl());

            // Attachments are stored only when the member's role code meets the board's read
            // permission; otherwise addfiles is left unset.
            if (RoleHelper.hasRole(article.getBoard().getReadPerm(), article.getMember().getRolecode())) {
                savedArticle.setAddfiles(getAddfilesJson(article));
            }
        }
        return savedArticle;
    }

    private String getAddfilesJson(Article article) {
        Gson gson = new Gson();
		// An article without attachments gets an empty string instead of JSON.
		if (article.getAddfiles() != null) {
			return gson.toJson(article.getAddfiles());
		} else {
			return "";
		}
    }

    /**
     * Returns null for a null article or when anything in the try block throws, because such
     * exceptions are caught and discarded; otherwise it returns whatever the provider found.
     */
    public SavedArticle getSavedArticleInfo(Article article) {
        DbAdapter dbAdapter = new DbAdapter();
        SavedArticle savedArticle = null;

        try {
            dbAdapter.open();
            if (article != null) {
                String userId = article.getMember().getUserid();
                String grpId = article.getCafeInfo().getGrpid();
                String fldId = article.getFldid();
                int dataId = article.getDataid();
                savedArticle = SavedArticleProvider.getSavedArticle(dbAdapter.getDatabase(), userId, grpId, fldId, dataId);
            }
        } catch (Exception ignored) {

        } finally {
            // Closing in finally releases the database even after a failed open or query.
            dbAdapter.close();
        }

        return savedArticle;
    }

    public static ArticleDbHelper getInstance() {
        return new ArticleDbHelper();
    }
}
