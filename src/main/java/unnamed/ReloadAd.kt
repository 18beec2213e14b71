package unnamed

/**
 * An event of the popular list's adapter: the ads of the list should be requested again.
 */
data object ReloadAd
