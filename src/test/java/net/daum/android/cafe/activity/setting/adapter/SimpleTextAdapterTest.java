/*
 * Checks the plain-text list adapter with its check marks. Rows are built through the item view
 * builder given to initialize, and only the row at the selected position shows the on image. After
 * the selection moves, rebinding an existing row must update its check mark.
 */
package net.daum.android.cafe.activity.setting.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import net.daum.android.cafe.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SimpleTextAdapterTest {

    /**
     * Returns the resource id that the row's check image was created from, read through
     * Robolectric's shadow of the drawable.
     */
    private static int checkMark(SimpleTextItemView row) {
        ImageView check = row.findViewById(R.id.item_simple_text_check);
        return shadowOf(check.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void onlyTheSelectedRowIsChecked() {
        Context context = ApplicationProvider.getApplicationContext();
        SimpleTextAdapter adapter = new SimpleTextAdapter();
        adapter.initialize(context, SimpleTextItemView.getBuilder());
        adapter.setItem(new String[] {"Small", "Medium", "Large"});
        // Position 1, "Medium", is selected before any row is built, so "Small" must start
        // unchecked.
        adapter.setSelectedPosition(1);
        FrameLayout parent = new FrameLayout(context);

        SimpleTextItemView first = (SimpleTextItemView) adapter.getView(0, null, parent);
        SimpleTextItemView second = (SimpleTextItemView) adapter.getView(1, null, parent);

        assertEquals(3, adapter.getCount());
        assertEquals("Small", ((TextView) first.findViewById(R.id.item_simple_text_name)).getText().toString());
        assertEquals(R.drawable.ico_36_dialog_off, checkMark(first));
        assertEquals(R.drawable.ico_36_dialog_on, checkMark(second));

        adapter.setSelectedPosition(0);
        // first is passed back as the convert view and the assertion reads that same row, so the
        // rebind has to update it in place.
        adapter.getView(0, first, parent);
        assertEquals(R.drawable.ico_36_dialog_on, checkMark(first));
    }
}
