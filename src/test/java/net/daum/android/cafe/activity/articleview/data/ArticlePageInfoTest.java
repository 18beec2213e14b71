/*
 * ArticlePageInfo holds the current meta and an optional previous and next one. Its page count is
 * the current page plus each neighbour that is set. getStartPage is the current page's index: 1
 * when a previous page exists, otherwise 0. Neighbour pages report no content. setNextToCurrent
 * and setPrevToCurrent make a neighbour current and copy the category and board type onto it.
 * JUnit builds a new instance for each test, so each test starts from a fresh info.
 */
package net.daum.android.cafe.activity.articleview.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The article pager's pages: previous, current and next, and the category carried while paging. */
@RunWith(RobolectricTestRunner.class)
public class ArticlePageInfoTest {
    /**
     * The current meta carries category "popular"/"cat1" and board type POPULAR, which the
     * neighbours lack until paging copies them.
     */
    private final ArticleMeta current = new ArticleMeta("g", "f", "2", "popular", "cat1").setCurrentBoardType("POPULAR");
    private final ArticlePageInfo info = new ArticlePageInfo(current);

    @Test
    public void pagesCountNeighboursAndTheCurrentPageFollowsThePrevious() {
        assertEquals(1, info.getCount());
        assertEquals(0, info.getStartPage());
        // A lone current page counts as having content.
        assertFalse(info.isNoContentPage(0));

        info.setNextArticleMeta(new ArticleMeta("g", "f", "3"));
        assertEquals(2, info.getCount());
        assertEquals(0, info.getStartPage());
        assertTrue(info.isNoContentPage(1));

        info.setPrevArticleMeta(new ArticleMeta("g", "f", "1"));
        assertEquals(3, info.getCount());
        // With a previous page the order is prev 0, current 1, next 2.
        assertEquals(1, info.getStartPage());
        assertTrue(info.isNoContentPage(0));
        assertFalse(info.isNoContentPage(1));
        assertTrue(info.isNoContentPage(2));

        // A neighbour that turns out missing is a page no longer.
        info.setPrevArticleMeta(null);
        assertEquals(2, info.getCount());
        // init drops the next page as well, which leaves only the current one.
        info.init();
        assertEquals(1, info.getCount());
    }

    @Test
    public void pagingOnKeepsTheCategoryAndBoardType() {
        ArticleMeta next = new ArticleMeta("g", "f", "3");
        ArticleMeta prev = new ArticleMeta("g", "f", "1");
        info.setNextArticleMeta(next);
        info.setPrevArticleMeta(prev);

        info.setNextToCurrent();
        ArticleMeta now = info.getCurrentArticleMeta();
        // The next meta object itself becomes current; it is not a copy.
        assertSame(next, now);
        assertEquals("popular", now.getCategoryType());
        assertEquals("cat1", now.getCategoryId());
        assertEquals("POPULAR", now.getCurrentBoardType());
        // The copied type "popular" and id "cat1" follow the popular prefix.
        assertEquals("popular_popular_cat1", now.getArticleReference());

        info.setPrevToCurrent();
        assertSame(prev, info.getCurrentArticleMeta());
        // The category was also copied onto prev when it became current.
        assertEquals("cat1", prev.getCategoryId());
    }
}
