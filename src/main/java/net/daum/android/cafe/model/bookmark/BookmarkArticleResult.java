/*
 * Request result that additionally carries the int id of a bookmark.
 */
package net.daum.android.cafe.model.bookmark;

import net.daum.android.cafe.model.RequestResult;

public class BookmarkArticleResult extends RequestResult {

	private int bookmarkId;

	public int getBookmarkId() {
		return bookmarkId;
	}
}
