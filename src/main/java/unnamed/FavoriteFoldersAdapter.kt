package unnamed

import net.daum.android.cafe.model.FavoriteFolder
import net.daum.android.cafe.model.FavoriteFolders

/**
 * List adapter binding a FavoriteFolders model to its FavoriteFolder rows.
 */
class FavoriteFoldersAdapter() : ModelListAdapter<FavoriteFolders, FavoriteFolder>()
