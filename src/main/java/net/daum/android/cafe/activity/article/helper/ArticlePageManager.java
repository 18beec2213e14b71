/*
 * Keeps an article ViewPager's page list in step with previous/next navigation, turning Article
 * links or raw ids into ArticlePage entries on an ArticlePagerAdapter. setViewPager must be called
 * first, since it supplies both the pager and the adapter that every other method uses. initPage
 * seeds the list with one page, or one per favourite. setNextPage and setPrevPage then append or
 * insert pages as the reader moves, and a missing previous id trims the list instead. Each add or
 * insert first passes the adapter's isInvalidPage check.
 */
package net.daum.android.cafe.activity.article.helper;

import com.googlecode.androidannotations.annotations.EBean;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.activity.article.ArticleType;
import net.daum.android.cafe.activity.article.adapter.ArticlePagerAdapter;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.ArticlePage;
import net.daum.android.cafe.model.CafeInfo;
import net.daum.android.cafe.model.FavArticle;
import net.daum.android.cafe.model.FavArticles;
import net.daum.android.cafe.util.BoardTypeUtils;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.widget.pager.ArticleViewPager;

@Deprecated
@EBean
public class ArticlePageManager {

	public interface OnPageRestListener {
		public void onPageReset();
	}

	private ArticlePagerAdapter adapter;

	private ArticleViewPager viewPager;

	private OnPageRestListener onPageRestListener;

	/**
	 * In memo, search or profile mode, or when the article names a next fldid, the page is built
	 * from the article's own next fldid and data. Otherwise the current fldid is reused with the
	 * next dataid.
	 */
	public void setNextPage(final ArticleType articleType, final Article article) {
		if (isDifferentNextFldid(article))
			addNextPage(article);
		else
			addNextPage(article.getCafeInfo().getGrpcode(), article.getFldid(), article.getNextDataidToString());
	}

	/**
	 * Mirrors setNextPage for the previous side. A missing previous id leads to resetPage rather
	 * than an insert.
	 */
	public void setPrevPage(final ArticleType articleType, final Article article) {
		if (isDifferentPrevFldid(article))
			addPrevPage(articleType, article);
		else
			addPrevPage(articleType, article.getCafeInfo().getGrpcode(), article.getFldid(), article.getPreDataidToString());
	}

	boolean isDifferentNextFldid(Article article) {
		return BoardTypeUtils.isMemo(article.getMode()) || BoardTypeUtils.isSearch(article.getMode()) || BoardTypeUtils.isProfile(article.getMode())
				|| CafeStringUtil.isNotEmpty(article.getNextFldid());
	}

	boolean isDifferentPrevFldid(Article article) {
		return BoardTypeUtils.isMemo(article.getMode()) || BoardTypeUtils.isSearch(article.getMode()) || BoardTypeUtils.isProfile(article.getMode())
				|| CafeStringUtil.isNotEmpty(article.getPreFldid());
	}

	/**
	 * An empty or "0" previous dataid means there is no earlier page, so the list is trimmed
	 * instead of growing.
	 */
	public void addPrevPage(final ArticleType articleType, String grpcd, String fldid, String preDataid) {
		if (isEmptyDataid(preDataid))
			resetPage(articleType);
		else
			insertPage(grpcd, fldid, preDataid);
	}

	void addPrevPage(final ArticleType articleType, Article article) {
		if (isEmptyDataid(article.getPreDataidToString()))
			resetPage(articleType);
		else
			insertPage(article);
	}

	void addPrevPage(final ArticleType articleType, String grpcode, String fldid, String dataid, String mode) {
		if (isEmptyDataid(dataid))
			resetPage(articleType);
		else
			insertPage(grpcode, fldid, dataid, mode);
	}

	/**
	 * With no next id, the adapter is notified and the pager redrawn, so the current pages refresh
	 * without a new one being added.
	 */
	void addNextPage(String grpcode, String fldid, String dataid, String mode) {
		if (isEmptyDataid(dataid)) {
			adapter.notifyDataSetChanged();
			viewPager.invalidate();
		} else
			addPage(grpcode, fldid, dataid, mode);
	}

	public void addNextPage(String grpcode, String fldid, String nextDataid) {
		if (isEmptyDataid(nextDataid)) {
			adapter.notifyDataSetChanged();
			viewPager.invalidate();
		} else
			addPage(grpcode, fldid, nextDataid);
	}

	void addNextPage(final Article article) {
		if (isEmptyDataid(article.getNextDataidToString())) {
			adapter.notifyDataSetChanged();
			viewPager.invalidate();
		} else
			addPage(article);
	}

	/**
	 * External article types are left as they are. Otherwise the list is trimmed, the pager jumps
	 * to index 0 without animation, and the listener is told. onPageRestListener must be set by
	 * then, or this throws NullPointerException.
	 */
	private void resetPage(final ArticleType articleType) {
		if (!articleType.isExternalArticle()) {
			resetPage();
			viewPager.setCurrentItem(0, false);
			onPageRestListener.onPageReset();
		}
	}

	/**
	 * Both null/empty and "0" count as missing: "0" gives true, "15" gives false.
	 */
	private boolean isEmptyDataid(String dataid) {
		return CafeStringUtil.isEmpty(dataid) || dataid.equals("0");
	}

	public ArticleViewPager getViewPager() {
		return viewPager;
	}

	/**
	 * The adapter comes from the pager and is cast. A pager without an ArticlePagerAdapter throws
	 * ClassCastException, and a pager with no adapter yet leaves adapter null.
	 */
	public void setViewPager(ArticleViewPager viewPager) {
		this.viewPager = viewPager;
		this.adapter = (ArticlePagerAdapter) viewPager.getAdapter();
	}

	public void setOnPageRestListener(OnPageRestListener onPageRestListener) {
		this.onPageRestListener = onPageRestListener;
	}

	/**
	 * Drops every page before adapter.getFirstPage() and marks the first remaining page for
	 * preload. For example, items [A,B,C,D] with first page 2 become [C,D], with C preloaded.
	 * Copying out of the subList gives a list that no longer depends on the clone. If getFirstPage
	 * equals the size, temp is empty and get(0) throws.
	 */
	public void resetPage() {
		ArrayList<ArticlePage> clone = (ArrayList<ArticlePage>) ((ArrayList<ArticlePage>) adapter.getItems()).clone();
		int current = adapter.getFirstPage();
		List<ArticlePage> newList = clone.subList(current, clone.size());
		ArrayList<ArticlePage> temp = new ArrayList<ArticlePage>();

		int size = newList.size();
		for (int i = 0; i < size; i++) {
			temp.add(newList.get(i));
		}

		temp.get(0).setPreLoad(true);
		adapter.replaceAllItems(temp);
	}

	/**
	 * Creates one page per favourite, in order, and flags only the page at currentPosition for
	 * preload; an out-of-range position flags none. Unlike the other overloads, this one does not
	 * call initItem, so pages are added after whatever the adapter already holds. favArticles must
	 * not be null.
	 */
	public void initPage(ArticleType articleType, FavArticles favArticles, int currentPosition) {
		adapter.setArticleType(articleType);
		adapter.setFavArticles(favArticles);

		int size = favArticles.getArticles().size();

		ArrayList<ArticlePage> pages = new ArrayList<ArticlePage>();
		for (int i = 0; i < size; i++) {
			FavArticle article = favArticles.getArticles().get(i);
			ArticlePage page = new ArticlePage(article.getGrpcode(), article.getFldid(), article.getDataid());
			if (i == currentPosition)
				page.setPreLoad(true);
			pages.add(page);
		}
		adapter.addAllItems(pages);
	}

	/**
	 * Clears the adapter and adds a single preloaded page. Memo article types also get mode "C".
	 */
	public void initPage(ArticleType articleType, String grpcode, String fldid, String dataid) {
		adapter.setArticleType(articleType);
		adapter.initItem();

		ArticlePage article = new ArticlePage(grpcode, fldid, dataid);
		
		if(articleType.isMemoType()) {
			article.setMode("C");
		}
		
		article.setPreLoad(true);
		adapter.addItem(article);
	}

	/**
	 * A null CafeInfo is tolerated and gives a null grpcode. The page carries the whole article
	 * through setParam.
	 */
	public void initPage(ArticleType articleType, Article article) {
		adapter.setArticleType(articleType);
		adapter.initItem();

		CafeInfo cafeInfo = article.getCafeInfo();
		String grpcode = cafeInfo != null ? cafeInfo.getGrpcode() : null;
		String fldid = article.getFldid();
		String dataid = article.getDataidToString();
		adapter.addItem(getArticlePage(article, grpcode, fldid, dataid));
	}

	private ArticlePage getArticlePage(Article article, String grpcode, String fldid, String dataid) {
		ArticlePage articlePage = new ArticlePage(grpcode, fldid, dataid);
		articlePage.setParam(article);
		articlePage.setPreLoad(true);
		return articlePage;
	}

	public void addPage(String grpcode, String fldid, String dataid, String mode) {
		if (!invalidPage(grpcode, fldid, dataid)) {
			ArticlePage article = new ArticlePage(grpcode, fldid, dataid);
			article.setMode(mode);
			adapter.addItem(article);
		}
	}

	public void addPage(String grpcode, String fldid, String dataid) {
		if (!invalidPage(grpcode, fldid, dataid)) {
			ArticlePage article = new ArticlePage(grpcode, fldid, dataid);
			adapter.addItem(article);
		}
	}

	/**
	 * The new page addresses the article's next fldid and dataid, not its own, and keeps the
	 * article through setNextParam. The insertPage counterparts use adapter.insertItem instead of
	 * addItem.
	 */
	public void addPage(Article article) {
		if (!invalidPage(article.getCafeInfo().getGrpcode(), article.getNextFldid(), article.getNextDataidToString())) {
			ArticlePage articlePage = new ArticlePage(article.getCafeInfo().getGrpcode(), article.getNextFldid(), article.getNextDataidToString());
			articlePage.setNextParam(article);
			adapter.addItem(articlePage);
		}
	}

	public void insertPage(String grpcode, String fldid, String dataid, String mode) {
		if (!invalidPage(grpcode, fldid, dataid)) {
			ArticlePage article = new ArticlePage(grpcode, fldid, dataid);
			article.setMode(mode);
			adapter.insertItem(article);
		}
	}

	public void insertPage(String grpcode, String fldid, String dataid) {
		if (!invalidPage(grpcode, fldid, dataid)) {
			ArticlePage article = new ArticlePage(grpcode, fldid, dataid);
			adapter.insertItem(article);
		}
	}

	/**
	 * Mirrors addPage(Article) with the previous fldid and dataid and setPreParam, and goes
	 * through insertItem.
	 */
	public void insertPage(Article article) {
		if (!invalidPage(article.getCafeInfo().getGrpcode(), article.getPreFldid(), article.getPreDataidToString())) {
			ArticlePage articlePage = new ArticlePage(article.getCafeInfo().getGrpcode(), article.getPreFldid(), article.getPreDataidToString());
			articlePage.setPreParam(article);
			adapter.insertItem(articlePage);
		}
	}

	/**
	 * 아티클 아답터에 추가되어 있는 아티클들 중 fldid와 dataid가 일치하는 페이지의 위치를 반환, 없으면 -1
	 */
	public int getPageNumber(String fldid, int dataid) {
		// Compares dataid as a decimal string, so 57 matches a page holding "57", and returns the
		// first match. Every item's dataid and fldid must be non-null.
		for (int i = 0; i < adapter.getItems().size(); i++) {
			if (adapter.getItems().get(i).getDataid().equals(String.valueOf(dataid)) && adapter.getItems().get(i).getFldid().equals(fldid))
				return i;
		}
		return -1;
	}

	private boolean invalidPage(String grpcode, String fldid, String dataid) {
		return adapter.isInvalidPage(grpcode, fldid, dataid);
	}
}
