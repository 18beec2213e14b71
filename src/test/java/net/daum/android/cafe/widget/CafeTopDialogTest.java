/*
 * Checks CafeTopDialog's builder. The message lands in the content text view, the neutral button
 * row appears only when the button is given text, and a neutral click passes BUTTON_NEUTRAL to the
 * listener. Views are looked up through the dialog's contentView field.
 */
package net.daum.android.cafe.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import net.daum.android.cafe.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CafeTopDialogTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void messageAndNeutralButtonAreShownAndClickReportsNeutral() {
        List<Integer> clicks = new ArrayList<>();
        CafeTopDialog dialog = new CafeTopDialog.Builder(activity)
                .setMessage("Saved")
                .setNeutralButton("OK", (d, which) -> clicks.add(which))
                .show();

        TextView message = dialog.contentView.findViewById(R.id.cafe_top_alert_content);
        assertEquals("Saved", message.getText().toString());
        Button neutral = dialog.contentView.findViewById(R.id.cafe_top_alert_neutral_btn);
        assertEquals(View.VISIBLE, neutral.getVisibility());
        neutral.performClick();
        // The cast unboxes the recorded Integer so that assertEquals compares int with int.
        assertEquals(DialogInterface.BUTTON_NEUTRAL, (int) clicks.get(0));
    }

    @Test
    public void withoutNeutralTextTheButtonRowIsHidden() {
        CafeTopDialog dialog = new CafeTopDialog.Builder(activity).setMessage("Hi").show();
        // With no neutral button set, the whole button wrapper is GONE rather than showing an
        // empty row.
        assertEquals(View.GONE, dialog.contentView.findViewById(R.id.cafe_alert_button_wrap).getVisibility());
    }
}
