/*
 * Checks PageSizeCalculator's layout arithmetic for a row of equal pages plus an add area, centred
 * in the total width.
 */
package net.daum.android.cafe.activity.homeedit.model;

import static org.junit.Assert.assertEquals;

import android.graphics.Rect;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PageSizeCalculatorTest {

    @Test
    public void centresThePagesWithRoomForTheAddButton() {
        PageSizeCalculator calculator = new PageSizeCalculator(1000, 200, 300, 50);

        calculator.updatePage(2);

        // Two pages of 200 make 400, and the add area takes one more 200 slot; the 600 in all,
        // centred in 1000, leaves 200 on each side. Top 50 plus height 300 gives the bottom 350.
        assertEquals(200, calculator.getLeft());
        assertEquals(new Rect(200, 50, 600, 350), calculator.createRect());
        assertEquals(new Rect(600, 50, 800, 350), calculator.createAddRect());
    }

    @Test
    public void atFourPagesTheAddAreaHasNoWidthAndTakesNoSlot() {
        PageSizeCalculator calculator = new PageSizeCalculator(1000, 200, 300, 0);

        calculator.updatePage(4);

        // Four pages of 200 make 800, and the add area adds nothing; centring 800 in 1000 gives
        // left 100, so the add area starts at 100 + 800 = 900.
        assertEquals(100, calculator.getLeft());
        Rect add = calculator.createAddRect();
        assertEquals(900, add.left);
        assertEquals(0, add.width());
    }
}
