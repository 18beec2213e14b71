package unnamed

/**
 * What PushMessageHandler is handed as its notification settings (the application component's
 * index 15, PushEventHandlerImpl). The handler calls no member of it.
 */
interface NotiSettings

class PushEventHandlerImpl : NotiSettings
