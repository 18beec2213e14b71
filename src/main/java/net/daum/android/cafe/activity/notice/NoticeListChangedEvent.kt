package net.daum.android.cafe.activity.notice

import unnamed.NoticeEvent

/**
 * The open-cafe notice list changed (items read or deleted), so notice screens reload it.
 */
object NoticeListChangedEvent : NoticeEvent
