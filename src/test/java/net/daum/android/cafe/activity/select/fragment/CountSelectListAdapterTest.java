/*
 * Checks the count list adapter's binding and selection without an activity, using holders created
 * under a bare FrameLayout. The first row shows only its top margin, the last row only its bottom
 * margin, and tapping a row's count view makes that position the selected one, which its check
 * mark shows after a rebind.
 */
package net.daum.android.cafe.activity.select.fragment;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class CountSelectListAdapterTest {

    @Test
    public void rowsShowTheirCountAndATapSelectsThatCount() {
        Context context = ApplicationProvider.getApplicationContext();
        CountSelectListAdapter adapter = new CountSelectListAdapter();
        // Counts 5, 10 and 20: position 2 is the last row and holds 20.
        adapter.setData(Arrays.asList(5, 10, 20));
        FrameLayout parent = new FrameLayout(context);

        CountSelectListAdapter.CountItemViewHolder first = adapter.onCreateViewHolder(parent, 0);
        CountSelectListAdapter.CountItemViewHolder last = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(first, 0);
        adapter.onBindViewHolder(last, 2);

        assertEquals("5posts", first.countNumber.getText().toString());
        assertEquals(View.VISIBLE, first.topMargin.getVisibility());
        assertEquals(View.GONE, first.bottomMargin.getVisibility());
        assertEquals(View.GONE, last.topMargin.getVisibility());
        assertEquals(View.VISIBLE, last.bottomMargin.getVisibility());
        assertEquals(View.GONE, last.countNumberCheck.getVisibility());

        // The holder is bound again after the tap so the check mark is read from a fresh bind.
        last.countView.performClick();
        adapter.onBindViewHolder(last, 2);

        assertEquals(2, adapter.getSelectedPosition());
        assertEquals(20, adapter.getSelectedValue());
        assertEquals(View.VISIBLE, last.countNumberCheck.getVisibility());
    }
}
