package unnamed

/**
 * Event bus events of the popular articles drawer and its daily categories dialog (for example
 * ClosePopularDrawer).
 */
interface DailyCategoriesDialogAction : BusEvent
