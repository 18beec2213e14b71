/*
 * Tracks the current, previous and next ArticleMeta for a pager of one to three pages. The
 * neighbour flags follow the setters, and the page positions depend on whether a previous page
 * exists. Board type and category are captured once from the meta given to
 * setCurrentArticleMetaAndCategory and are stamped onto later current metas.
 */
package net.daum.android.cafe.model.article;

public class ArticlePageInfo {
	private ArticleMeta prevArticleMeta;
	private ArticleMeta nextArticleMeta;
	private ArticleMeta currentArticleMeta;

	private boolean hasNextArticle;
	private boolean hasPrevArticle;

	private String boardType;
	private String categoryType;
	private String categoryId;

	/**
	 * No current article yet; set one before paging.
	 */
	public ArticlePageInfo() {
	}

	public ArticlePageInfo(ArticleMeta currentArticleMeta) {
		setCurrentArticleMetaAndCategory(currentArticleMeta);
	}

	public ArticleMeta getPrevArticleMeta() {
		return prevArticleMeta;
	}

	public ArticleMeta getNextArticleMeta() {
		return nextArticleMeta;
	}

	/**
	 * With a previous page the content sits at position 1; without one it sits at position 0.
	 */
	private boolean isContentPage(int position) {
		return (hasPrevArticle && position == 1) || (!hasPrevArticle && position == 0);
	}

	/**
	 * Gives 1 for the article alone, plus 1 for each neighbour, for a range of 1 to 3.
	 */
	public int getCount() {
		int count = 1;

		if (hasPrevArticle) {
			count += 1;
		}

		if (hasNextArticle) {
			count += 1;
		}

		return count;
	}

	public ArticleMeta getCurrentArticleMeta() {
		// Re-applies the captured board type on each call, overwriting the meta's own value; a
		// current meta must already be set.
		currentArticleMeta.setCurrentBoardType(boardType);
		return currentArticleMeta;
	}

	public boolean getHasNextArticle() {
		return hasNextArticle;
	}

	public boolean getHasPrevArticle() {
		return hasPrevArticle;
	}

	public int getStartPage() {
		return hasPrevArticle ? 1 : 0;
	}

	/**
	 * Clears only the neighbours, keeping the current meta and the captured board type and
	 * category.
	 */
	public void init() {
		prevArticleMeta = null;
		nextArticleMeta = null;
		hasPrevArticle = false;
		hasNextArticle = false;
	}

	public boolean isNoContentPage(int position) {
		return !isContentPage(position);
	}

	public void setCurrentArticleMeta(ArticleMeta articleMeta) {
		setNewCurrentArticleMeta(articleMeta);
	}

	public void setCurrentArticleMetaAndCategory(ArticleMeta articleMeta) {
		// This is the only place that captures the board type and category.
		currentArticleMeta = articleMeta;
		categoryType = currentArticleMeta.getCategoryType();
		categoryId = currentArticleMeta.getCategoryId();
		boardType = currentArticleMeta.getCurrentBoardType();
	}

	/**
	 * A null meta is ignored, so moving to a missing neighbour leaves the current meta unchanged.
	 */
	public void setNewCurrentArticleMeta(ArticleMeta newArticleMeta) {
		if (newArticleMeta == null) {
			return;
		}
		currentArticleMeta = newArticleMeta;
		currentArticleMeta.setTypeInfo(categoryType, categoryId);
	}

	public void setNextArticleMeta(ArticleMeta nextArticleMeta) {
		this.nextArticleMeta = nextArticleMeta;
		// The flag follows whether the meta is null, which getCount and getStartPage rely on.
		this.hasNextArticle = nextArticleMeta != null;
	}

	public void setNextToCurrent() {
		setNewCurrentArticleMeta(nextArticleMeta);
	}

	public void setPrevArticleMeta(ArticleMeta prevArticleMeta) {
		this.prevArticleMeta = prevArticleMeta;
		this.hasPrevArticle = prevArticleMeta != null;
	}

	public void setPrevToCurrent() {
		setNewCurrentArticleMeta(prevArticleMeta);
	}

}
