/*
 * Lists the two orders for the open chat list, each pairing a query string with a string resource
 * id for its label.
 */
package net.daum.android.cafe.activity.cafe.openchat.list;

import net.daum.android.cafe.R;

public enum OrderBy {
    newest("newest", R.string.open_chat_list_order_by_newest),
    recommend("recommend", R.string.open_chat_list_order_by_recommend)
    ;
    private final String query;
    private final int resId;

    OrderBy(String query, int resId) {
        this.query = query;
        this.resId = resId;
    }

    public String getQuery() {
        return query;
    }

    public int getResId() {
        return resId;
    }
}
