/*
 * Checks the theme colour adapter's selection and tap handling. Selection is kept on the
 * ThemeColor objects themselves, and an empty background falls back to the first theme. A bound
 * holder shows the check and a "selected ... button" description for the selected theme, and a tap
 * posts that row's ThemeColor on the app's event bus. ClickRecorder is registered on the bus only
 * around the tap, so it records just that one event.
 */
package net.daum.android.cafe.activity.setting.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.test.core.app.ApplicationProvider;

import net.daum.android.cafe.R;
import net.daum.android.cafe.event.Bus;
import net.daum.android.cafe.event.Subscribe;
import net.daum.android.cafe.model.ThemeColor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ThemeColorAdapterTest {

    public static class ClickRecorder {
        final List<ThemeColor> clicked = new ArrayList<>();

        @Subscribe
        public void onClick(ThemeColorAdapter.TouchEventType event) {
            clicked.add(event.getThemeColor());
        }
    }

    /**
     * Only the name and background vary. The other numeric fields are zero and the two images are
     * the dialog on/off drawables, which is enough for binding.
     */
    private static ThemeColor theme(String name, String background) {
        return new ThemeColor(name, background, 0, 0, 0, R.drawable.ico_36_dialog_on, R.drawable.ico_36_dialog_off);
    }

    @Test
    public void theSelectedBackgroundIsCheckedAndATapPostsItsColor() {
        Context context = ApplicationProvider.getApplicationContext();
        ThemeColor white = theme("White", "white");
        ThemeColor blue = theme("Blue", "blue");
        ThemeColorAdapter adapter = new ThemeColorAdapter();
        List<ThemeColor> themes = new ArrayList<>();
        themes.add(white);
        themes.add(blue);
        adapter.setDataList(themes);

        // An empty background selects the first theme in the list, as the next three asserts show.
        adapter.setSelectedBackground("");

        assertEquals("white", adapter.getSelectedBackground());
        assertTrue(white.getSelected());
        assertFalse(blue.getSelected());

        adapter.setSelectedBackground("blue");
        assertTrue(blue.getSelected());
        assertFalse(white.getSelected());

        FrameLayout parent = new FrameLayout(context);
        ThemeColorItemViewHolder holder = (ThemeColorItemViewHolder) adapter.onCreateViewHolder(parent, 0);
        // Binds position 1, Blue, which is now the selected theme, so the check is visible and the
        // description reads "selected Blue button".
        adapter.onBindViewHolder(holder, 1);
        View check = holder.itemView.findViewById(R.id.item_setting_theme_color_check);
        assertEquals(View.VISIBLE, check.getVisibility());
        assertEquals("selected Blue button", holder.itemView.getContentDescription().toString());

        // The same holder rebound to White hides the check, so a reused holder does not keep its
        // old state. The holder now carries White, which is what the tap then posts.
        adapter.onBindViewHolder(holder, 0);
        assertEquals(View.GONE, check.getVisibility());

        ClickRecorder recorder = new ClickRecorder();
        Bus.get().register(recorder);
        // Unregistering in finally takes the recorder off the shared bus even if the click throws,
        // so later tests do not see it.
        try {
            holder.itemView.performClick();
        } finally {
            Bus.get().unregister(recorder);
        }
        assertEquals(1, recorder.clicked.size());
        // assertSame checks that the posted ThemeColor is the very object from the adapter's list.
        assertSame(white, recorder.clicked.get(0));
    }
}
