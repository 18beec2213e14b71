/*
 * Builds the options sheet for one article. newInstance puts the article and two flags into the
 * arguments bundle, and onViewCreated reads them back. From the member's role, the board and the
 * article, it works out which menu rows may show and reveals only those. Each revealed row is
 * wired through bindMenuItem, which passes its menu type to clickListener and then closes the
 * sheet. The listener is a plain field, not a bundle value, so a fragment rebuilt from its
 * arguments alone starts with a null listener.
 */
package unnamed

import net.daum.android.cafe.R

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.core.os.bundleOf

import net.daum.android.cafe.activity.articleview.article.common.entity.ArticleBottomSheetMenuType
import net.daum.android.cafe.extension.onClick
import net.daum.android.cafe.model.Article
import net.daum.android.cafe.util.RoleHelper.hasRole
import net.daum.android.cafe.util.RoleHelper.isEnableWrite
import net.daum.android.cafe.util.RoleHelper.isLoginUser
import net.daum.android.cafe.util.RoleHelper.isOwner

class ArticleBottomSheetFragment : BottomSheetFragmentBase() {
    
    /**
     * Set only when the arguments hold an Article; otherwise the view is dismissed before any menu
     * check reads it.
     */
    private lateinit var article: Article
    private var isSearchArticle = false
    private var isNightMode = false
    /**
     * Receives the chosen menu type before the sheet closes; when null, a click only closes the
     * sheet.
     */
    var clickListener: ArticleMenuClickListener? = null
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Visibility below is only ever set to VISIBLE, so the layout's starting state decides
        // what every row that is not chosen shows.
        return ArticleBottomSheetBinding.inflate(inflater).root
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // Missing arguments or a missing article both give null and lead to the else branch, which
        // dismisses without binding anything.
        val getArticle = arguments?.let { BundleCompat.getSerializableCompat(it, ARTICLE_BOTTOM_SHEET_ARTICLE, Article::class.java) }
        if (getArticle != null) {
            article = getArticle
            
            isSearchArticle = arguments?.getBoolean(ARTICLE_BOTTOM_SHEET_IS_SEARCH_ARTICLE) ?: run {
                dismissAllowingStateLoss()
                return
            }
            isNightMode = arguments?.getBoolean(ARTICLE_BOTTOM_SHEET_IS_NIGHT_MODE) ?: run {
                dismissAllowingStateLoss()
                return
            }
            
            // A local copy lets the checks below read a plain val instead of the lateinit
            // property.
            val article = article
            val isMemoArticle = article.isMemo
            val isBlockVisible = !isSearchArticle && !isOwnerArticle(article) && article.isBlockable
            val isReportVisible = isLoginUser(article.member) && !isOwnerArticle(article)
            // Move needs a non-search, non-memo article plus any one of these: an admin member,
            // the member's userid equal to the board's userid, a modify/delete permission or an
            // admin permission.
            val isMoveVisible = !isSearchArticle && !article.isMemo && (isAdminArticle(article) || article.member.userid == article.board.userid || MemberPermissionChecker.INSTANCE.hasModifyOrDeletePerm(article.member) || MemberPermissionChecker.INSTANCE.hasAdminPerm(article.member))
            // Reply is refused in search, when writing is not enabled, for memo, album and
            // fan-magazine boards, for board type "V", and for a member the checker flags as
            // master without read permission.
            val isReplyVisible = !isSearchArticle && isEnableWrite(article) && !article.board.isMemoBoard && !article.board.isAlbumBoard && !article.board.isFanmagazineBoard && article.board.boardType != "V" && !MemberPermissionChecker.INSTANCE.isMasterMemberWithoutReadPerm(article.member)
            
            // && binds tighter than ||, so canEdit is the author with the board's write role, or
            // any of the other three. For example, a memo by an admin who is not its author hides
            // Edit, while a normal article seen by that admin shows Edit if mobileEditable is
            // true.
            val isEditable = if (!isSearchArticle) {
                val isOwner = article.member.userid == article.board.userid
                val hasWriteRole = hasRole(article.board.writePerm, article.member.rolecode)
                val canEdit = isOwnerArticle(article) && hasWriteRole || isOwner || isAdminArticle(article) || MemberPermissionChecker.INSTANCE.hasModifyOrDeletePerm(article.member)
                !article.isMemo && canEdit && article.mobileEditable || article.isMemo && isOwnerArticle(article) && hasWriteRole
            } else false
            
            val isSpamVisible = !isSearchArticle && !isOwnerArticle(article) && (isAdminArticle(article) || article.member.userid == article.board.userid || MemberPermissionChecker.INSTANCE.hasModifyOrDeletePerm(article.member) || MemberPermissionChecker.INSTANCE.hasAdminPerm(article.member))
            // The literal "22" is the same value as ASSOCIATE_MEMBER_ROLE_CODE and is matched
            // against the member's rolecode.
            val isTipOffVisible = !isSearchArticle && (!isOwnerArticle(article) && hasRole("22", article.member.rolecode) && !article.isMemo)
            val isDeleteVisible = !isSearchArticle && (isOwnerArticle(article) && hasRole("22", article.member.rolecode) || isAdminArticle(article) || MemberPermissionChecker.INSTANCE.hasDeletePerm(article.member))
            
            // Memo articles get no view-mode row. Otherwise the icon's selected state follows
            // isNightMode, and the label offers the other mode: light in night mode, dark
            // otherwise.
            if (!isMemoArticle) {
                bindMenuItem(
                    view,
                    R.id.popup_menu_article_button_view_mode,
                    ArticleBottomSheetMenuType.VIEW_MODE
                )
                // Unlike bindMenuItem, these lookups throw if the layout lacks the view.
                view.findViewById<ImageView>(R.id.popup_menu_article_button_view_mode_icon)!!
                    .isSelected = isNightMode
                view.findViewById<TextView>(R.id.popup_menu_article_button_view_mode_text)!!.setText(
                    if (isNightMode) R.string.light_mode else R.string.dark_mode
                )
            }
            if (!isSearchArticle) {
                bindMenuItem(view, R.id.popup_menu_article_button_pcview, ArticleBottomSheetMenuType.PC_VIEW)
            }
            if (!isSearchArticle) {
                bindMenuItem(view, R.id.popup_menu_article_button_external_browser, ArticleBottomSheetMenuType.EXTERNAL_BROWSER)
            }
            if (isBlockVisible) {
                bindMenuItem(view, R.id.popup_menu_article_button_block, ArticleBottomSheetMenuType.BLOCK)
            }
            if (isReportVisible) {
                bindMenuItem(view, R.id.popup_menu_article_button_report_article, ArticleBottomSheetMenuType.REPORT_ARTICLE)
            }
            if (isTipOffVisible) {
                bindMenuItem(
                    view,
                    R.id.popup_menu_article_button_tipoff_article,
                    ArticleBottomSheetMenuType.TIP_OFF
                )
            }
            // Hide `Admin` menu group if there isn't any items to show.
            if (isMoveVisible || isReplyVisible || isEditable || isSpamVisible || isDeleteVisible) {
                // The condition is the OR of exactly the five flags bound below it.
                view.findViewById<View>(R.id.popup_menu_article_div)?.visibility = View.VISIBLE
            }

            if (isMoveVisible) {
                bindMenuItem(view, R.id.popup_menu_article_button_move, ArticleBottomSheetMenuType.MOVE)
            }
            if (isReplyVisible) {
                bindMenuItem(view, R.id.popup_menu_article_button_reply, ArticleBottomSheetMenuType.REPLY)
            }
            
            if (isEditable) {
                bindMenuItem(view, R.id.popup_menu_article_button_edit, ArticleBottomSheetMenuType.EDIT)
            }
            if (isSpamVisible) {
                bindMenuItem(view, R.id.popup_menu_article_button_spam, ArticleBottomSheetMenuType.SPAM)
            }
            if (isDeleteVisible) {
                bindMenuItem(view, R.id.popup_menu_article_button_delete, ArticleBottomSheetMenuType.DELETE)
            }
            // Normal exit after binding; the dismiss calls below run only on the missing-article
            // path.
            return
        } else {
            dismissAllowingStateLoss()
        }
        
        dismissAllowingStateLoss()
    }

    /**
     * 检查是否是自己（自己文章）
     */
    private fun isOwnerArticle(article: Article): Boolean {
        // Feeds the block, report, edit, spam, tip-off and delete checks.
        return isOwner(article.userid, article.member)
    }

    /**
     * Shows the menu item, if present, and binds its click to the given menu type.
     */
    private fun bindMenuItem(
        view: View, @IdRes id: Int, type: ArticleBottomSheetMenuType
    ) {
        // If the layout has no view with this id, that menu is left unbound instead of throwing.
        val item = view.findViewById<View>(id) ?: return
        
        item.visibility = View.VISIBLE
        
        // The listener is told the type first, and the sheet then closes whether or not a listener
        // is set.
        item.onClick { 
            clickListener?.onClickMenu(type)
            dismissAllowingStateLoss()
        }
    }

    companion object {
        @JvmStatic
        val TAG = ArticleBottomSheetFragment::class.java.canonicalName

        @JvmStatic
        fun newInstance(
            article: Article,
            isSearchMenu: Boolean,
            isNightMode: Boolean,
            listener: ArticleMenuClickListener
        ): ArticleBottomSheetFragment {
            // bundleOf stores the Article as a Serializable, which matches the
            // getSerializableCompat read in onViewCreated.
            return ArticleBottomSheetFragment().apply {
                arguments = bundleOf(
                    ARTICLE_BOTTOM_SHEET_ARTICLE to article,
                    ARTICLE_BOTTOM_SHEET_IS_SEARCH_ARTICLE to isSearchMenu,
                    ARTICLE_BOTTOM_SHEET_IS_NIGHT_MODE to isNightMode,
                )
                this.clickListener = listener
            }
        }

        private const val ARTICLE_BOTTOM_SHEET_ARTICLE = "ARTICLE_BOTTOM_SHEET_ARTICLE"
        private const val ARTICLE_BOTTOM_SHEET_IS_SEARCH_ARTICLE = "ARTICLE_BOTTOM_SHEET_IS_SEARCH_ARTICLE"
        private const val ARTICLE_BOTTOM_SHEET_IS_NIGHT_MODE = "ARTICLE_BOTTOM_SHEET_IS_NIGHT_MODE"

        const val ASSOCIATE_MEMBER_ROLE_CODE = "22"

        /**
         * 检查是否是管理员文章
         */
        private fun isAdminArticle(article: Article?): Boolean {
            // A null article or null member counts as not admin.
            return article?.member?.isAdmin() ?: false
        }
    }
}
