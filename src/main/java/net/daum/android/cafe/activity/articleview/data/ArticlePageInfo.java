/*
 * Tracks the previous, current and next article metas for a pager of one to three pages, where the
 * current article's page index depends on whether a previous one exists. Category type and id and
 * board type are captured from the meta given to setCurrentArticleMetaAndCategory and then
 * reapplied: the category to each new current meta, and the board type on each
 * getCurrentArticleMeta call.
 */
package net.daum.android.cafe.activity.articleview.data;

public class ArticlePageInfo {

    private ArticleMeta prevArticleMeta;
    private ArticleMeta nextArticleMeta;
    private ArticleMeta currentArticleMeta;

    private boolean hasPrevArticle;
    private boolean hasNextArticle;

    private String categoryType;
    private String categoryId;
    private String boardType;

    public ArticlePageInfo() {

    }

    public ArticlePageInfo(ArticleMeta currentArticleMeta) {
        setCurrentArticleMetaAndCategory(currentArticleMeta);
    }

    public void setCurrentArticleMetaAndCategory(ArticleMeta newArticleMeta) {
        this.currentArticleMeta = newArticleMeta;
        this.categoryType = newArticleMeta.getCategoryType();
        this.categoryId = newArticleMeta.getCategoryId();
        this.boardType = newArticleMeta.getCurrentBoardType();
    }

    /**
     * The current meta and the stored category and board type stay.
     */
    public void init() {
        prevArticleMeta = null;
        nextArticleMeta = null;
        hasPrevArticle = false;
        hasNextArticle = false;
    }

    public void setPrevArticleMeta(ArticleMeta prevArticleMeta) {
        this.prevArticleMeta = prevArticleMeta;
        this.hasPrevArticle = prevArticleMeta != null;
    }

    public void setNextArticleMeta(ArticleMeta nextArticleMeta) {
        this.nextArticleMeta = nextArticleMeta;
        this.hasNextArticle = nextArticleMeta != null;
    }

    public ArticleMeta getCurrentArticleMeta() {
        // Mutates the stored meta, so any caller already holding it sees the board type change
        // too.
        currentArticleMeta.setCurrentBoardType(boardType);
        return currentArticleMeta;
    }

    public void setCurrentArticleMeta(ArticleMeta currentArticleMeta) {
        setNewCurrentArticleMeta(currentArticleMeta);
    }

    public int getCount() {
        // Example: a previous article but no next one gives 2 pages.
        return hasPrevArticle && hasNextArticle ? 3
                : !hasPrevArticle && !hasNextArticle ? 1 : 2;
    }

    public boolean isNoContentPage(int position) {
        return !isContentPage(position);
    }

    private boolean isContentPage(int position) {
        // With a previous article the pages are previous 0, current 1 and next 2; without one, the
        // current page is 0.
        return (hasPrevArticle && position == 1)
                || (!hasPrevArticle && position == 0);
    }

    public int getStartPage() {
        return hasPrevArticle ? 1 : 0;
    }

    /**
     * The neighbour metas and flags are left as they were; the target must be non-null, since
     * setTypeInfo is called on it.
     */
    public void setPrevToCurrent() {
        setNewCurrentArticleMeta(prevArticleMeta);
    }

    public void setNextToCurrent() {
        setNewCurrentArticleMeta(nextArticleMeta);
    }

    public void setNewCurrentArticleMeta(ArticleMeta newArticleMeta) {
        this.currentArticleMeta = newArticleMeta;
        currentArticleMeta.setTypeInfo(categoryType, categoryId);
    }


}
