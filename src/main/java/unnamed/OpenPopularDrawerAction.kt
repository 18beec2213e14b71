package unnamed

/**
 * Asks the home screen to open the popular articles drawer (closed again by [ClosePopularDrawer]).
 */
data object OpenPopularDrawerAction : DailyCategoriesDialogAction
