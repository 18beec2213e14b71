package unnamed

/**
 * An event of the popular list's adapter: the footer's top button asks the list to go back to its
 * first card.
 */
data object ScrollToTop
