/*
 * Holds one popular-feed card. Its string type is resolved to a PopularCardType on every read, and
 * viewType picks the list view type from it.
 */
package net.daum.android.cafe.model.popular

import java.io.Serializable
import net.daum.android.cafe.v5.presentation.screen.composable.ad.CafeAdState

data class PopularCard(
  var type: String,
  val content: PopularContent,
  var cafeAdState: CafeAdState? = null,
) : Serializable {

  val cardType: PopularCardType
    get() = PopularCardType.byType(type)

  val viewType: Int
    get() {
      val typeEnum = PopularCardType.byType(type)
      // An article card without a thumbnail uses the no-image view type, so it gets 1 instead of
      // 0.
      if (typeEnum == PopularCardType.TYPE_ARTICLE && !content.hasThumb()) {
        return PopularCardType.TYPE_ARTICLE_NOIMAGE.viewType
      }
      return typeEnum.viewType
    }
}
