package unnamed

import net.daum.android.cafe.activity.myfeed.bookmark.Event

/** Asks the bookmark page to load its bookmarks again, after they changed elsewhere. */
data object BookmarkReloadEvent : Event
