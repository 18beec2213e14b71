package net.daum.android.cafe.activity.myfeed.bookmark

import unnamed.BusEvent

/**
 * Events for the bookmark page; BookmarkEventFlow passes on only these from the shared event bus.
 */
interface Event : BusEvent
