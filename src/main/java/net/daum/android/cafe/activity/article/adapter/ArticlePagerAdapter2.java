/*
 * Pages article fragments through a FragmentPagerAdapter whose page list is swapped wholesale by
 * update, with article and comment caches keyed by each page's cache key. getItemId and
 * getItemPosition together let a fragment follow its page to a new index after a swap, or be
 * removed when its page is gone. update(Comments) folds new comments into the cached article.
 */
package net.daum.android.cafe.activity.article.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.daum.android.cafe.activity.article.ArticleFragment;
import net.daum.android.cafe.activity.article.ArticleFragment_;
import net.daum.android.cafe.activity.article.ArticleType;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.ArticlePage;
import net.daum.android.cafe.model.Comments;
import net.daum.android.cafe.model.FavArticles;
import net.daum.android.cafe.util.CafeStringUtil;

public class ArticlePagerAdapter2 extends FragmentPagerAdapter {

	private final ArticleType articleType;

	private List<ArticlePage> articlePageList = new ArrayList<ArticlePage>(0);

	// for preloading and caching
	private Map<String, Article> articleMap = new HashMap<String , Article>();
	private Map<String, Comments> commentMap = new HashMap<String, Comments>();

	private FavArticles favArticles;

	public ArticlePagerAdapter2(FragmentManager fm, ArticleType articleType) {
		super(fm);
		this.articleType = articleType;
	}

	@Override
	public int getCount() {
		return articlePageList.size();
	}

	@Override
	public Fragment getItem(int position) {
		ArticlePage articlePage = articlePageList.get(position);

		// Pages not yet cached get a null article and null comments.
		ArticleFragment_.FragmentBuilder_ articleFragmentBuilder =
				ArticleFragment_.builder()
						.articleType(articleType)
						.pageInfo(articlePage)
						.pageNum(position)
						.article(articleMap.get(articlePage.getCacheKey()))
						.comments(commentMap.get(articlePage.getCacheKey()));

		if (articleType.isExternalArticle()) {
			articleFragmentBuilder.favArticles(favArticles);
		}

		// Clearing the flag marks only the first fragment built for a preloaded page as cached.
		if (articlePage.isPreLoad()) {
			articleFragmentBuilder.isCached(true);
			articlePage.setPreLoad(false);
		}

		return articleFragmentBuilder.build();
	}

	@Override
	public int getItemPosition(Object object) {
		if (object instanceof ArticleFragment) {
			ArticleFragment articleFragment = (ArticleFragment) object;
			ArticlePage articlePage = articleFragment.getPageInfo();
			// indexOf uses ArticlePage.equals, and the fragment's page number is updated to the
			// new index.
			int position = articlePageList.indexOf(articlePage);
			if (position >= 0) {
				articleFragment.setPageNum(position);
				return position;
			}
		}
		return POSITION_NONE;
	}

	@Override
	public long getItemId(int position) {
		// FragmentPagerAdapter finds existing fragments by this id, so a page keeps its fragment
		// when its index changes.
		return articlePageList.get(position).hashCode();
	}

	public synchronized void update(List<ArticlePage> articlePageList, Article article) {
		// The caller's list is kept, not copied, so clear() empties that same list.
		this.articlePageList = articlePageList;
		if (article != null) {
			String preLoadArticleCacheKey = article.getCacheKey();
			// Articles with an empty cache key are not cached.
			if (CafeStringUtil.isNotEmpty(preLoadArticleCacheKey)) {
				this.articleMap.put(preLoadArticleCacheKey, article);
			}
		}
		notifyDataSetChanged();
	}

	public void update(Comments comments) {
		Article article = comments.article;
		if(article != null) {
			String cacheKey = article.getCacheKey();

			// The cached article is updated in place, and comments are cached even when no article
			// is.
			Article oriArticle = this.articleMap.get(cacheKey);
			if (oriArticle != null) {
				oriArticle.updateCommentsInfo(comments);
			}
			commentMap.put(cacheKey, comments);
		}
	}

	public synchronized void clear() {
		articlePageList.clear();
		articleMap.clear();
		commentMap.clear();
	}

	public String getFldid(int position) {
		return articlePageList.get(position).getFldid();
	}

	public String getDataid(int position) {
		return articlePageList.get(position).getDataid();
	}

	public Article getArticle(int position) {
		if (isInvalidArticlePage(position)) return null;

		ArticlePage articlePage = articlePageList.get(position);
		return articleMap.get(articlePage.getCacheKey());
	}

	private boolean isInvalidArticlePage(int position) {
		// Makes getArticle return null for empty lists and out-of-range positions.
		return articlePageList == null || articlePageList.isEmpty() || articlePageList.size() <= position || position < 0;
	}

	public void setFavArticles(FavArticles favArticles) {
		this.favArticles = favArticles;
	}

	public int getPosition(Article article) {
		String articleCacheKey = article.getCacheKey();
		int articlePageSize = articlePageList.size();
		// Returns -1 when no page has the article's cache key.
		for (int i = 0; i < articlePageSize; i++) {
			if (articleCacheKey.equals(articlePageList.get(i).getCacheKey())) {
				return i;
			}
		 }
		return -1;
	}
}
