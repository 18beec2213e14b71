package unnamed

/**
 * Events that the home screen and the my-feed screen send to the my-feed pages, over the
 * application's event bus.
 */
interface MyFeedEvent : BusEvent

/** The my-feed tab was selected again while shown. */
data object ReselectEvent : MyFeedEvent

/** The my-feed screen came to the front. */
data object StartEvent : MyFeedEvent
