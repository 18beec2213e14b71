/*
 * Lists the entries of a comment's context menu; each has a group, an icon, a title, an alert flag
 * and a static predicate that decides whether it is offered. Builder gathers where the menu opens,
 * the comment, its article and board, and the viewing member. buildBottomSheetDialog then walks
 * the constants in declaration order and keeps each entry whose predicate passes. Opened from the
 * popular or search article view, reply, edit, spam, delete and view profile are all refused,
 * while copy, block and report still depend on their own checks. A tap dismisses the sheet before
 * the callback is told which entry was chosen.
 */
package net.daum.android.cafe.activity.comment;

import net.daum.android.cafe.R;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.Board;
import net.daum.android.cafe.model.Comment;
import net.daum.android.cafe.model.Member;
import net.daum.android.cafe.activity.comment.menu.CommentMenuOpenType;
import net.daum.android.cafe.util.RoleHelper;
import net.daum.android.cafe.util.CafeStringUtil;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import unnamed.MemberPermissionChecker;

/*
    Comment 의 Context Menu 를 관리
* */
public enum CommentMenu {
    REPLY(Group.DEFAULT, R.drawable.ico_48_reply, R.string.comment_menu_reply, CommentMenu::canReply),
    COPY(Group.DEFAULT, R.drawable.ico_48_copy, R.string.comment_menu_copy, CommentMenu::canCopy),
    EDIT(Group.DEFAULT, R.drawable.ico_48_write, R.string.comment_menu_edit, CommentMenu::canEdit),
    SPAM(Group.DEFAULT, R.drawable.ico_48_spam_r, R.string.comment_menu_spam, true, CommentMenu::canSpam),
    DELETE(Group.DEFAULT, R.drawable.ico_48_trash_r, R.string.delete, true, CommentMenu::canDelete),
    VIEW_PROFILE(Group.EXTENDED, R.drawable.ico_48_user, R.string.comment_menu_view_profile, CommentMenu::canViewProfile),
    BLOCK(Group.EXTENDED, R.drawable.ico_48_block, R.string.comment_menu_block, CommentMenu::canBlock),
    REPORT_SPAM(Group.EXTENDED, R.drawable.ico_48_redbell, R.string.report, CommentMenu::canReportSpam);
    /**
     * alert is true only for SPAM and DELETE; the four-argument constructor sets false for every
     * other entry.
     */
    final Group group;
    final int iconResId;
    final int titleResId;
    final boolean alert;
    final ActionChecker actionChecker;

    CommentMenu(Group group, int iconResId, int titleResId, ActionChecker actionChecker) {
        this(group, iconResId, titleResId, false, actionChecker);
    }

    CommentMenu(Group group, int iconResId, int titleResId, boolean alert, ActionChecker actionChecker) {
        this.group = group;
        this.iconResId = iconResId;
        this.titleResId = titleResId;
        this.alert = alert;
        this.actionChecker = actionChecker;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static boolean canBlock(CommentMenuOpenType type, Comment comment, Article article, Board board, Member member) {
        // Block is offered only when opened from an article view or a comment type; all the
        // remaining conditions must hold as well.
        boolean articleView = type.isArticleView() || type.isComment();
        return articleView &&
                !RoleHelper.isDeletedComment(comment) &&
                !RoleHelper.isOwner(comment.userid, member) &&
                RoleHelper.hasNormalMemberRole(member.getRolecode()) &&
                RoleHelper.hasRole(board.getReadPerm(), member.getRolecode()) &&
                comment.isBlockable(board.isAnonymous());
    }

    public static boolean canCopy(CommentMenuOpenType type, Comment comment, Article article, Board board, Member member) {
        // Copy depends only on the comment not being deleted; the other arguments are ignored.
        return !RoleHelper.isDeletedComment(comment);
    }

    public static boolean canDelete(CommentMenuOpenType type, Comment comment, Article article, Board board, Member member) {
        // Past the view and deletion checks, any one ground is enough: author, admin, delete
        // permission, or board admin on a board that is not a memo board.
        return !type.isPopular() &&
                !type.isSearchArticleView() &&
                !RoleHelper.isDeletedComment(comment) &&
                (RoleHelper.isOwner(comment.userid, member) ||
                        member.isAdmin() ||
                        MemberPermissionChecker.INSTANCE.hasDeletePerm(member) ||
                        (RoleHelper.isBoardAdmin(member, board) && !board.isMemoBoard()));
    }

    public static boolean canEdit(CommentMenuOpenType type, Comment comment, Article article, Board board, Member member) {
        // Only the comment's author may edit it, and only outside the popular and search views.
        return !type.isPopular() &&
                !type.isSearchArticleView() &&
                !RoleHelper.isDeletedComment(comment) &&
                RoleHelper.isOwner(comment.userid, member);
    }

    public static boolean canReply(CommentMenuOpenType type, Comment comment, Article article, Board board, Member member) {
        // All six conditions must hold: the viewer's role must satisfy the board's comment write
        // permission, and isEnableReplyRole and isEnableReplyComment must both pass.
        return !type.isPopular() &&
                !type.isSearchArticleView() &&
                !board.isMemoBoard() &&
                RoleHelper.hasRole(board.getShrtcmtwPerm(), member.getRolecode()) &&
                isEnableReplyRole(comment, article, board, member) &&
                isEnableReplyComment(board, comment);
    }

    public static boolean canReportSpam(CommentMenuOpenType type, Comment comment, Article article, Board board, Member member) {
        // On a non-memo board a logged-in non-author passes if any last condition holds: role code
        // "22", the popular or search view, or master membership. Opened from the popular view,
        // that is any logged-in member who did not write the comment.
        return !board.isMemoBoard() &&
                RoleHelper.isLoginUser(member) &&
                !RoleHelper.isOwner(comment.userid, member) &&
                (RoleHelper.hasRole("22", member.getRolecode()) ||
                        type.isPopular() ||
                        type.isSearchArticleView() ||
                        MemberPermissionChecker.INSTANCE.isMasterMember(member));
    }

    public static boolean canSpam(CommentMenuOpenType type, Comment comment, Article article, Board board, Member member) {
        // Unlike delete, spam has no deleted-comment check; it needs a non-author who is admin,
        // board admin or has modify or delete permission.
        return !type.isPopular() &&
                !type.isSearchArticleView() &&
                !RoleHelper.isOwner(comment.userid, member) &&
                (member.isAdmin() ||
                        RoleHelper.isBoardAdmin(member, board) ||
                        MemberPermissionChecker.INSTANCE.hasModifyOrDeletePerm(member));
    }

    /**
     * A master member with neither admin nor admin-view permission is refused even when every
     * other condition holds.
     */
    public static boolean canViewProfile(CommentMenuOpenType type, Comment comment, Article article, Board board, Member member) {
        // 인기글이나 검색 글보기가 아니고, 삭제되지 않은 댓글 && 익명 게시판이 아니고 && username 이 있음
        // && (마스터 회원은 admin or adminView 권한을 가진 경우에만 가능)
        return (!type.isPopular() && !type.isSearchArticleView()) &&
                !RoleHelper.isDeletedComment(comment) &&
                !board.isAnonymous() &&
                CafeStringUtil.isNotEmpty(comment.username) &&
                (!MemberPermissionChecker.INSTANCE.isMasterMember(member) ||
                        MemberPermissionChecker.INSTANCE.hasAdminOrAdminViewPerm(member));
    }

    private static boolean isEnableReplyComment(Board board, Comment comment) {
        // Root comments always pass.
        if (!comment.isReply()) { /* is Root comment == true */
            return true;
        }

        // A reply with an empty or missing username cannot be replied to.
        if (!CafeStringUtil.isNotEmpty(comment.username)) {
            return false;
        }
        /* 익명 게시판의 답글에는 답글을 달 수 없음 */
        return !board.isAnonymous();
    }

    private static boolean isEnableReplyRole(Comment comment, Article article, Board board, Member member) {
        // 비 노출 상태가 아니거나 (NORMAL)
        // 실명 댓글이거나 (username)
        // 댓글 작성자 본인
        // 글 작성자 본인
        // 또는 매니저 권한
        return (!comment.getHidden()) ||
                CafeStringUtil.isNotEmpty(comment.username) ||
                RoleHelper.isOwner(comment.userid, member) ||
                RoleHelper.isOwner(article.getUserid(), member) ||
                RoleHelper.isAdmin(member, board);
    }

    /**
     * DEFAULT holds the first five constants and EXTENDED the last three.
     */
    public enum Group {
        DEFAULT,
        EXTENDED,
    }

    /**
     * Whether a menu entry is offered for a comment, from where the menu is opened and who looks.
     */
    public interface ActionChecker {
        /**
         * Every predicate receives all five arguments, and some ignore most of them.
         */
        boolean check(CommentMenuOpenType type, Comment comment, Article article, Board board, Member member);
    }

    /**
     * Told which menu entry was chosen.
     */
    public interface Callback {
        void onClick(CommentMenu menu);
    }

    /**
     * Collects the comment, its article, board and the viewer, then builds the bottom sheet that
     * lists the entries whose checker allows them, in the order of the constants.
     */
    public static final class Builder {
        /**
         * Each field that the predicates dereference must be set before buildBottomSheetDialog;
         * canReply, for instance, calls board.isMemoBoard() and member.getRolecode().
         */
        private Comment comment;
        private Article article;
        private Board board;
        private Member member;
        /**
         * Without setOpenType or setForPopularArticle(true), the menu is checked as the plain
         * article view.
         */
        private CommentMenuOpenType openType = CommentMenuOpenType.ARTICLE_VIEW;
        private Callback callback;

        public Builder setComment(Comment comment) {
            this.comment = comment;
            return this;
        }

        public Builder setArticle(Article article) {
            this.article = article;
            return this;
        }

        public Builder setBoard(Board board) {
            this.board = board;
            return this;
        }

        public Builder setMember(Member member) {
            this.member = member;
            return this;
        }

        public Builder setOpenType(CommentMenuOpenType openType) {
            this.openType = openType;
            return this;
        }

        /**
         * The popular article view opens the menu as the popular one.
         */
        public Builder setForPopularArticle(boolean forPopularArticle) {
            // false leaves openType unchanged rather than resetting it, and whichever of this and
            // setOpenType is called last wins.
            if (forPopularArticle) {
                this.openType = CommentMenuOpenType.POPULAR_ARTICLE_VIEW;
            }
            return this;
        }

        public Builder setCallback(Callback callback) {
            this.callback = callback;
            return this;
        }

        public BottomSheetDialog buildBottomSheetDialog(Context context) {
            BottomSheetDialog dialog = new BottomSheetDialog(context);
            LinearLayout list = new LinearLayout(context);
            list.setOrientation(LinearLayout.VERTICAL);
            // Converts 16dp to pixels; at density 2.0 this gives 32 for both padding and icon gap.
            int padding = Math.round(16 * context.getResources().getDisplayMetrics().density);
            for (CommentMenu menu : values()) {
                // Every constant's predicate runs on each build, so values are read fresh from the
                // builder fields at that moment.
                if (!menu.actionChecker.check(openType, comment, article, board, member)) {
                    continue;
                }
                TextView item = new TextView(context);
                item.setText(menu.titleResId);
                item.setCompoundDrawablesRelativeWithIntrinsicBounds(menu.iconResId, 0, 0, 0);
                item.setCompoundDrawablePadding(padding);
                item.setGravity(Gravity.CENTER_VERTICAL);
                item.setPadding(padding, padding, padding, padding);
                item.setOnClickListener((View v) -> {
                    // The sheet closes before the callback runs; with no callback, a tap only
                    // closes it.
                    dialog.dismiss();
                    if (callback != null) {
                        callback.onClick(menu);
                    }
                });
                list.addView(item);
            }
            // If no predicate passes, the sheet is still built, with an empty list.
            dialog.setContentView(list);
            return dialog;
        }
    }
}
