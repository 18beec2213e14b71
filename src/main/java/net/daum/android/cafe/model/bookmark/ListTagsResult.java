/*
 * Request result carrying a list of tags plus the taggedAllBookmarks flag, which the constructor
 * sets to false.
 */
package net.daum.android.cafe.model.bookmark;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.model.RequestResult;

public class ListTagsResult extends RequestResult {

	private boolean taggedAllBookmarks;

	private List<TagBookmark> tags = new ArrayList<TagBookmark>();

	public ListTagsResult() {
		this.taggedAllBookmarks = false;
	}

	public List<TagBookmark> getTags() {
		return tags;
	}

	/**
	 * A null tags list counts as empty, just like a list of size zero.
	 */
	public boolean isEmptyTags() {
		if (null == this.tags || tags.size() == 0) {
			return true;
		}
		return false;
	}

	public boolean isTaggedAllBookmarks() {
		return taggedAllBookmarks;
	}

}
