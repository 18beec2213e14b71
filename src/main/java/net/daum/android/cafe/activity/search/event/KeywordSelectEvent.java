/*
 * Carries one selected keyword string as a bus Event; instances come only from getInstance because
 * the constructor is private, and the keyword has no setter.
 */
package net.daum.android.cafe.activity.search.event;

import net.daum.android.cafe.event.Event;

public class KeywordSelectEvent implements Event {
    private String keyword;

    private KeywordSelectEvent(String keyword) {
        this.keyword = keyword;
    }

    public String getKeyword() {
        return keyword;
    }

    public static KeywordSelectEvent getInstance(String keyword) {
        return new KeywordSelectEvent(keyword);
    }
}
