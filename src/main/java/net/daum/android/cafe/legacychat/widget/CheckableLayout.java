/*
 * Defines a Checkable view whose check control can be shown, hidden, fetched and given a view id.
 */
package net.daum.android.cafe.legacychat.widget;

import android.view.View;
import android.widget.Checkable;

public interface CheckableLayout extends Checkable {

    void hideCheckable();

    void showCheckable();

    View getCheckable();

    void setCheckableId(int id);
}
