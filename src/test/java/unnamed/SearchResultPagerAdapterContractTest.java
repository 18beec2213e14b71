/*
 * Checks that the pager adapter builds its pages from a list of fragment classes. The count equals
 * the list size, and the page at a position is an instance of that position's class. Each
 * createFragment call makes a new object. The empty braces create an anonymous subclass with
 * nothing overridden.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchResultPagerAdapterContractTest {
    @Test
    public void makesEachPageAsANewInstanceOfItsClass() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SearchResultPagerAdapterContract adapter = new SearchResultPagerAdapterContract(activity, Arrays.asList(Fragment.class, DialogFragment.class)) {
        };

        assertEquals(2, adapter.getItemCount());
        assertTrue(adapter.createFragment(1) instanceof DialogFragment);
        // Two calls for the same position give two different objects, so a page is never reused.
        assertTrue(adapter.createFragment(0) != adapter.createFragment(0));
    }
}
