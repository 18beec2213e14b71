/*
 * Pairs a bookmark id with the tag strings to add to it. The constructor stores the caller's list
 * as given, which replaces the default empty list even when null is passed.
 */
package net.daum.android.cafe.model.bookmark;

import java.util.ArrayList;
import java.util.List;

public class AddTagRequest {
	
	private Long bookmarkId;
	private List<String> tagStrings = new ArrayList<String>();
	
	public AddTagRequest(Long bookmarkId, List<String> tagStrings) {
		this.bookmarkId = bookmarkId;
		this.tagStrings = tagStrings;
	}
	
	public Long getBookmarkId() {
		return bookmarkId;
	}

}
