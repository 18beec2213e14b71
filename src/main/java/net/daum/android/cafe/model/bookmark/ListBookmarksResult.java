/*
 * Request result holding a list of bookmarks, a separate list of pinned bookmarks and a total
 * count. Both lists start empty.
 */
package net.daum.android.cafe.model.bookmark;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.model.RequestResult;

public class ListBookmarksResult extends RequestResult {
	
	private List<Bookmark> bookmarks = new ArrayList<Bookmark>();
	private List<Bookmark> pins = new ArrayList<Bookmark>();
	private int totalCount;

	public List<Bookmark> getBookmarks() {
		return bookmarks;
	}

	public List<Bookmark> getPins() {
		return pins;
	}

	public int getTotalCount() {
		return totalCount;
	}

	/**
	 * Looks only at bookmarks; pins are not counted.
	 */
	public boolean isEmptyBookmark() {
		return bookmarks.size() == 0;
	}
}
