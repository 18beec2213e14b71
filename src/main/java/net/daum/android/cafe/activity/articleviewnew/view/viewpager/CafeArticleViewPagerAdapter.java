/*
 * Backs a fragment pager of articles. An ordered list of ArticleMeta decides the page count and
 * the page order, and a concurrent map keyed by ArticleMeta holds Article objects that are already
 * loaded. Callers grow the list at either end without duplicates and store loaded articles with
 * addArticleCache. getItem then builds each page fragment from the meta at that position plus any
 * cached article. Pages that have been instantiated and not yet destroyed are tracked by position,
 * so callers can reach the live fragment.
 */
package net.daum.android.cafe.activity.articleviewnew.view.viewpager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import android.util.SparseArray;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

import net.daum.android.cafe.activity.articleviewnew.view.viewpager.item.CafeArticleItemFragment;
import net.daum.android.cafe.log.Logger;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.article.ArticleMeta;
import net.daum.android.cafe.model.bookmark.BookmarkExistResult;

public class CafeArticleViewPagerAdapter extends FragmentStatePagerAdapter {

    // 현재 active화 되어 있는 fragment 관리 용 SparseArray
    // page(position)를 key 값으로 하여 Fragment 객체를 value로 가진다
    private SparseArray<Fragment> registeredFragments = new SparseArray<>();

    /**
     * The order of this list is the page order. Because items can be inserted at index 0, a meta's
     * position shifts whenever one is prepended, so look positions up with getIndex instead of
     * keeping them.
     */
    private ArrayList<ArticleMeta> articleMetaArrayList = new ArrayList<>();
    /**
     * Keys depend on ArticleMeta equals and hashCode. ConcurrentHashMap rejects null keys and null
     * values, so neither a null meta nor a null article can be stored or looked up here.
     */
    private ConcurrentHashMap<ArticleMeta, Article> articleCacheMap = new ConcurrentHashMap<>();

    public CafeArticleViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentStatePagerAdapter calls this only when a page has no existing fragment. The
        // cached article may be null, and the fragment then renders once setLoadedArticle delivers
        // one.
        ArticleMeta articleMeta = articleMetaArrayList.get(position);
        return CafeArticleItemFragment.newInstance(articleMeta, articleCacheMap.get(articleMeta));
    }

    @Override
    public int getCount() {
        return articleMetaArrayList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        // fragment 생성 시 호출되는 메소드로 fragment 가 현재 active 상태임을 표시하는데 사용
        registeredFragments.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // fragment 제거 시 호출되는 메소드로 fragment가 현재 active화 되어 있지 않음을 표시하는데 사용
        registeredFragments.remove(position);
        super.destroyItem(container, position, object);
    }

    public Fragment getRegisteredFragment(int position) {
        // 특정 position(page)의 fragment를 인스턴스 반환 메소드
        return registeredFragments.get(position);
    }

    /**
     * 맨 뒷 인덱스로 ArticleMeta 추가
     */
    public void addArticleMetaToLast(ArticleMeta articleMeta) {
        // Duplicates are judged by equals, so adding a meta that is already present leaves the
        // list and the page count unchanged.
        if (!isContainedArticleMeta(articleMeta)) {
            articleMetaArrayList.add(articleMeta);
            Logger.e("last-listSize : %d / %s", articleMetaArrayList.size(), articleMeta.toString());
        }
    }

    /**
     * 맨 앞 인덱스로 ArticleMeta 추가
     */
    public void addArticleMetaToFirst(ArticleMeta articleMeta) {
        if (!isContainedArticleMeta(articleMeta)) {
            articleMetaArrayList.add(0, articleMeta);
            Logger.e("first-listSize : %d / %s", articleMetaArrayList.size(), articleMeta.toString());
        }
    }

    private boolean isContainedArticleMeta(ArticleMeta articleMeta) {
        // Linear scan, so each add costs time proportional to the list size.
        for (int i = articleMetaArrayList.size() - 1; i >= 0; i--) {
            if (articleMetaArrayList.get(i).equals(articleMeta)) {
                return true;
            }
        }
        return false;
    }

    public void addArticleCache(ArticleMeta articleMeta, Article article) {
        this.articleCacheMap.put(articleMeta, article);
    }

    public ArticleMeta getArticleMeta(int position) {
        // Out-of-range positions return null instead of throwing. With three items, positions 0 to
        // 2 return a meta, while 3 or -1 return null.
        return articleMetaArrayList.size() > position && position > -1 ? articleMetaArrayList.get(position) : null;
    }

    public Article getCachedArticle(ArticleMeta articleMeta) {
        return articleCacheMap.get(articleMeta);
    }

    public int getIndex(ArticleMeta articleMeta) {
        for (int i = 0, len = articleMetaArrayList.size(); i < len; i++) {
            // This calls equals on the argument, so articleMeta must be non-null; the method
            // returns -1 when the meta is not in the list.
            if (articleMeta.equals(articleMetaArrayList.get(i))) {
                return i;
            }
        }
        return -1;
    }

    public void clear() {
        // Only the meta list is emptied; cached articles and registered fragments stay in their
        // maps.
        this.articleMetaArrayList.clear();
    }

    /**
     * 캐시된 Article 중 articleMeta에 해당하는 Article이 있는 경우
     * BookmarkInfo를 update한다.
     *
     * @param articleMeta 대상 게시글의 ArticleMeta
     * @param result      bookmarkId와 exists 정보를 담은 결과
     */
    public void updateCurrentArticleBookmarkInfo(ArticleMeta articleMeta, BookmarkExistResult result) {
        // Mutates the cached Article in place, so later reads through getCachedArticle see the new
        // bookmark state. A meta with no cached article is ignored.
        Article article = getCachedArticle(articleMeta);
        if (article != null) {
            article.setBookmarkInfo(result.getBookmarkId(), result.isExists());
        }
    }

}
