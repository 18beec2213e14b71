/*
 * Declares a getter that returns a model's filter strings as an ArrayList.
 */
package net.daum.android.cafe.view.base;

import java.util.ArrayList;

public interface FilterableModel {

	public ArrayList<String> getFilterList();
}
