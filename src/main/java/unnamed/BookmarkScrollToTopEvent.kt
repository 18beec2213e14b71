package unnamed

import net.daum.android.cafe.activity.myfeed.bookmark.Event

/** Asks the bookmark list to scroll back to its first item. */
data object BookmarkScrollToTopEvent : Event
