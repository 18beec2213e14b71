package net.daum.android.cafe.model.bookmark;

import net.daum.android.cafe.model.RequestResult;

/**
 * Whether an article (by its permalink) is bookmarked, with the bookmark's id when it is.
 */
public class BookmarkExistResult extends RequestResult {

	private boolean exists;
	private int bookmarkId;

	public boolean isExists() {
		return exists;
	}

	public int getBookmarkId() {
		return bookmarkId;
	}
}
