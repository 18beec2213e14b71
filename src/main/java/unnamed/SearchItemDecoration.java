package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.widget.recycler.ItemDecoration.TwoToneDividerItemDecoration;

/**
 * The line divider of the search, profile and schedule lists: a divider below each row except at
 * the ignored adapter positions (headers, the load-more row).
 */
public class SearchItemDecoration extends TwoToneDividerItemDecoration {

    public SearchItemDecoration(Context context) {
        super(context);
    }

    /**
     * Takes any list of positions (Kotlin's mutableListOf included); the positions are copied.
     */
    public void setIgnorePosition(List<Integer> ignorePositions) {
        super.setIgnorePosition(new ArrayList<>(ignorePositions));
    }

    /**
     * Forgets the ignored positions, so every row gets its divider again.
     */
    public void reset() {
        clearIgnorePosition();
    }
}
