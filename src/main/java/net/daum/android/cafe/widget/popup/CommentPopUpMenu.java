/*
 * Builds a centred, full-screen popup of actions for one comment. Builder collects the board,
 * comment, member, article owner id, a click listener and a popular-article flag. create() makes a
 * CommentPopUpMenu_, inflates the layout and shows or hides each predefined button by permission
 * checks, then adds a button for each URL found in the comment text. Most visible buttons run the
 * shared listener and then dismiss the popup. Callers call show() on the result.
 */
package net.daum.android.cafe.widget.popup;

import android.content.Context;
import androidx.core.content.ContextCompat;
import android.text.Html;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.googlecode.androidannotations.annotations.EBean;
import com.googlecode.androidannotations.annotations.res.ColorRes;

import java.util.ArrayList;

import net.daum.android.cafe.R;
import net.daum.android.cafe.model.Board;
import net.daum.android.cafe.model.Comment;
import net.daum.android.cafe.model.Member;
import net.daum.android.cafe.util.BoardTypeUtils;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.DeviceSize;
import net.daum.android.cafe.util.RoleHelper;
import net.daum.android.cafe.util.UIUtil;

@EBean
public class CommentPopUpMenu extends PopupWindow {

    /**
     * This and the other colour fields are filled by CommentPopUpMenu_.init_, not by the
     * constructor here; a plain CommentPopUpMenu leaves them 0.
     */
    @ColorRes(R.color.common_text_highlight)
    int urlColor;

    @ColorRes(android.R.color.transparent)
    int transparent;

    @ColorRes(R.color.text_dark_gray_03)
    int linkColor;

    @ColorRes(R.color.text_black_01)
    int textColor;

    public static final String ASSOCIATE_MEMBER_ROLE_CODE = "22";
    /**
     * Set as the tag of every URL button built by creatreUrlButton, all of which share the same
     * click listener.
     */
    public static final String COMMENT_LINK_TAG = "commentLink";
    private Context context;

    /**
     * Unlike the article menu, outside touches are enabled here.
     */
    public CommentPopUpMenu(Context context) {
        super(context);
        this.context = context;

        setOutsideTouchable(true);
        setBackgroundDrawable(ContextCompat.getDrawable(context, android.R.color.transparent));
    }

    /**
     * Expects the content view to have been set by Builder.create; the popup is then resized to
     * the full device width and height.
     */
    public void show() {
        showAtLocation(getContentView(), Gravity.CENTER, 0, 0);
        update(getDeviceSize().getWidth(), getDeviceSize().getHeight());
    }

    private DeviceSize getDeviceSize() {
        return UIUtil.getDeviceSize(context);
    }

    /**
     * The comment's HTML is reduced to plain text before URLs are extracted, so markup is not
     * matched. Each URL adds a button and then a divider, so two URLs add four children, with a
     * divider after the last button too. The container is made visible only when at least one URL
     * was found; otherwise it keeps its inflated visibility.
     */
    private void initViewLinkButton(View contentView, Comment comment, final View.OnClickListener clickListener) {
        LinearLayout linearLayout = (LinearLayout) contentView.findViewById(R.id.popup_menu_comment_layout_link);
        ArrayList<String> urls = CafeStringUtil.getUrls(Html.fromHtml(comment.getContent()).toString());
        int len = urls.size();
        for (int i = 0; i < len; i++) {
            linearLayout.addView(creatreUrlButton(urls.get(i), clickListener));
            linearLayout.addView(createUrlButtonDivider());
        }
        if (len > 0) {
            linearLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sizes come from dp values through getPx; setAllCaps(false) keeps the URL's original case on
     * the label.
     */
    private Button creatreUrlButton(final String url, final View.OnClickListener clickListener) {
        Button button = new Button(context);
        button.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        button.setMinimumHeight(getPx(43.33f));
        button.setCompoundDrawablesWithIntrinsicBounds(R.drawable.board_ico_popup_link, 0, 0, 0);
        button.setCompoundDrawablePadding(getPx(8.0f));
        button.setText(url);
        button.setAllCaps(false);
        button.setTextColor(urlColor);
        button.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        button.setPadding(getPx(12.0f), 0, 0, 0);
        button.setBackgroundColor(transparent);
        // The caller's listener runs first with this button as the view, then the popup closes.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onClick(v);
                dismiss();
            }
        });
        button.setTag(COMMENT_LINK_TAG);
        return button;
    }

    private View createUrlButtonDivider() {
        View v = new View(context);
        // One pixel high, with a 1 dp margin on each side.
        LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
        p.leftMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, context.getResources().getDisplayMetrics());
        p.rightMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, context.getResources().getDisplayMetrics());
        v.setLayoutParams(p);
        v.setBackgroundColor(0xFFD4D4D4);
        return v;
    }

    /**
     * Shows or hides a predefined button. A visible button with a listener runs it and then
     * dismisses; with a null listener it keeps whatever click handling the layout gave it. The
     * "_bottom" buttons receive null, so they follow their partner's visibility but get no
     * listener here.
     */
    private void initView(View button, boolean isShow, final View.OnClickListener onClickListener) {
        if (isShow) {
            button.setVisibility(View.VISIBLE);
            if (onClickListener != null) {
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onClickListener.onClick(v);
                        dismiss();
                    }
                });
            }
        } else {
            button.setVisibility(View.GONE);
        }
    }

    private int getPx(float dip) {
        return UIUtil.convertDipToPx(context, dip);
    }

    /**
     * Fields left unset stay null or false; most checks dereference board and comment, so both
     * must be set before create().
     */
    public static class Builder {

        Board board;
        Comment comment;
        Member member;
        String articleOwnerId;
        View.OnClickListener onClickListener;
        boolean isPopularArticle;

        public Builder setBoard(Board board) {
            this.board = board;
            return this;
        }

        public Builder setComment(Comment comment) {
            this.comment = comment;
            return this;
        }

        public Builder setMember(Member member) {
            this.member = member;
            return this;
        }

        public Builder setPopularArticle(boolean popularArticle) {
            isPopularArticle = popularArticle;
            return this;
        }

        public Builder setArticleOwnerId(String articleOwnerId) {
            this.articleOwnerId = articleOwnerId;
            return this;
        }

        public Builder setOnClickListener(View.OnClickListener onClickListener) {
            this.onClickListener = onClickListener;
            return this;
        }

        /**
         * The reply button needs comment-write permission, a board that is not a memo board, a
         * comment that is not an anonymous reply, and one of the roles in isEnableReplyRole. For
         * example, a reply on an anonymous board fails, since isAnonymousComment and isReply are
         * both true.
         */
        private boolean isShowReplyVButton(Board board, Comment comment, Member member, String articleOwnerId) {
            return hasWriteCommentRole(board, member) && !isMemo(board) && isEnableReplyComment(board, comment)
                    && isEnableReplyRole(board, comment, member, articleOwnerId);
        }

        private boolean isEnableReplyComment(Board board, Comment comment) {
            return !(isAnonymousComment(board, comment) && isReply(comment));
        }

        private boolean isAnonymousComment(Board board, Comment comment) {
            // On Qna boards only an empty username makes a comment anonymous; on other boards an
            // anonymous board is enough as well.
            return BoardTypeUtils.isQna(board.getBoardType()) ? CafeStringUtil.isEmpty(comment.username) : isAnonymous(board) || CafeStringUtil.isEmpty(comment.username);
        }

        private boolean isEnableReplyRole(Board board, Comment comment, Member member, String articleOwnerId) {
            // Any one condition allows a reply. A hidden comment with an empty username is refused
            // unless the member owns the comment or the article or RoleHelper.isAdmin accepts the
            // member for this board.
            return isNotHidden(comment)
                    || isCommentOwner(comment, member)
                    || isArticleOwner(articleOwnerId, member)
                    || isAdminAndBoardAdmin(board, member)
                    || isNotEmptyUserName(comment);
        }

        private boolean isDeletedComment(Comment comment) {
            return RoleHelper.isDeletedComment(comment);
        }

        private boolean isShowProfileButton(Board board, Comment comment) {
            return !isDeletedComment(comment) && !isAnonymous(board) && isNotEmptyUserName(comment);
        }

        private boolean isShowEditButton(Comment comment, Member member) {
            return !isDeletedComment(comment) && isCommentOwner(comment, member);
        }

        private boolean isShowDeleteButton(Board board, Comment comment, Member member) {
            // Deleted comments never get delete; otherwise the owner, a member-level admin, or a
            // board admin on a board that is not a memo board may delete.
            return !isDeletedComment(comment)
                    && (isCommentOwner(comment, member) || isAdmin(member) || isBoardAdminWithNotMemoBoard(board, member));
        }

        private boolean isShowSendSpamButton(Board board, Comment comment, Member member) {
            // Needs a member who does not own the comment, and either the associate role or a
            // popular article; deletion is not checked here.
            return member != null && !isCommentOwner(comment, member) && (RoleHelper.hasRole(ASSOCIATE_MEMBER_ROLE_CODE, member.getRolecode()) || isPopularArticle);
        }

        private boolean isNotEmptyUserName(Comment comment) {
            return CafeStringUtil.isNotEmpty(comment.username);
        }

        private boolean isAdminAndBoardAdmin(Board board, Member member) {
            return RoleHelper.isAdmin(member, board);
        }

        private boolean isAdmin(Member member) {
            // A null member is never an admin, so the delete check tolerates anonymous viewers.
            return member == null ? false : member.isAdmin();
        }

        private boolean isBoardAdminWithNotMemoBoard(Board board, Member member) {
            return RoleHelper.isBoardAdmin(member, board) && !isMemo(board);
        }

        private boolean isArticleOwner(String articleOwnerId, Member member) {
            return RoleHelper.isOwner(articleOwnerId, member);
        }

        private boolean isCommentOwner(Comment comment, Member member) {
            return RoleHelper.isOwner(comment.userid, member);
        }

        private boolean isNotHidden(Comment comment) {
            return !comment.getHidden();
        }

        private boolean isAnonymous(Board board) {
            return board.isAnonymous();
        }

        private boolean isReply(Comment comment) {
            return comment.isReply();
        }

        private boolean isMemo(Board board) {
            return board.isMemoBoard();
        }

        private boolean hasWriteCommentRole(Board board, Member member) {
            // The board's comment-write permission code is matched against the member's role code;
            // a null member gives false.
            return member == null ? false : RoleHelper.hasRole(board.getShrtcmtwPerm(), member.getRolecode());
        }

        View createMenuLayout(Context context, CommentPopUpMenu popUpMenu) {
            // View.inflate attaches the layout to the new FrameLayout and returns that
            // FrameLayout, so the listener set next handles taps on this wrapper without
            // dismissing.
            View view = View.inflate(context, R.layout.popup_menu_comment, new FrameLayout(context));
            view.setOnClickListener(onClickListener);

            // Popular articles take a shorter path that configures only copy, links, report and
            // cancel; other buttons keep their inflated state.
            if (isPopularArticle) {
                return createPopularArticleCommentMenuLayout(view, popUpMenu);
            }

            popUpMenu.initView(view.findViewById(R.id.popup_menu_comment_button_reply), isShowReplyVButton(board, comment, member, articleOwnerId), onClickListener);
            popUpMenu.initView(view.findViewById(R.id.popup_menu_comment_button_reply_bottom), isShowReplyVButton(board, comment, member, articleOwnerId), null);
            popUpMenu.initView(view.findViewById(R.id.popup_menu_comment_button_copy), !isDeletedComment(comment), onClickListener);
            popUpMenu.initView(view.findViewById(R.id.popup_menu_comment_button_copy_bottom), !isDeletedComment(comment), null);
            popUpMenu.initView(view.findViewById(R.id.popup_menu_comment_button_profile), isShowProfileButton(board, comment), onClickListener);
            popUpMenu.initView(view.findViewById(R.id.popup_menu_comment_button_profile_bottom), isShowProfileButton(board, comment), null);
            popUpMenu.initViewLinkButton(view, comment, onClickListener);
            popUpMenu.initView(view.findViewById(R.id.popup_menu_comment_button_edit), isShowEditButton(comment, member), onClickListener);
            popUpMenu.initView(view.findViewById(R.id.popup_menu_comment_button_edit_bottom), isShowEditButton(comment, member), null);
            popUpMenu.initView(view.findViewById(R.id.popup_menu_comment_button_delete), isShowDeleteButton(board, comment, member), onClickListener);
            popUpMenu.initView(view.findViewById(R.id.popup_menu_comment_button_delete_bottom), isShowDeleteButton(board, comment, member), null);
            popUpMenu.initView(view.findViewById(R.id.popup_menu_comment_button_send_spam), isShowSendSpamButton(board, comment, member), onClickListener);
            // Cancel is always shown and, like the others, runs the listener before dismissing.
            popUpMenu.initView(view.findViewById(R.id.popup_menu_comment_button_cancel), true, onClickListener);

            return view;
        }

        private View createPopularArticleCommentMenuLayout(View view, CommentPopUpMenu popUpMenu) {
            popUpMenu.initView(view.findViewById(R.id.popup_menu_comment_button_copy), !isDeletedComment(comment), onClickListener);
            popUpMenu.initView(view.findViewById(R.id.popup_menu_comment_button_copy_bottom), !isDeletedComment(comment), null);
            popUpMenu.initViewLinkButton(view, comment, onClickListener);
            popUpMenu.initView(view.findViewById(R.id.popup_menu_comment_button_send_spam), isShowSendSpamButton(board, comment, member), onClickListener);
            popUpMenu.initView(view.findViewById(R.id.popup_menu_comment_button_cancel), true, onClickListener);
            return view;
        }

        /**
         * CommentPopUpMenu_ is used so the colour fields are loaded before createMenuLayout builds
         * URL buttons with them; the result is not shown until show() is called.
         */
        public CommentPopUpMenu create(Context context) {
            CommentPopUpMenu commentPopUpMenu = CommentPopUpMenu_.getInstance_(context);
            commentPopUpMenu.setContentView(createMenuLayout(context, commentPopUpMenu));
            return commentPopUpMenu;
        }
    }
}
