/*
 * Checks the lookups of PopularCategoryType. byPosition gives daily, weekly and monthly for
 * positions 0, 4 and 5, as a three-step cycle would. byName and byIndex give recommend for a name
 * or index that has no match.
 */
package net.daum.android.cafe.activity.popular.model;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PopularCategoryTypeTest {

    @Test
    public void pagerPositionsCycleThroughDailyWeeklyMonthly() {
        assertEquals(PopularCategoryType.CATEGORY_DAILY, PopularCategoryType.byPosition(0));
        assertEquals(PopularCategoryType.CATEGORY_WEEKLY, PopularCategoryType.byPosition(4));
        assertEquals(PopularCategoryType.CATEGORY_MONTHLY, PopularCategoryType.byPosition(5));
    }

    @Test
    public void unknownNamesAndIndexesFallBackToRecommend() {
        assertEquals(PopularCategoryType.CATEGORY_MONTHLY, PopularCategoryType.byName("monthly"));
        assertEquals(PopularCategoryType.CATEGORY_RECOMMEND, PopularCategoryType.byName("yearly"));
        assertEquals(PopularCategoryType.CATEGORY_RECOMMEND, PopularCategoryType.byIndex(7));
    }
}
