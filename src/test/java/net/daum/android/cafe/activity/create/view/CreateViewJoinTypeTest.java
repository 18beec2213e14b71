/*
 * Checks CreateViewJoinType without inflating a layout. The test assigns its two text views and
 * two image views directly, then calls doAfterViews, after which the join type is "D".
 * joinConfirmClick switches the stored code to "A". It makes the confirm option's text bold and
 * its image visible, and sets the join-now option to the default typeface with its image gone.
 */
package net.daum.android.cafe.activity.create.view;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CreateViewJoinTypeTest {

    @Test
    public void choosingAnOptionStoresItsCodeAndHighlightsOnlyIt() {
        Context context = RuntimeEnvironment.getApplication();
        CreateViewJoinType view = new CreateViewJoinType();
        view.joinNowText = new TextView(context);
        view.joinConfirmText = new TextView(context);
        view.joinNowImage = new ImageView(context);
        view.joinConfirmImage = new ImageView(context);
        view.doAfterViews();
        assertEquals("D", view.getJoinType());

        view.joinConfirmClick();

        assertEquals("A", view.getJoinType());
        assertEquals(Typeface.DEFAULT_BOLD, view.joinConfirmText.getTypeface());
        assertEquals(View.VISIBLE, view.joinConfirmImage.getVisibility());
        assertEquals(Typeface.DEFAULT, view.joinNowText.getTypeface());
        assertEquals(View.GONE, view.joinNowImage.getVisibility());
    }
}
