package unnamed

import net.daum.android.cafe.model.Cafe
import net.daum.android.cafe.model.Cafes

/**
 * The cafe select fragment; adds no members, its behaviour comes from its Hilt base
 * (CafesSelectFragmentBase, a SearchViewHost) typed with Cafes and Cafe.
 */
class CafesSearchableSelectFragment : CafesSelectFragmentBase<Cafes, Cafe>()
