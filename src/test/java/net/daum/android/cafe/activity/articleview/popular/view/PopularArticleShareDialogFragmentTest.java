/*
 * Shows the popular-article share dialog in a bare FragmentActivity, with a callback that adds
 * each code it receives to a list. It then taps the dialog's buttons. Calling
 * executePendingTransactions after show makes the dialog's view exist for findViewById, and
 * calling it after a click applies the dismissal. The test checks that the band button hands over
 * code 6 and closes the dialog, while the close button hands over nothing.
 */
package net.daum.android.cafe.activity.articleview.popular.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import net.daum.android.cafe.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PopularArticleShareDialogFragmentTest {

    @Test
    public void eachShareButtonHandsItsCodeToTheArticleAndCloses() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        List<Integer> shared = new ArrayList<>();

        PopularArticleShareDialogFragment dialog = PopularArticleShareDialogFragment.newInstance(shared::add);
        dialog.show(fragmentManager, PopularArticleShareDialogFragment.TAG);
        fragmentManager.executePendingTransactions();
        dialog.getView().findViewById(R.id.best_article_popup_button_band).performClick();
        fragmentManager.executePendingTransactions();
        // Runs anything the click posted to the main thread before the list is checked.
        ShadowLooper.idleMainLooper();

        assertEquals(List.of(6), shared);
        assertNull(fragmentManager.findFragmentByTag(PopularArticleShareDialogFragment.TAG));

        // The first dialog has been removed, so a new instance is shown.
        PopularArticleShareDialogFragment second = PopularArticleShareDialogFragment.newInstance(shared::add);
        second.show(fragmentManager, PopularArticleShareDialogFragment.TAG);
        fragmentManager.executePendingTransactions();
        second.getView().findViewById(R.id.best_article_popup_button_close).performClick();
        fragmentManager.executePendingTransactions();

        // The close button passed no code, so the list still holds only the 6.
        assertEquals(List.of(6), shared);
        // The dismissal may still be in progress, so either removing or already gone counts as
        // closed.
        assertTrue(second.isRemoving() || fragmentManager.findFragmentByTag(PopularArticleShareDialogFragment.TAG) == null);
    }
}
