/*
 * Converts between the article-screen models with static methods. Comments and Article convert in
 * both directions, and Comments carries the Article so the reverse conversion reuses it.
 * ArticleInfo is derived from an ArticlePage, and offline Articles are rebuilt from a
 * SavedArticle. Placeholder Articles are made for memo boards and for load errors, and favorite
 * Articles get their neighbors' ids and titles filled in from the favorites list.
 */
package net.daum.android.cafe.activity.lagacyarticle.helper;

import java.util.List;

import net.daum.android.cafe.activity.lagacyarticle.ArticleType;
import net.daum.android.cafe.exception.ExceptionType;
import net.daum.android.cafe.exception.NestedCafeException;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.ArticleInfo;
import net.daum.android.cafe.model.ArticlePage;
import net.daum.android.cafe.model.Board;
import net.daum.android.cafe.model.CafeInfo;
import net.daum.android.cafe.model.Comments;
import net.daum.android.cafe.model.FavArticle;
import net.daum.android.cafe.model.FavArticles;
import net.daum.android.cafe.model.legacy.SavedArticle;
import net.daum.android.cafe.util.BoardTypeUtils;

public class ArticleModelBuilder {

    /**
     * Keeps a reference to the source article in comments.article, which createArticle(Comments)
     * later writes back into.
     */
    public static Comments createComments(Article article) {
        Comments comments = new Comments();
        comments.setComment(article.getComment());
        comments.setBoard(article.getBoard());
        comments.setCafeInfo(article.getCafeInfo());
        comments.setMember(article.getMember());
        comments.article = article;
        comments.totalSize = article.getCommentCount();
        return comments;
    }

    public static Article createArticle(Comments comments) {
        // Does not create a new Article: it updates and returns the one stored by createComments,
        // so a NullPointerException follows if comments.article was never set. Both neighbor
        // folder ids are set to the article's own fldid.
        Article article = comments.article;
        article.setResultCode(comments.getResultCode());
        article.setResultMessage(comments.getResultMessage());
        article.setMode("C");
        article.setBoard(comments.getBoard());
        article.setCafeInfo(comments.getCafeInfo());
        article.setMember(comments.getMember());
        article.setPreFldid(article.getFldid());
        article.setNextFldid(article.getFldid());
        article.setComment(comments.getComment());
        article.setCommentCount(comments.totalSize);
        return article;
    }

    public static ArticleInfo createArticleInfo(ArticleType type, ArticlePage articlePage) {
        ArticleInfo articleInfo = new ArticleInfo(articlePage.getGrpcode(), articlePage.getFldid(), articlePage.getDataid());
        articleInfo.setMode(articlePage.getMode());
        articleInfo.setRegDateTime(articlePage.getRegDttm());
        articleInfo.setFavorViewCnt(articlePage.getFavorViewCnt());
        articleInfo.setFavorShrtCmtCnt(articlePage.getFavorShrtCmtCnt());
        articleInfo.setRownum(articlePage.getRowNum());
        articleInfo.setSearchCtx(articlePage.getSearchCtx());
        // The search, profile and comment-reverse flags all come from the page mode through
        // BoardTypeUtils. The comment count is always the string "20".
        articleInfo.setSearch(BoardTypeUtils.isSearch(articlePage.getMode()));
        articleInfo.setProfile(BoardTypeUtils.isProfile(articlePage.getMode()));
        articleInfo.setCommentReverse(BoardTypeUtils.isMemo(articlePage.getMode()));
        articleInfo.setFavArticle(type.isExternalArticle());
        articleInfo.setCommentCnt("20");
        return articleInfo;
    }

    public static Article createArticle(SavedArticle savedArticle) {
        Article article = new Article();
        article.setUserid(savedArticle.getUserid());
        article.setContent(savedArticle.getContents());
        article.setUsername(savedArticle.getNickname());
        article.setHeadCont(savedArticle.getHeadCont());
        article.setRegDttm(savedArticle.getRegdt());
        article.setImgurl(savedArticle.getImgurl());
        article.setViewCount(savedArticle.getViewcnt());
        // Saved articles are marked both copyable and saved. The CafeInfo and Board objects below
        // are rebuilt from the flat fields read off the SavedArticle.
        article.setCopy(true);
        article.setAddfiles(savedArticle.getAddfilesObject());
        article.setSaved(true);
        article.setFldid(savedArticle.getFldid());
        article.setFldname(savedArticle.getFldname());
        article.setDataid(savedArticle.getDataid());
        article.setName(savedArticle.getDataname());

        CafeInfo cafeInfo = new CafeInfo();
        cafeInfo.setGrpid(savedArticle.getGrpid());
        cafeInfo.setGrpcode(savedArticle.getGrpcode());
        cafeInfo.setNode(savedArticle.getNode());
        cafeInfo.setName(savedArticle.getGrpname());
        article.setCafeInfo(cafeInfo);

        Board board = new Board();
        board.setName(savedArticle.getFldname());
        board.setFldid(savedArticle.getFldid());
        board.setBoardType(savedArticle.getFldtype());
        article.setBoard(board);
        return article;
    }

    public static Article createMemoArticle(ArticleInfo articleInfo) {
        return createMemoArticle(articleInfo.getGrpcode(), articleInfo.getFldid(), articleInfo.getDataid());
    }

    /**
     * Builds a bare Article for a memo board, with board type and mode both "C" and only the cafe
     * code, folder id and article id filled in. Integer.parseInt throws NumberFormatException when
     * dataid is null or not a decimal integer.
     */
    public static Article createMemoArticle(String grpcode, String fldid, String dataid) {
        CafeInfo cafeInfo = new CafeInfo();
        cafeInfo.setGrpcode(grpcode);

        Board board = new Board();
        board.setBoardType("C");

        Article article = new Article();
        article.setCafeInfo(cafeInfo);
        article.setBoard(board);
        article.setFldid(fldid);
        article.setDataid(Integer.parseInt(dataid));
        article.setMode("C");

        return article;
    }

    /**
     * Board and cafe info come from the exception's ExceptionType when the exception is a
     * NestedCafeException and they are present; otherwise empty objects are used, so a CafeInfo is
     * always set before setGrpcode. The grpcode is then overwritten with the page's value, and a
     * non-numeric page dataid makes parseInt throw.
     */
    public static Article createErrorArticle(Exception e, ArticlePage articlePage) {
        Article article = new Article();
        if (e instanceof NestedCafeException) {
            article.setBoard(getBoardForNestedCafeException((NestedCafeException) e));
            article.setCafeInfo(getCafeInfoForNestedCafeException((NestedCafeException) e));
        } else {
            article.setBoard(new Board());
            article.setCafeInfo(new CafeInfo());
        }
        article.getCafeInfo().setGrpcode(articlePage.getGrpcode());
        article.setFldid(articlePage.getFldid());
        article.setDataid(Integer.parseInt(articlePage.getDataid()));
        return article;
    }

    /**
     * Falls back to a new empty Board when the exception carries no ExceptionType or that type has
     * no board.
     */
    private static Board getBoardForNestedCafeException(NestedCafeException e) {
        ExceptionType exceptionType = e.getNestException();
        if (exceptionType != null) {
            Board board = exceptionType.getBoard();
            if (board != null) return board;
        }
        return new Board();
    }

    /**
     * Same fallback as the board lookup, here for CafeInfo.
     */
    private static CafeInfo getCafeInfoForNestedCafeException(NestedCafeException e) {
        ExceptionType exceptionType = e.getNestException();
        if (exceptionType != null) {
            CafeInfo cafeInfo = exceptionType.getCafeInfo();
            if (cafeInfo != null) return cafeInfo;
        }
        return new CafeInfo();
    }

    /**
     * Fills in the previous and next favorites around currentPosition. With three favorites and
     * currentPosition 0, the previous index -1 is out of range and gives id 0 and an empty title,
     * while the next takes the id and title of entry 1. A null favArticles or article returns
     * article untouched.
     */
    public static Article createArticle(FavArticles favArticles, int currentPosition, Article article) {
        if (favArticles != null) {
            if (article != null) {
                List<FavArticle> favArticleList = favArticles.getArticles();

                article.setPreFavData(getFavDataid(currentPosition - 1, favArticleList), getFavDataName(currentPosition - 1, favArticleList));
                article.setNextFavData(getFavDataid(currentPosition + 1, favArticleList), getFavDataName(currentPosition + 1, favArticleList));
            }
        }
        return article;
    }

    private static int getFavDataid(int position, List<FavArticle> favArticleList) {
        // Out-of-range positions give 0 instead of reaching List.get.
        return (position >= 0 && position < favArticleList.size()) ? getDataid(position, favArticleList) : 0;
    }

    private static String getFavDataName(int position, List<FavArticle> favArticleList) {
        return (position >= 0 && position < favArticleList.size()) ? getDataName(position, favArticleList) : "";
    }

    private static String getDataName(int position, List<FavArticle> favArticleList) {
        return favArticleList.get(position).getTitle();
    }

    private static int getDataid(int position, List<FavArticle> favArticleList) {
        return Integer.valueOf(favArticleList.get(position).getDataid());
    }
}
