/*
 * Shows the options sheet for one article. newInstance selects the layout, and callers set the
 * article and click listener before showing. When the base class calls updateContentView, each
 * item is revealed by permission checks on the article, its board and the login state, and every
 * item shares the one listener. On boards that allow saving, it reads the saved state from the
 * local database, writes it onto the article, and shows either the save or the cancel item.
 */
package net.daum.android.cafe.widget.popup;

import net.daum.android.cafe.login.LoginFacade;

import android.view.View;

import net.daum.android.cafe.R;
import net.daum.android.cafe.db.DbAdapter;
import net.daum.android.cafe.db.SavedArticleProvider;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.legacy.SavedArticle;
import net.daum.android.cafe.util.RoleHelper;

import rx.Single;

public class ArticleBottomSheetMenu extends CafeBottomSheetMenu {

    public static final String ASSOCIATE_MEMBER_ROLE_CODE = "22";
    private View.OnClickListener listener;
    private Article article;

    public ArticleBottomSheetMenu setArticle(Article article) {
        this.article = article;
        return this;
    }

    /**
     * Keeps exactly one of the save and cancel items visible, and does nothing until the content
     * view has been inflated.
     */
    public void setArticleSaveStatus(boolean isSaved) {
        if (contentView == null) {
            return;
        }
        contentView.findViewById(R.id.popup_menu_article_button_save_article).setVisibility(isSaved ? View.GONE : View.VISIBLE);
        contentView.findViewById(R.id.popup_menu_article_button_cancel_article).setVisibility(isSaved ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void init() {
        setContentViewLayoutRes(R.layout.bottom_menu_article);
    }

    @Override
    protected void updateContentView() {
        boolean isMemoBoard = isMemoBoard(article);
        boolean isShowSpam = isShowSpam(article);
        boolean isEnableReply = isEnableReply(article);
        boolean isEnableEdit = isEnableEdit(article);
        boolean isEnableDelete = isEnableDelete(article);
        boolean hasLogin = LoginFacade.INSTANCE.isLoggedIn();
        // Saving is offered only to logged-in users on boards that are not memo boards.
        boolean isSaveBoard = !isMemoBoard && hasLogin;

        showItem(R.id.popup_menu_article_button_pcview);
        showItem(R.id.popup_menu_article_button_external_browser);

        if (isShowSpam) {
            showItem(R.id.popup_menu_article_button_spam_article);
        }

        // The divider appears only when at least one item placed after it will be shown.
        if (isEnableReply || isEnableEdit || isEnableDelete || isSaveBoard) {
            showItem(R.id.popup_menu_article_div);
        }

        if (isSaveBoard) {
            showItem(R.id.popup_menu_article_button_save_article_wrapper);
            // Save and cancel are both made visible with the listener attached first, then
            // setArticleSaveStatus hides whichever does not apply.
            showItem(R.id.popup_menu_article_button_save_article);
            showItem(R.id.popup_menu_article_button_cancel_article);
            boolean isSaved = isSaved();
            article.setIsSavedArticle(isSaved);
            setArticleSaveStatus(isSaved);
        }

        if (isEnableReply) {
            showItem(R.id.popup_menu_article_button_reply);
        }

        if (isEnableEdit) {
            showItem(R.id.popup_menu_article_button_edit);
        }

        if (isEnableDelete) {
            showItem(R.id.popup_menu_article_button_delete);
        }

    }

    /**
     * Looks up the saved record by author id, group id, folder id and data id, closing the adapter
     * in finally. The article counts as saved when the record's data id equals its own. If the
     * lookup throws, the empty SavedArticle created at the start is compared instead.
     */
    private boolean isSaved() {
        DbAdapter dba = new DbAdapter();
        SavedArticle savedArticle = new SavedArticle();
        try {
            dba.open();
            if (article != null) {
                String registeredUserId = article.getMember().getUserid();
                String grpId = article.getCafeInfo().getGrpid();
                String folderId = article.getFldid();
                int dataId = article.getDataid();
                savedArticle = SavedArticleProvider.getSavedArticle(dba.getDatabase(), registeredUserId, grpId, folderId, dataId);
            }
        } catch (Exception e) {
            Single.error(e);
        } finally {
            dba.close();
        }
        return article.getDataid() == savedArticle.getDataid();
    }

    private boolean isShowSpam(Article article) {
        return !isMine(article);
    }

    /**
     * Ids missing from the inflated layout are skipped. Every shown item gets the same listener,
     * so that listener has to tell items apart by view id.
     */
    private void showItem(int id) {
        View menuItem = contentView.findViewById(id);
        if (menuItem == null) {
            return;
        }
        menuItem.setVisibility(View.VISIBLE);
        menuItem.setOnClickListener(listener);
    }

    private boolean isMemoBoard(Article article) {
        return article.getBoard().isMemoBoard();
    }

    private boolean isEnableDelete(Article article) {
        return isMine(article) || isAdmin(article);
    }

    /**
     * Editing needs the article to be mine and also mobile-editable or on a memo board. It is
     * refused on a QnA board once replies exist, so a QnA article with a reply count of 2 cannot
     * be edited.
     */
    private boolean isEnableEdit(Article article) {
        return (isMine(article) && (article.getMobileEditable() || article.getBoard().isMemoBoard())) && !hasQnaReply(article);
    }

    private boolean hasQnaReply(Article article) {
        return article.getBoard().isQABoard() && article.getReplycount() > 0;
    }

    /**
     * Replies are refused on QnA boards, when RoleHelper denies writing, and on memo, album and
     * fan-magazine boards.
     */
    private boolean isEnableReply(Article article) {
        if (article.getBoard().isQABoard()) {
            return false;
        }

        if (!RoleHelper.isEnableWrite(article)) {
            return false;
        }

        if (article.getBoard().isMemoBoard() || article.getBoard().isAlbumBoard() || article.getBoard().isFanmagazineBoard()) {
            return false;
        }

        if (article.getBoard().isQABoard() && RoleHelper.isOwner(article.getUserid(), article.getMember())) {
            return false;
        }

        return true;
    }

    /**
     * A null article or member gives false. Otherwise the article must report itself as mine, and
     * the member's role code must pass RoleHelper.hasRole with ASSOCIATE_MEMBER_ROLE_CODE.
     */
    private boolean isMine(Article article) {
        return article != null && article.getMember() != null && article.isMine()
                && RoleHelper.hasRole(ASSOCIATE_MEMBER_ROLE_CODE, article.getMember().getRolecode());
    }

    private boolean isAdmin(Article article) {
        return article == null || article.getMember() == null ? false : article.getMember().isAdmin();
    }

    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    /**
     * Running init here sets the layout resource before the dialog inflates it.
     */
    public static ArticleBottomSheetMenu newInstance() {
        ArticleBottomSheetMenu fragment = new ArticleBottomSheetMenu();
        fragment.init();
        return fragment;
    }

}
