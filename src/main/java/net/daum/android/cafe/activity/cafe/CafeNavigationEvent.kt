package net.daum.android.cafe.activity.cafe

import net.daum.android.cafe.model.Article
import net.daum.android.cafe.model.Board
import net.daum.android.cafe.model.image.ImageItem

sealed class CafeNavigationEvent {
    data object JoinFromScheme : CafeNavigationEvent()

    data object WriteFromScheme : CafeNavigationEvent()

    /**
     * Go to the cafe home: the side menu's home button, an article's "go to cafe" button and
     * requestGoCafeHome. CafeActivity handles it.
     */
    data object CafeHome : CafeNavigationEvent()

    /** The side menu's other buttons: search in the cafe, the cafe's chat and its management. */

    data object GoSearch : CafeNavigationEvent()

    data object GoChat : CafeNavigationEvent()

    data object GoManage : CafeNavigationEvent()

    /** The management screen's article-management button (ManagementFragment.goManageArticle). */
    data object GoManageArticle : CafeNavigationEvent()

    /** The side menu's member header: join the cafe (guests) and edit the member profile. */
    data object GoJoin : CafeNavigationEvent()

    data object GoMemberEdit : CafeNavigationEvent()

    /** The cafe home's navigation bar: the cafe's notification settings and its profile (info). */
    data object GoCafeNotiSetting : CafeNavigationEvent()

    data object GoCafeInfo : CafeNavigationEvent()

    data class GoComment(val article: Article) : CafeNavigationEvent()

    data class GoArticle(val article: Article) : CafeNavigationEvent()

    data class GoUserProfile(
        val userId: String?,
        val date: Long,
    ) : CafeNavigationEvent() {
        /**
         * Secondary constructors default date to 0L; the no-argument form leaves userId null.
         */
        constructor(userId: String) : this(userId, 0L)

        constructor() : this(null, 0L)
    }

    data class GoHomeEdit(
        val currentBannerSrc: String? = null,
    ) : CafeNavigationEvent()

    data class GoApplyWrite(
        val fldId: String,
        val title: String,
        val period: String,
        val isLevelUp: Boolean,
    ) : CafeNavigationEvent()

    /**
     * Same fields as GoApplyWrite plus the articleId of the application being modified.
     */
    data class GoApplyModify(
        val fldId: String,
        val title: String,
        val period: String,
        val isLevelUp: Boolean,
        val articleId: Int,
    ) : CafeNavigationEvent()

    data class GoApplyDetail(
        val fldId: String,
        val title: String,
        val articleId: Int,
    ) : CafeNavigationEvent()

    /**
     * Carries only the board id, unlike GoBoard which carries a loaded Board.
     */
    data class GoBoardId(val fldId: String) : CafeNavigationEvent()

    data class GoBoard(val board: Board) : CafeNavigationEvent()

    /**
     * Position indexes into images, so it should lie in 0 until images.size.
     */
    data class OpenImageViewer(
        val images: ArrayList<ImageItem>,
        val position: Int,
    ) : CafeNavigationEvent()
}
