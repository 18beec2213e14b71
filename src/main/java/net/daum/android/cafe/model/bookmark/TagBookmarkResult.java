/*
 * Request result carrying one bookmark. Its tags list starts empty and has no accessor in this
 * class.
 */
package net.daum.android.cafe.model.bookmark;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.model.RequestResult;

public class TagBookmarkResult extends RequestResult {

	private Bookmark bookmark;

	private List<TagBookmark> tags = new ArrayList<TagBookmark>();

	public Bookmark getBookmark() {
		return bookmark;
	}

	
}
