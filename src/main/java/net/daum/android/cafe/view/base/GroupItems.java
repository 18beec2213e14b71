/*
 * Describes a group by its list of child items and its enum group type.
 */
package net.daum.android.cafe.view.base;

import java.util.List;

public interface GroupItems<E, T extends Enum<T>> {
	public List<E> getChildItem();

	public Enum<T> getGroupType();
}
