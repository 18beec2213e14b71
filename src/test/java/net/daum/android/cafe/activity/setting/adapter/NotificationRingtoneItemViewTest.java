/*
 * Checks a single ringtone row on its own. The view is built from the application context and
 * bound twice, first to a selected sound and then to an unselected one, and each time the title
 * and check image are read back.
 */
package net.daum.android.cafe.activity.setting.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import net.daum.android.cafe.R;
import net.daum.android.cafe.model.NotificationRingtone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NotificationRingtoneItemViewTest {

    @Test
    public void aRowShowsTheSoundsTitleAndWhetherItIsChosen() {
        NotificationRingtoneItemView view = NotificationRingtoneItemView.build(ApplicationProvider.getApplicationContext());
        NotificationRingtone chosen = new NotificationRingtone("bell.ogg", "Bell", "content://media/1");
        chosen.setSelected(true);

        // Only the item and its position are given real values here, with null as the first
        // argument.
        view.bind(null, chosen, 0);
        assertEquals("Bell", ((TextView) view.findViewById(R.id.item_simple_text_name)).getText().toString());
        ImageView check = view.findViewById(R.id.item_simple_text_check);
        // The drawable's source resource id is read through Robolectric's shadow, because the
        // drawable itself does not expose it.
        assertEquals(R.drawable.ico_36_dialog_on, shadowOf(check.getDrawable()).getCreatedFromResId());

        // Binding the same view to an unselected sound must swap the check image, so a reused row
        // does not keep an earlier check.
        view.bind(null, new NotificationRingtone("chime.ogg", "Chime", "content://media/2"), 1);
        assertEquals(R.drawable.ico_36_dialog_off, shadowOf(check.getDrawable()).getCreatedFromResId());
    }
}
