package unnamed

import net.daum.android.cafe.model.FavoriteFolder
import net.daum.android.cafe.model.FavoriteFolders

/**
 * Searchable selection fragment for favourite folders; adds no members, behaviour comes from its
 * Hilt base (HiltBaseFragment3) with these types.
 */
class FavoriteFoldersSearchableSelectFragment : HiltBaseFragment3<FavoriteFolders, FavoriteFolder>()
