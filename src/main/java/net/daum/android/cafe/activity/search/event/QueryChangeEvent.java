/*
 * Carries one query string as a bus Event; getInstance is the only way to create one, and the
 * query cannot be changed after construction.
 */
package net.daum.android.cafe.activity.search.event;

import net.daum.android.cafe.event.Event;

public class QueryChangeEvent implements Event {
    private String query;

    private QueryChangeEvent(String query) {
        this.query = query;
    }

    public String getQuery() {
        return query;
    }

    public static QueryChangeEvent getInstance(String query) {
        return new QueryChangeEvent(query);
    }
}
