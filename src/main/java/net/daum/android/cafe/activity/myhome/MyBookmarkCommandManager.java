/*
 * Holds three bookmark commands built on one context: list bookmarks, delete a bookmark, and list
 * tags. setCommandCallBacks attaches each result callback to its command. The two list calls send
 * a request only when their command is idle, while delete runs on every call.
 */
package net.daum.android.cafe.activity.myhome;

import android.content.Context;

import net.daum.android.cafe.command.base.ICallback;
import net.daum.android.cafe.command.bookmark.DeleteBookmarkArticleCommand;
import net.daum.android.cafe.command.bookmark.GetListBookmarksCommand;
import net.daum.android.cafe.command.bookmark.GetListTagsCommand;
import net.daum.android.cafe.model.RequestResult;
import net.daum.android.cafe.model.bookmark.BookmarkRequest;
import net.daum.android.cafe.model.bookmark.ListBookmarksResult;
import net.daum.android.cafe.model.bookmark.ListTagsResult;

public class MyBookmarkCommandManager {
	private GetListBookmarksCommand getListBookmarksCommand;
	private DeleteBookmarkArticleCommand deleteBookmarkArticleCommand;
	private GetListTagsCommand getListTagsCommand;

	public MyBookmarkCommandManager(Context context) {
		getListBookmarksCommand = new GetListBookmarksCommand(context);
		deleteBookmarkArticleCommand = new DeleteBookmarkArticleCommand(context);
		getListTagsCommand = new GetListTagsCommand(context);
	}

	/**
	 * The arguments go in order to the bookmark list, delete and tag list commands; each call
	 * replaces the previous callbacks.
	 */
	public void setCommandCallBacks(ICallback<ListBookmarksResult> getListBookmarksCallback, ICallback<RequestResult> deleteBookmarkArticleCallback,
			ICallback<ListTagsResult> listTagsCallback) {
		getListBookmarksCommand.setCallback(getListBookmarksCallback);
		deleteBookmarkArticleCommand.setCallback(deleteBookmarkArticleCallback);
		getListTagsCommand.setCallback(listTagsCallback);
	}

	public void getListBookmarks(BookmarkRequest request) {
		// A call made while a load is still running is dropped, not queued.
		if (getListBookmarksCommand.isIdle()) {
			getListBookmarksCommand.execute(request);
		}
	}

	public void deleteBookmark(int bookmarkSeq) {
		// The sequence number is sent as its decimal string, so 42 becomes "42".
		deleteBookmarkArticleCommand.execute(String.valueOf(bookmarkSeq));
	}

	public void getListTags() {
		// As with bookmarks, a tag request made while one is running is dropped.
		if (getListTagsCommand.isIdle()) {
			getListTagsCommand.execute();
		}
	}
}
