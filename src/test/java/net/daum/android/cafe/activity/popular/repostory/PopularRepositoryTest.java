/*
 * Works on the repository from getInstance. The page test calls init() first, so pages left by
 * earlier use don't count. Categories are filtered by their type string. Each tab index keeps one
 * page object, and setPage fills it with the values of the page passed in.
 */
package net.daum.android.cafe.activity.popular.repostory;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.activity.popular.model.PopularCard;
import net.daum.android.cafe.activity.popular.model.PopularCategory;
import net.daum.android.cafe.activity.popular.model.PopularCategoryType;
import net.daum.android.cafe.activity.popular.model.PopularPage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The popular screen's shared store: its categories by period and one page per period tab. */
@RunWith(RobolectricTestRunner.class)
public class PopularRepositoryTest {
    private final PopularRepository repository = PopularRepository.getInstance();

    private static PopularCategory category(String type, String desc) {
        // The id is the type followed by the desc, so the recommend check can tell which category
        // came back, e.g. "unknown" plus its desc.
        PopularCategory category = new PopularCategory(type, type + desc, desc);
        category.setDesc(desc);
        return category;
    }

    @Test
    public void categoriesAreListedByPeriodInTheirOrder() {
        List<PopularCategory> all = new ArrayList<>();
        all.add(category("daily", "오늘"));
        all.add(category("weekly", "이번 주"));
        all.add(category("daily", "어제"));
        all.add(category("unknown", "추천"));
        repository.setPopularCategoryList(all);
        // The caller's list is cleared after it is set, yet all four categories are still found,
        // so the repository does not rely on that list.
        all.clear();

        // Input order is kept: the two daily entries come back in the order added, and the weekly
        // entry between them is left out.
        assertArrayEquals(new String[]{"오늘", "어제"}, repository.getPopularCategoryDpNameArray(PopularCategoryType.CATEGORY_DAILY));
        assertArrayEquals(new String[]{"이번 주"}, repository.getPopularCategoryDpNameArray(PopularCategoryType.CATEGORY_WEEKLY));
        // An unknown type counts as a recommendation.
        assertEquals("unknown추천", repository.getPopularCategoryListFilteredByType(PopularCategoryType.CATEGORY_RECOMMEND).get(0).getId());
        // With no monthly category given, the filter yields an empty list rather than null.
        assertTrue(repository.getPopularCategoryListFilteredByType(PopularCategoryType.CATEGORY_MONTHLY).isEmpty());
    }

    @Test
    public void eachTabKeepsOnePageThatIsFilledInPlaceAndResetByInit() {
        repository.init();
        PopularPage weekly = repository.getPageByIndex(PopularCategoryType.CATEGORY_WEEKLY.getIndex());
        PopularPage loaded = new PopularPage();
        ArrayList<PopularCard> cards = new ArrayList<>();
        cards.add(new PopularCard());
        loaded.addCards(cards);
        loaded.setTotalCount(7);

        repository.setPage(PopularCategoryType.CATEGORY_WEEKLY.getIndex(), loaded);
        // The page fetched before setPage is the same object afterwards and now holds total 7 and
        // one card, while the daily page at index 0 keeps total 0.
        assertSame(weekly, repository.getPageByIndex(1));
        assertEquals(7, weekly.getTotalCount());
        assertEquals(1, weekly.getCards().size());
        assertEquals(0, repository.getPageByIndex(0).getTotalCount());

        repository.init();
        assertEquals(0, repository.getPageByIndex(1).getTotalCount());

        // Index 50 has no page and gives null, while index 101 throws IllegalStateException.
        assertNull(repository.getPageByIndex(50));
        assertThrows(IllegalStateException.class, () -> repository.getPageByIndex(101));
    }
}
