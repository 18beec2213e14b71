/*
 * Checks how CafeDialog lays out its buttons and reports clicks. With only a positive button, the
 * positive button is hidden and its text goes on a separate wide button whose click reports
 * BUTTON_NEUTRAL. With a single-choice list, the positive button's listener receives the index of
 * the last clicked row instead of a button constant. JUnit creates a new instance per test, so
 * each test builds its own Activity.
 */
package net.daum.android.cafe.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import net.daum.android.cafe.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CafeDialogTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void singleButtonAlertUsesTheWideButton() {
        List<Integer> clicks = new ArrayList<>();
        CafeDialog dialog = new CafeDialog.Builder(activity)
                .setTitle("Title")
                .setMessage("Body")
                .setPositiveButton("OK", (d, which) -> clicks.add(which))
                .show();
        assertTrue(dialog.isShowing());
        TextView title = dialog.findViewById(R.id.cafe_alert_title);
        assertEquals("Title", title.getText().toString());
        assertEquals(View.GONE, dialog.findViewById(R.id.cafe_alert_positive_btn).getVisibility());
        TextView wide = dialog.findViewById(R.id.cafe_alert_btn);
        assertEquals("OK", wide.getText().toString());
        wide.performClick();
        // The listener gets BUTTON_NEUTRAL, not BUTTON_POSITIVE, so code that reacts to the single
        // button must check for the neutral constant.
        assertEquals(Arrays.asList(android.content.DialogInterface.BUTTON_NEUTRAL), clicks);
    }

    @Test
    public void listButtonsReportTheChosenRow() {
        List<Integer> chosen = new ArrayList<>();
        CafeDialog dialog = new CafeDialog.Builder(activity)
                .setSingleChoiceItems(Arrays.asList("a", "b", "c"), 1, (d, which) -> { })
                .setPositiveButton("OK", (d, which) -> chosen.add(which))
                .setNegativeButton("Cancel", null)
                .create();
        ListView list = dialog.findViewById(R.id.cafe_alert_list);
        assertEquals(3, dialog.getAdapter().getCount());
        // Clicking position 2 replaces the preselected row 1, so the positive click that follows
        // passes 2 as which.
        list.performItemClick(null, 2, 2);
        dialog.findViewById(R.id.cafe_alert_positive_btn).performClick();
        assertEquals(Arrays.asList(2), chosen);
    }
}
