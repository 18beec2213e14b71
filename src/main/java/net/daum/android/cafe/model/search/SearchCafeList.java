/*
 * Serializable holder for a list of SearchCafe results; the list starts as an empty ArrayList and
 * setList stores the given reference without copying it.
 */
package net.daum.android.cafe.model.search;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SearchCafeList implements Serializable {
	private List<SearchCafe> list = new ArrayList<SearchCafe>();

	public List<SearchCafe> getList() {
		return list;
	}

	public void setList(List<SearchCafe> list) {
		this.list = list;
	}

}
