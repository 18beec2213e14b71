/*
 * Callbacks for a tab click by index, and for a delete or move carrying an item list and an index.
 */
package unnamed;

import com.kakao.emoticon.ui.tab.EmoticonTabItem;

import java.util.List;

public interface TabListener {
    void onTabClicked(final int p0);
    
    void onTabDeleted(final List<EmoticonTabItem> p0, final int p1);
    
    void onTabMoved(final List<EmoticonTabItem> p0, final int p1);
}
