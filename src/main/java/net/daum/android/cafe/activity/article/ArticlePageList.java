/*
 * Keeps the article pages of a pager in two structures that must stay in step: a map keyed by
 * cache key, used for lookup and duplicate checks, and a linked list that holds reading order.
 * update places the previous and next pages of a loaded article on either side of it in the list,
 * while add(FavArticles, int) loads a whole favourite list at once. The Collection methods answer
 * membership, size, iteration and toArray from the map, so their order is unspecified; toList
 * returns the ordered list. Most methods synchronize on the instance, but size and retainAll do
 * not.
 */
package net.daum.android.cafe.activity.article;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.ArticlePage;
import net.daum.android.cafe.model.FavArticle;
import net.daum.android.cafe.model.FavArticles;
import net.daum.android.cafe.util.CafeStringUtil;

public class ArticlePageList implements Collection<ArticlePage> {

	/**
	 * Each page is reached through its cache key; a key already present blocks a second insert.
	 */
	private Map<String, ArticlePage> articlePageMap = new HashMap<String, ArticlePage>();
	/**
	 * The reading order used by toList; insert positions are found by looking the current page up
	 * through the map.
	 */
	private List<ArticlePage> articlePageList = new LinkedList<ArticlePage>();

	private final ArticleType articleType;

	public ArticlePageList(ArticleType articleType) {
		this.articleType = articleType;
	}

	/**
	 * Favourite lists are loaded whole, so neighbours are never inferred for them. The previous
	 * page is inserted before the next one, which keeps the index arithmetic correct.
	 */
	public synchronized void update(Article article) {
		if (articleType.isFavArticle()) {
			return;
		}

		String prevCacheKey = article.getPrevCacheKey(articleType);
		if (needInsert(prevCacheKey)) {
			putPrevArticlePage(prevCacheKey, article);
		}

		String nextCacheKey = article.getNextCacheKey(articleType);
		if (needInsert(nextCacheKey)) {
			putNextArticlePage(nextCacheKey, article);
		}
	}

	/**
	 * Returns false for an empty key and for a key already stored, so repeated updates for the
	 * same article add nothing.
	 */
	private boolean needInsert(String cacheKey) {
		return CafeStringUtil.isNotEmpty(cacheKey) && articlePageMap.get(cacheKey) == null;
	}

	/**
	 * Inserting at the current page's index pushes that page one slot right. For example, with the
	 * current page at index 2, the previous page takes 2 and the current page moves to 3.
	 */
	private void putPrevArticlePage(String prevCacheKey, Article article) {
		ArticlePage prevArticlePage = ArticlePage.createPrevArticlePage(articleType, article);
		articlePageMap.put(prevCacheKey, prevArticlePage);
		int index = getCurrentArticlePageIndex(article);
		articlePageList.add(index, prevArticlePage);
	}

	/**
	 * The index is looked up again after any previous-page insert, so the next page lands directly
	 * after the current one. For example, once the current page has moved to 3, the next page goes
	 * in at 4.
	 */
	private void putNextArticlePage(String nextCacheKey, Article article) {
		ArticlePage nextArticlePage = ArticlePage.createNextArticlePage(articleType, article);
		articlePageMap.put(nextCacheKey, nextArticlePage);
		int index = getCurrentArticlePageIndex(article);
		articlePageList.add(index + 1, nextArticlePage);
	}

	private int getCurrentArticlePageIndex(Article article) {
		ArticlePage articlePage = articlePageMap.get(article.getCacheKey());
		return articlePageList.indexOf(articlePage);
	}

	/**
	 * Pages are built in the order of the favourite list, and only the one at position is marked
	 * for preload; a position outside 0..size-1 marks none. Pages with repeated cache keys are
	 * dropped by add.
	 */
	public synchronized boolean add(FavArticles favArticles, int position) {
		List<ArticlePage> articlePageList = new ArrayList<ArticlePage>();
		List<FavArticle> favArticleList = favArticles.getArticles();
		
		int count = favArticleList.size();
		
		for (int i = 0; i < count; i++) {
			ArticlePage articlePage = new ArticlePage(favArticleList.get(i));
			if ( i == position) {
				articlePage.setPreLoad(true);
			}
			articlePageList.add(articlePage);
		}
		return addAll(articlePageList);
	}

	/**
	 * Null pages and pages whose cache key is already stored are ignored; new pages are appended
	 * to the end of the reading order.
	 */
	@Override
	public synchronized boolean add(ArticlePage articlePage) {
		if (articlePage != null && !articlePageMap.containsKey(articlePage.getCacheKey())) {
			articlePageMap.put(articlePage.getCacheKey(), articlePage);
			articlePageList.add(articlePage);
		}
		return false;
	}

	@Override
	public synchronized boolean addAll(@NonNull Collection<? extends ArticlePage> collection) {
		boolean changed = false;
		for (ArticlePage articlePage : collection) {
			if (add(articlePage)) {
				changed = true;
			}
		}
		return changed;
	}

	@Override
	public synchronized void clear() {
		articlePageMap.clear();
		articlePageList.clear();
	}

	/**
	 * Checks the map's values, so membership is decided by the pages' equals rather than by cache
	 * key.
	 */
	@Override
	public synchronized boolean contains(Object object) {
		return articlePageMap.containsValue(object);
	}

	@Override
	public synchronized boolean containsAll(@NonNull Collection<?> collection) {
		for (Object object : collection) {
			if (!contains(object)) {
				return false;
			}
		}
		return true;
	}

	@Override
	public synchronized boolean isEmpty() {
		return articlePageMap.isEmpty();
	}

	/**
	 * Iterates a snapshot of the map values, not the reading order, and removing through this
	 * iterator leaves the list untouched.
	 */
	@NonNull
    @Override
	public synchronized Iterator<ArticlePage> iterator() {
		List<ArticlePage> articlePageList = new ArrayList<ArticlePage>(articlePageMap.values());
		return articlePageList.iterator();
	}

	/**
	 * Removes the page from both structures; it reports true only when its cache key was present
	 * in the map.
	 */
	@Override
	public synchronized boolean remove(Object object) {
		boolean removed = false;

		if (object instanceof ArticlePage) {
			articlePageList.remove(object);
			if (articlePageMap.remove(((ArticlePage)object).getCacheKey()) != null) {
				removed = true;
			}
		}

		return removed;
	}

	@Override
	public synchronized boolean removeAll(@NonNull Collection<?> collection) {
		boolean changed = false;
		for (Object object : collection) {
			if (remove(object)) {
				changed = true;
			}
		}
		return changed;
	}

	/**
	 * Works over the snapshot from toArray, so remove can change the map during the loop without
	 * disturbing the iteration.
	 */
	@Override
	public boolean retainAll(@NonNull Collection<?> collection) {
		boolean changed = false;
		for (Object object : toArray()) {
			if (!collection.contains(object) && remove(object)) {
				changed = true;
			}
		}
		return changed;
	}

	@Override
	public int size() {
		return articlePageMap.size();
	}

	@NonNull
    @Override
	public synchronized Object[] toArray() {
		return articlePageMap.values().toArray();
	}

	@NonNull
    @Override
	public synchronized <T> T[] toArray(T[] array) {
		return articlePageMap.values().toArray(array);
	}

	/**
	 * Returns a copy in reading order; changes to the copy do not affect this list.
	 */
	public synchronized List<ArticlePage> toList() {
		return new ArrayList<ArticlePage>(articlePageList);
	}

}
