/*
 * Keeps page info for the current article and its neighbours. updateArticlePageInfo fills the
 * current, next and previous metas with search row numbers. setMemoComments instead builds an
 * article from comments and replaces the page info with metas of board type C. Both paths set the
 * current article that the comment entity metas read, so one of them must run before
 * getCommentEntityMeta().
 */
package net.daum.android.cafe.activity.articleviewnew.model;

import net.daum.android.cafe.activity.lagacyarticle.helper.ArticleModelBuilder;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.Comments;
import net.daum.android.cafe.model.article.ArticleMeta;
import net.daum.android.cafe.model.article.ArticlePageInfo;
import net.daum.android.cafe.model.article.CommentEntityMeta;
import net.daum.android.cafe.model.article.CommentEntityMetaType;

public class ArticleMetaModel {

    private ArticlePageInfo articlePageInfo;
    private Article currentArticle;

    public ArticleMetaModel() {
        articlePageInfo = new ArticlePageInfo();
    }

    /**
     * The given page info is kept as is, not copied, and later updates call into this same
     * instance.
     */
    public ArticleMetaModel(ArticlePageInfo articlePageInfo) {
        this.articlePageInfo = articlePageInfo;
    }

    public void updateArticlePageInfo(Article article) {
        // Order matters here: init() runs before the row number is read, so the value used is
        // whatever the page info holds after init.
        currentArticle = article;
        articlePageInfo.init();

        int currentRownum = articlePageInfo.getCurrentArticleMeta().getRownum();
        // The current meta pairs that row number with the article's own search context.
        articlePageInfo.setCurrentArticleMeta(new ArticleMeta(article).setSearchCtx(currentRownum, article.getSearchCtx()));
        // row numbers wrap around within a page of 20 entries
        if (article.getNextArticle() != null) {
            // For example, row 5 gives next 6, and row 19 gives next 0.
            articlePageInfo.setNextArticleMeta(new ArticleMeta(article.getNextArticle()).setSearchCtx(currentRownum == 19 ? 0 : currentRownum + 1, article.getNextArticle().getSearchCtx()));
        }
        if (article.getPreviousArticle() != null) {
            // For example, row 5 gives previous 4, and row 0 gives previous 19.
            articlePageInfo.setPrevArticleMeta(new ArticleMeta(article.getPreviousArticle()).setSearchCtx(currentRownum == 0 ? 19 : currentRownum - 1, article.getPreviousArticle().getSearchCtx()));
        }
    }

    public void setMemoComments(Comments comments) {
        // Unlike updateArticlePageInfo, this path replaces articlePageInfo with a new object
        // instead of re-initialising the existing one.
        currentArticle = ArticleModelBuilder.createArticle(comments);

        createMemoArticlePageInfo(currentArticle);
    }

    private void createMemoArticlePageInfo(Article article) {
        // These metas are built only from grpcode, fldid and a data id string, with no search row
        // numbers. Next and previous are set only when the article reports that they exist;
        // otherwise they stay as the new page info leaves them.
        articlePageInfo = new ArticlePageInfo(new ArticleMeta(article.getGrpcode(), article.getFldid(), article.getDataidToString()).setCurrentBoardType("C"));
        if (article.isExistNextArticle()) {
            articlePageInfo.setNextArticleMeta(new ArticleMeta(article.getGrpcode(), article.getFldid(), article.getNextDataidToString()).setCurrentBoardType("C"));
        }
        if (article.isExistPreArticle()) {
            articlePageInfo.setPrevArticleMeta(new ArticleMeta(article.getGrpcode(), article.getFldid(), article.getPreDataidToString()).setCurrentBoardType("C"));
        }
    }

    public ArticlePageInfo getArticlePageInfo() {
        return articlePageInfo;
    }

    public ArticleMeta getCurrentArticleMeta() {
        return articlePageInfo.getCurrentArticleMeta();
    }

    public Article getCurrentArticle() {
        return currentArticle;
    }

    public CommentEntityMeta getCommentEntityMeta() {
        // Needs currentArticle to be set by updateArticlePageInfo or setMemoComments, or it throws
        // NullPointerException. The type is fixed to WRITE.
        return new CommentEntityMeta(currentArticle.getCafeInfo().getGrpid(), currentArticle.getGrpcode(), currentArticle.getFldid(), currentArticle.getDataid(), currentArticle.getBoard().getBoardType(), currentArticle.getBbsdepth())
                .setType(CommentEntityMetaType.WRITE);
    }

    public CommentEntityMeta getCommentEntityMeta(Article article, CommentEntityMetaType type) {
        // Reads the same fields from the given article, and the caller chooses the type.
        return new CommentEntityMeta(article.getCafeInfo().getGrpid(), article.getGrpcode(), article.getFldid(), article.getDataid(), article.getBoard().getBoardType(), article.getBbsdepth())
                .setType(type);
    }
}
