package unnamed

import net.daum.android.cafe.model.Cafe
import net.daum.android.cafe.model.Cafes

/**
 * Adds no members; all behaviour comes from dj7, typed with Cafes and Cafe.
 */
class CafesPagingSource : dj7<Cafes, Cafe>()
