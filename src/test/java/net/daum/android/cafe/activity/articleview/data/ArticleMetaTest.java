/*
 * Checks the values ArticleMeta derives from the data it holds. getArticleReference maps the board
 * type set by setCurrentBoardType to a label, and for popular lists it adds the category type and
 * id. setSearchCtx keeps the row within a page of twenty. A Parcel round trip reads back each
 * field that was written. The setters return the meta itself, so each meta is built in one
 * expression.
 */
package net.daum.android.cafe.activity.articleview.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An article's ids and list context as the article screen receives and reports them. */
@RunWith(RobolectricTestRunner.class)
public class ArticleMetaTest {
    /**
     * Only the board type varies between the metas built here.
     */
    private static ArticleMeta board(String boardType) {
        return new ArticleMeta("g", "f", "1").setCurrentBoardType(boardType);
    }

    @Test
    public void referenceNamesTheListTheArticleWasOpenedFrom() {
        assertEquals("recent", board("M").getArticleReference());
        assertEquals("favor", board("N").getArticleReference());
        assertEquals("search", board("SEARCH").getArticleReference());
        assertEquals("profile", board("PROFILE").getArticleReference());
        assertEquals("image", board("S").getArticleReference());
        // An unknown board type such as "Q" gives the empty string.
        assertEquals("", board("Q").getArticleReference());

        // Popular lists add their category, except the daily one.
        ArticleMeta popular = new ArticleMeta("g", "f", "1", "weekly", "7").setCurrentBoardType("POPULAR");
        // Category type "weekly" and id "7" are joined with underscores: popular_weekly_7.
        assertEquals("popular_weekly_7", popular.getArticleReference());
        popular.setTypeInfo("daily", "7");
        // Category type "daily" drops both parts and leaves just "popular", even though id "7" is
        // still set.
        assertEquals("popular", popular.getArticleReference());
        popular.setTypeInfo("weekly", null);
        // A null id leaves only the type, popular_weekly, and hasCategoryMeta is then false.
        assertEquals("popular_weekly", popular.getArticleReference());
        assertFalse(popular.hasCategoryMeta());
    }

    @Test
    public void rowIsKeptWithinAPageOfTwenty() {
        // Row 45 becomes 45 − 2×20 = 5, while 19 is already below 20 and stays 19.
        assertEquals(5, board("SEARCH").setSearchCtx(45, "ctx").getRownum());
        assertEquals(19, board("SEARCH").setSearchCtx(19, "ctx").getRownum());
    }

    @Test
    public void parcelCarriesEveryField() {
        ArticleMeta meta = new ArticleMeta("grp", "fld", "9", "sns1");
        meta.setTypeInfo("weekly", "3");
        meta.setCurrentBoardType("SEARCH").setSearchCtx(7, "ctx");

        Parcel parcel = Parcel.obtain();
        meta.writeToParcel(parcel, 0);
        // Rewinds the parcel after writing, so createFromParcel reads from the start rather than
        // from the end.
        parcel.setDataPosition(0);
        ArticleMeta read = ArticleMeta.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertEquals("grp", read.getGrpcode());
        assertEquals("fld", read.getFldid());
        assertEquals("9", read.getDataid());
        assertEquals("weekly", read.getCategoryType());
        assertEquals("3", read.getCategoryId());
        // True because both the category type and the category id were set.
        assertTrue(read.hasCategoryMeta());
        assertEquals("SEARCH", read.getCurrentBoardType());
        assertEquals(7, read.getRownum());
        assertEquals("ctx", read.getSearchCtx());
        assertEquals("sns1", read.getSns());
        // The sns value came from the constructor's fourth argument.
        assertTrue(read.hasSns());
    }
}
