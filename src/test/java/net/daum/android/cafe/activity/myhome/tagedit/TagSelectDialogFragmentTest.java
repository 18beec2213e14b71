/*
 * Shows TagSelectDialogFragment in a plain FragmentActivity with two tags. The first test checks
 * that a tapped tag reaches the listener and that the dialog removes itself. The second checks
 * that the tags are listed again after the activity is recreated.
 */
package net.daum.android.cafe.activity.myhome.tagedit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import net.daum.android.cafe.MainApplication;
import net.daum.android.cafe.R;
import net.daum.android.cafe.model.bookmark.TagBookmark;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = MainApplication.class)
public class TagSelectDialogFragmentTest {

    /**
     * An immutable list; the two tags differ only in id and text.
     */
    private final List<TagBookmark> tags = List.of(new TagBookmark(1, "travel", false), new TagBookmark(2, "books", false));

    @Test
    public void aTappedTagIsReportedAndTheDialogCloses() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        List<TagBookmark> chosen = new ArrayList<>();

        TagSelectDialogFragment dialog = TagSelectDialogFragment.newInstance(tags);
        // Collecting into a list lets the assertion also catch a tag reported twice or not at all.
        dialog.setTagListener(chosen::add);
        dialog.show(fragmentManager, TagSelectDialogFragment.TAG);
        // show only queues a transaction; running it now creates the view, so getView is non-null.
        fragmentManager.executePendingTransactions();
        ViewGroup tagViews = dialog.getView().findViewById(R.id.dialog_tag_select_tagview_tags);
        assertEquals(2, tagViews.getChildCount());
        tagViews.getChildAt(1).performClick();
        // The click's follow-up work and the dismiss transaction are both flushed before checking.
        ShadowLooper.idleMainLooper();
        fragmentManager.executePendingTransactions();

        assertEquals(List.of(tags.get(1)), chosen);
        // A null lookup by TAG means the dialog was removed from the manager.
        assertNull(fragmentManager.findFragmentByTag(TagSelectDialogFragment.TAG));
    }

    @Test
    public void aDialogRecreatedWithItsScreenStillListsTheTags() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        TagSelectDialogFragment.newInstance(tags).show(controller.get().getSupportFragmentManager(), TagSelectDialogFragment.TAG);
        controller.get().getSupportFragmentManager().executePendingTransactions();

        // recreate destroys the activity and builds a new one. The dialog is restored from saved
        // state, with no listener set, so its tags must come back without the original instance.
        controller.recreate();
        TagSelectDialogFragment restored = (TagSelectDialogFragment) controller.get().getSupportFragmentManager().findFragmentByTag(TagSelectDialogFragment.TAG);

        ViewGroup tagViews = restored.getView().findViewById(R.id.dialog_tag_select_tagview_tags);
        assertEquals(2, tagViews.getChildCount());
    }
}
