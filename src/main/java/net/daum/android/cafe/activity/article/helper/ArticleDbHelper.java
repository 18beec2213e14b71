/*
 * Turns an Article into a SavedArticle record and looks up an already saved copy. saveArticle only
 * fills the object in memory and writes nothing to the database. getSavedArticleInfo opens a
 * DbAdapter, queries by user id, cafe id, board id and article id, and closes the adapter in a
 * finally block.
 */
package net.daum.android.cafe.activity.article.helper;

import com.google.gson.Gson;
import com.googlecode.androidannotations.annotations.EBean;
import com.googlecode.androidannotations.annotations.RootContext;

import net.daum.android.cafe.activity.cafe.CafeActivity;
import net.daum.android.cafe.db.DbAdapter;
import net.daum.android.cafe.db.SavedArticleProvider;
import net.daum.android.cafe.model.Addfiles;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.legacy.SavedArticle;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.DateUtil;
import net.daum.android.cafe.util.RoleHelper;

@EBean
public class ArticleDbHelper {

    @RootContext
    CafeActivity activity;

    /**
     * A null article gives an empty SavedArticle. A non-null article needs member, cafe info and
     * board, or a NullPointerException follows.
     */
    public SavedArticle saveArticle(Article article) {

        SavedArticle savedArticle = new SavedArticle();

        if (article != null) {
            savedArticle.setUserid(article.getMember().getUserid());
            savedArticle.setGrpid(article.getCafeInfo().getGrpid());
            savedArticle.setGrpcode(article.getCafeInfo().getGrpcode());

            savedArticle.setFldid(article.getFldid());
            savedArticle.setDataid(article.getDataid());

            savedArticle.setNode(article.getCafeInfo().getNode());
            savedArticle.setGrpname(article.getCafeInfo().getName());
            savedArticle.setFldname(article.getBoard().getName());

            savedArticle.setHeadCont(article.getHeadCont());
            // Stores the title with its HTML tags removed.
            savedArticle.setDataname(CafeStringUtil.removeHtmlTags(article.getName()));
            
            savedArticle.setNickname(article.getUsername());
            savedArticle.setRegdt(DateUtil.convertForCafeSaveArticleRegdt(article.getRegDttm()));
            savedArticle.setViewcnt(article.getViewCount());

            // Escapes single quotes in the body for SQLite.
            savedArticle.setContents(CafeStringUtil.escapeSingleQuoteForSQLLite(article.getContent()));

            savedArticle.setImgurl(article.getImgurl());

            // 저장된 글의 addfiles 저장, 읽기 권한 확인하고 저장
            if (RoleHelper.hasRole(article.getBoard().getReadPerm(), article.getMember().getRolecode())) {
                // Addfiles를 Json으로 변환하여 저장
                savedArticle.setAddfiles(getAddfilesJson(article));
            }
        }
        return savedArticle;
    }

    /**
     * Returns an empty string when the article has no Addfiles, otherwise the Gson serialization
     * of the whole object.
     */
    private String getAddfilesJson(Article article) {
        final Gson gson = new Gson();
        String ret = "";
        if (article.getAddfiles() != null) {
            Addfiles addfilesObject = article.getAddfiles();
            ret = gson.toJson(addfilesObject);
        }
        return ret;
    }

    /**
     * Returns null for a null article, when no saved row matches, or when any exception occurs
     * before the lookup finishes. The adapter is closed on every path.
     */
    public SavedArticle getSavedArticleInfo(Article article) {
        SavedArticle savedArticle = null;
        DbAdapter db = new DbAdapter();
        try {
            db.open();
            if (article != null) {
                String userid = article.getMember().getUserid();
                String grpid = article.getCafeInfo().getGrpid();
                String fldid = article.getFldid();
                int dataid = article.getDataid();

                savedArticle = SavedArticleProvider.getSavedArticle(db.getDatabase(), userid, grpid, fldid, dataid);
            }
        } catch (Exception e) {
            return savedArticle;
        } finally {
            db.close();
        }
        return savedArticle;
    }

}
