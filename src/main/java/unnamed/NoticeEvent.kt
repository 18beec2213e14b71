package unnamed

/**
 * An event that MyNoticeEventBus hands between the notice screens (for example ActionDeleted).
 */
interface NoticeEvent
