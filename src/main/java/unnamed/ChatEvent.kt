package unnamed

/**
 * An event of a chat room that ChatEventBus hands to the chat lists (a push for a room, or the
 * user leaving one).
 */
interface ChatEvent
