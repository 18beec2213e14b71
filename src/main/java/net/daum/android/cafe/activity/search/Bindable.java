/*
 * Generic contract for an object that fills itself from one data item.
 */
package net.daum.android.cafe.activity.search;

public interface Bindable<T> {
    void bind(T data);
}
