/*
 * Checks how CafeInitialData builds its slash-joined path and how clearing moves the screen type
 * up. With four arguments, the path joins the ids and stops at the first empty one. With the
 * three-argument form, an empty second id gives an empty path, as does the no-argument
 * constructor. clearArticle drops the article id and sets FOLDER_FROM_SCHEME, and
 * clearFldAndArticle drops both to leave CAFE_HOME.
 */
package net.daum.android.cafe.model;

import static org.junit.Assert.assertEquals;

import net.daum.android.cafe.activity.cafe.CafeFragmentType;

import org.junit.Test;

public class CafeInitialDataTest {

    @Test
    public void pathStopsAtTheFirstEmptyIdAndFallsBackToTheCategory() {
        assertEquals("g/f/1", new CafeInitialData(CafeFragmentType.ARTICLE, "g", "f", "1").getPath());
        // The empty fldid ends the path, so the later "1" is dropped too and only "g" is left.
        assertEquals("g", new CafeInitialData(CafeFragmentType.ARTICLE, "g", "", "1").getPath());
        assertEquals("type/7", new CafeInitialData(CafeFragmentType.CAFE_HOME, "type", "7").getPath());
        // Here the empty second id empties the whole path rather than leaving "type".
        assertEquals("", new CafeInitialData(CafeFragmentType.CAFE_HOME, "type", "").getPath());
        assertEquals("", new CafeInitialData().getPath());
    }

    @Test
    public void clearingKeepsTheCafeAndMovesTheScreenUp() {
        CafeInitialData data = new CafeInitialData(CafeFragmentType.ARTICLE, "g", "f", "1");
        data.clearArticle();
        assertEquals(CafeFragmentType.FOLDER_FROM_SCHEME, data.getType());
        // The cafe and folder ids survive clearArticle.
        assertEquals("g/f", data.getPath());
        data.clearFldAndArticle();
        assertEquals(CafeFragmentType.CAFE_HOME, data.getType());
        assertEquals("g", data.getPath());
    }
}
