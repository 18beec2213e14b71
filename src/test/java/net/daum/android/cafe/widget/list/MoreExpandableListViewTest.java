/*
 * Checks that MoreExpandableListView asks its MoreListListener whether more items exist once when
 * an expandable adapter is set, and again on each change that the adapter reports.
 */
package net.daum.android.cafe.widget.list;

import static org.junit.Assert.assertEquals;

import android.widget.SimpleExpandableListAdapter;

import androidx.test.core.app.ApplicationProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MoreExpandableListViewTest {
    @Test
    public void anExpandableAdapterAsksForMoreOnSettingAndOnEachChange() {
        MoreExpandableListView view = new MoreExpandableListView(ApplicationProvider.getApplicationContext());
        List<Integer> asked = new ArrayList<>();
        view.setMoreListListener(new MoreListListener() {
            // Records each count passed in and answers false, so the view never starts loading
            // more during the test.
            public boolean hasMoreList(int cnt) { asked.add(cnt); return false; }
            public void more() {}
            public String getMoreDefaultMessage() { return ""; }
        });
        // An adapter with no groups and no children is enough, because only the change
        // notifications matter here.
        List<Map<String, String>> none = Collections.emptyList();
        SimpleExpandableListAdapter adapter = new SimpleExpandableListAdapter(ApplicationProvider.getApplicationContext(),
                none, android.R.layout.simple_expandable_list_item_1, new String[0], new int[0],
                Collections.emptyList(), android.R.layout.simple_list_item_1, new String[0], new int[0]);
        view.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // One ask from setAdapter plus one from notifyDataSetChanged gives 2.
        assertEquals(2, asked.size());
    }
}
