package unnamed

import android.os.Bundle
import net.daum.android.cafe.activity.cafe.admin.view.ManageArticleEventType

/**
 * An article change made from the manage view; the bundle carries the articles it concerns
 * ("ARTICLE", or "ORIGIN_ARTICLE" and "MOVED_ARTICLE").
 */
data class ManageArticleEvent(val type: ManageArticleEventType, val bundle: Bundle)
