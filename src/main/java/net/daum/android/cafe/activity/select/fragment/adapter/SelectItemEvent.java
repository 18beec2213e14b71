/*
 * Carries one selected item of any type as an Event; getInstance makes an empty event and setItem
 * returns it for chaining.
 */
package net.daum.android.cafe.activity.select.fragment.adapter;

import net.daum.android.cafe.event.Event;

public class SelectItemEvent<T> implements Event {
    private T item;

    public T getItem() {
        return item;
    }

    public SelectItemEvent setItem(T item) {
        this.item = item;
        return this;
    }

    public static SelectItemEvent getInstance() {
        return new SelectItemEvent();
    }
}
