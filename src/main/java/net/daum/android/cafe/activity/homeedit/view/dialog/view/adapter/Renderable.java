/*
 * Generic contract for anything that draws itself from a value of type T.
 */
package net.daum.android.cafe.activity.homeedit.view.dialog.view.adapter;

public interface Renderable<T> {

    void render(T t);
}
