/*
 * Builds and shows the overflow menu of actions for one article as a full-screen popup anchored at
 * the bottom right. show() rebuilds the content on every call: createMenuLayout inflates a
 * container, decides from the article, its board, the member and the login state which items
 * appear, and appends one row per item. Every row shares the listener from setListener, so that
 * must be set before show(). Only the row that ends the list gets the bottom view and background;
 * setMoreMenuItemTitle can later change a row's label in the shown content.
 */
package net.daum.android.cafe.widget.popup;

import net.daum.android.cafe.login.LoginFacade;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.googlecode.androidannotations.annotations.EBean;
import com.googlecode.androidannotations.annotations.RootContext;
import com.googlecode.androidannotations.annotations.res.DrawableRes;

import net.daum.android.cafe.R;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.util.RoleHelper;
import net.daum.android.cafe.util.UIUtil;
import net.daum.android.cafe.widget.popup.view.ArticlePopUpMenuBottomView_;
import net.daum.android.cafe.widget.popup.view.ArticlePopUpMenuMidView_;
import net.daum.android.cafe.widget.popup.view.ArticlePopUpMenuTopView;
import net.daum.android.cafe.widget.popup.view.ArticlePopUpMenuTopView_;
import net.daum.android.cafe.widget.popup.view.ArticlePopUpMenuView;

@EBean
public class ArticlePopUpMenu extends PopupWindow {
    /**
     * Role code passed to RoleHelper.hasRole in isMine, so only members who pass that check count
     * as the article's owner.
     */
    public static final String ASSOCIATE_MEMBER_ROLE_CODE = "22";
    /**
     * Background resource id meaning "none"; getBgRes returns it for every row except the last.
     */
    public static final int NONE_RES = 0;

    @RootContext
    Context context;

    @DrawableRes(R.drawable.board_ico_more_browser)
    Drawable browsericon;

    @DrawableRes(R.drawable.board_ico_more_pcview)
    Drawable pcviewicon;
    
    @DrawableRes(R.drawable.board_ico_more_edit)
    Drawable editicon;

    @DrawableRes(R.drawable.board_ico_more_delete)
    Drawable deleteicon;

    @DrawableRes(R.drawable.board_ico_more_siren)
    Drawable spamicon;

    @DrawableRes(R.drawable.board_ico_more_reply)
    Drawable replyicon;

    @DrawableRes(R.drawable.board_ico_more_top)
    Drawable top;

    @DrawableRes(R.drawable.board_ico_more_favorite)
    Drawable saveArticleIcon;

    @DrawableRes(R.drawable.board_ico_share_popup_url)
    Drawable urlcopyicon;

    private View.OnClickListener listener;

    /**
     * Set on the popup's root layout in createMenuLayout, so a tap on the area outside the rows
     * dismisses the menu; outside touches are turned off in the constructor.
     */
    private View.OnClickListener closeListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            dismiss();
        }
    };

    /**
     * The injected drawables and context field are not set here; ArticlePopUpMenu_ fills them
     * after this constructor runs.
     */
    public ArticlePopUpMenu(Context context) {
        super(context);
        setOutsideTouchable(false);
        setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(android.R.color.transparent)));
    }

    /**
     * The content view is rebuilt from the given article on each call, so rows always match the
     * current article and listener.
     */
    public void show(Article artcle) {
        try {
            setContentView(createMenuLayout(artcle));
            showAtLocation(getContentView(), Gravity.BOTTOM | Gravity.RIGHT, 0, 0);
            // Resizing to the full device width and height after showing makes the transparent
            // popup cover the screen, so taps beside the rows land on the dismissing root layout.
            update(UIUtil.getDeviceSize(context).getWidth(), UIUtil.getDeviceSize(context).getHeight());
        } catch (Exception e) {
        }
    }

    /**
     * The last argument of each addMenuItem call is true only when no later row will be added, so
     * exactly one row gets the bottom style. For example, on a QA board the URL-copy row always
     * comes last and every earlier row gets false; on any other board with no reply, edit, delete
     * or spam row, the browser row is last.
     */
    View createMenuLayout(Article article) {
        // Inflated without a parent; show() makes it the popup's content view.
        LinearLayout view = (LinearLayout) View.inflate(context, R.layout.popup_menu_article, null);
        view.findViewById(R.id.popup_menu_article_layout).setOnClickListener(closeListener);

        boolean isQABoard = isQABoard(article);
        boolean isMemoBoard = isMemoBoard(article);
        boolean isShowSpam = isShowSpam(article);
        boolean isShowReply = isEnableReply(article);
        boolean isShowEdit = isEnableEdit(article);
        boolean isShowDelete = isEnableDelete(article);
        // Read once per build, so the save row reflects the login state at the time show() is
        // called.
        boolean isLogin = LoginFacade.INSTANCE.isLoggedIn();

        // The top row uses its own view type and never ends the list.
        addMenuItem(view, ArticlePopUpMenuTopView_.build(context), R.id.popup_menu_article_button_top, "맨위로",
            top, false);
        addMenuItem(view, R.id.popup_menu_article_button_pcview, "PC화면 보기", pcviewicon, false);

        // The save row is left out on memo boards and for logged-out users, and its label toggles
        // on article.isSavedArticle().
        if (!isMemoBoard && isLogin) {
            addMenuItem(view, R.id.popup_menu_article_button_save_article,
                article.isSavedArticle() ? "보관하기 취소" : "보관하기", saveArticleIcon, false);
        }

        addMenuItem(view, R.id.popup_menu_article_button_external_browser, "브라우저 보기", browsericon, !isShowReply && !isShowEdit && !isShowDelete && !isShowSpam && !isQABoard);
        if (isShowReply) {
            addMenuItem(view, R.id.popup_menu_article_button_reply, isQABoard ? "답변 쓰기" : "답글 쓰기", replyicon, !isShowEdit && !isShowDelete && !isShowSpam && !isQABoard);
        }
        if (isShowEdit) {
            addMenuItem(view, R.id.popup_menu_article_button_edit, "글 수정", editicon, !isShowDelete && !isShowSpam && !isQABoard);
        }
        if (isShowDelete) {
            addMenuItem(view, R.id.popup_menu_article_button_delete, "글 삭제",deleteicon, !isShowSpam && !isQABoard);
        }
        if (isShowSpam) {
            addMenuItem(view, R.id.popup_menu_article_button_spam_article, "신고하기", spamicon, !isQABoard);
        }
        // The URL-copy row exists only on QA boards and always closes the list there.
        if (isQABoard) {
            addMenuItem(view, R.id.popup_menu_article_button_url_copy, "URL복사", urlcopyicon, true);
        }

        return view;
    }

    /**
     * Any article that fails isMine, including one with a null member, gets the report row.
     */
    private boolean isShowSpam(Article article) {
        return !isMine(article);
    }

    /**
     * Overload for a caller-built view; the view still goes through createMenuItem for text, icon,
     * id and listener.
     */
    private void addMenuItem(LinearLayout view, ArticlePopUpMenuTopView menuView, int id, String text, Drawable drawableLeft, boolean showBottomDivide) {
        view.addView(createMenuItem(menuView, id, text, drawableLeft, showBottomDivide));
    }

    private void addMenuItem(LinearLayout view, int id, String text, Drawable drawableLeft, boolean showBottomDivide) {
        view.addView(createMenuItem(getMenuView(showBottomDivide), id, text, drawableLeft, showBottomDivide));
    }

    /**
     * The view gets the item id so the shared listener can tell rows apart by v.getId(); the
     * listener is read now, so a later setListener does not reach rows already built.
     */
    private View createMenuItem(ArticlePopUpMenuView menuView, int id, String text, Drawable drawableLeft, boolean showBottomDivide) {
        menuView.setBtnBackground(getBgRes(showBottomDivide));
        menuView.setBtnDrawerbleLeft(drawableLeft);
        menuView.setBtnText(text);
        ((View) menuView).setId(id);
        ((View) menuView).setOnClickListener(listener);
        return (View) menuView;
    }

    /**
     * The last row gets the bottom view class and the others the middle one, matching the
     * background chosen by getBgRes.
     */
    private ArticlePopUpMenuView getMenuView(boolean isLast) {
        return isLast ? ArticlePopUpMenuBottomView_.build(context) : ArticlePopUpMenuMidView_.build(context);
    }

    private int getBgRes(boolean isLast) {
        return isLast ? R.drawable.board_bg_more_layer_bot : NONE_RES;
    }

    private boolean isQABoard(Article article) {
        return article.getBoard().isQABoard();
    }

    private boolean isMemoBoard(Article article) {
        return article.getBoard().isMemoBoard();
    }

    private boolean isEnableDelete(Article article) {
        // Owners and admins may delete; isMine and isAdmin both return false for a null article or
        // member.
        return isMine(article) || isAdmin(article);
    }

    private boolean isEnableEdit(Article article) {
        // Editing needs ownership and either a mobile-editable article or a memo board, and is
        // blocked on a QA board once replies exist. For example, a QA article with replycount 2
        // gets no edit row.
        return isMine(article) && (article.getMobileEditable() || article.getBoard().isMemoBoard()) && !hasQnaReply(article);
    }

    private boolean hasQnaReply(Article article) {
        return article.getBoard().isQABoard() && article.getReplycount() > 0;
    }

    private boolean isEnableReply(Article article) {
        // Replies need write permission and are refused on memo and album boards; on a QA board
        // the member RoleHelper.isOwner matches to the article's userid gets no answer row.
        return RoleHelper.isEnableWrite(article) && !article.getBoard().isMemoBoard() && !article.getBoard().isAlbumBoard()
                && !(article.getBoard().isQABoard() && RoleHelper.isOwner(article.getUserid(), article.getMember()));
    }

    private boolean isMine(Article article) {
        // Ownership needs a non-null article and member, article.isMine() and the role check
        // against ASSOCIATE_MEMBER_ROLE_CODE.
        return article != null && article.getMember() != null && article.isMine() && RoleHelper.hasRole(ASSOCIATE_MEMBER_ROLE_CODE, article.getMember().getRolecode());
    }

    private boolean isAdmin(Article article) {
        return article != null && article.getMember() != null ? article.getMember().isAdmin() : false;
    }

    /**
     * Does nothing when no content view exists yet or the id is not in it; otherwise the found
     * view is cast to ArticlePopUpMenuView, so the id must belong to a menu row.
     */
    public void setMoreMenuItemTitle(int viewId, String title) {
        if (getContentView() == null || getContentView().findViewById(viewId) == null) {
            return;
        }

        ArticlePopUpMenuView savedArticleButtonLayout = (ArticlePopUpMenuView) getContentView().findViewById(viewId);
        savedArticleButtonLayout.setButtonTitle(title);
    }

    /**
     * Must be called before show(), because createMenuItem copies the listener into each row as it
     * is built.
     */
    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
    }
}
