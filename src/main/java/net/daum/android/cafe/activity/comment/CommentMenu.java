package net.daum.android.cafe.activity.comment;

import net.daum.android.cafe.R;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.Board;
import net.daum.android.cafe.model.Comment;
import net.daum.android.cafe.model.Member;
import net.daum.android.cafe.util.MemberPermissionHelper;
import net.daum.android.cafe.util.PermissionUtil;
import net.daum.android.cafe.util.StringTemplateUtil;

/*
    Comment 의 Context Menu 를 관리
* */
public enum CommentMenu {
    /**
     * Order of constants is the order menu items are listed in; the boolean argument marks entries
     * shown as alerts.
     */
    REPLY(Group.DEFAULT, R.drawable.ico_48_reply, R.string.comment_menu_reply, CommentMenu::canReply),
    COPY(Group.DEFAULT, R.drawable.ico_48_copy, R.string.comment_menu_copy, CommentMenu::canCopy),
    EDIT(Group.DEFAULT, R.drawable.ico_48_write, R.string.comment_menu_edit, CommentMenu::canEdit),
    SPAM(Group.DEFAULT, R.drawable.ico_48_spam_r, R.string.comment_menu_spam, true, CommentMenu::canSpam),
    DELETE(Group.DEFAULT, R.drawable.ico_48_trash_r, R.string.delete, true, CommentMenu::canDelete),
    VIEW_PROFILE(Group.EXTENDED, R.drawable.ico_48_user, R.string.comment_menu_view_profile, CommentMenu::canViewProfile),
    BLOCK(Group.EXTENDED, R.drawable.ico_48_block, R.string.comment_menu_block, CommentMenu::canBlock),
    REPORT_SPAM(Group.EXTENDED, R.drawable.ico_48_redbell, R.string.report, CommentMenu::canReportSpam);
    final Group group;
    final int iconResId;
    final int titleResId;
    final boolean alert;
    final CommentMenuActionChecker actionChecker;

    CommentMenu(Group group, int iconResId, int titleResId, CommentMenuActionChecker actionChecker) {
        this(group, iconResId, titleResId, false, actionChecker);
    }

    CommentMenu(Group group, int iconResId, int titleResId, boolean alert, CommentMenuActionChecker actionChecker) {
        this.group = group;
        this.iconResId = iconResId;
        this.titleResId = titleResId;
        this.alert = alert;
        this.actionChecker = actionChecker;
    }

    public static SimpleLoginAdapter builder() {
        return new SimpleLoginAdapter();
    }

    public static boolean canBlock(CommentMenuOpenType type, Comment comment, Article article, Board board, Member member) {
        // Blocking is offered only in article view or comment screens.
        boolean articleView = type.isArticleView() || type.isComment();
        return articleView &&
                !PermissionUtil.isDeletedComment(comment) &&
                !PermissionUtil.isOwner(comment.getUserid(), member) &&
                PermissionUtil.isMember(member.getRolecode()) &&
                PermissionUtil.hasRole(board.getReadPerm(), member.getRolecode()) &&
                comment.isBlockable(board.isAnonymous());
    }

    public static boolean canCopy(CommentMenuOpenType type, Comment comment, Article article, Board board, Member member) {
        return !PermissionUtil.isDeletedComment(comment);
    }

    /**
     * Delete and edit are never offered from popular or search article views.
     */
    public static boolean canDelete(CommentMenuOpenType type, Comment comment, Article article, Board board, Member member) {
        return !type.isPopular() &&
                !type.isSearchArticleView() &&
                !PermissionUtil.isDeletedComment(comment) &&
                (PermissionUtil.isOwner(comment.getUserid(), member) ||
                        member.isAdmin() ||
                        MemberPermissionHelper.INSTANCE.hasDeletePerm(member) ||
                        (PermissionUtil.isBoardAdmin(member, board) && !board.isMemoBoard()));
    }

    public static boolean canEdit(CommentMenuOpenType type, Comment comment, Article article, Board board, Member member) {
        return !type.isPopular() &&
                !type.isSearchArticleView() &&
                !PermissionUtil.isDeletedComment(comment) &&
                PermissionUtil.isOwner(comment.getUserid(), member);
    }

    public static boolean canReply(CommentMenuOpenType type, Comment comment, Article article, Board board, Member member) {
        return !type.isPopular() &&
                !type.isSearchArticleView() &&
                !board.isMemoBoard() &&
                PermissionUtil.hasRole(board.getShrtcmtwPerm(), member.getRolecode()) &&
                isEnableReplyRole(comment, article, board, member) &&
                isEnableReplyComment(board, comment);
    }

    public static boolean canReportSpam(CommentMenuOpenType type, Comment comment, Article article, Board board, Member member) {
        // Owners cannot report their own comment; others need role "22", a popular or search view,
        // or master-member status.
        return !board.isMemoBoard() &&
                PermissionUtil.isLoginUser(member) &&
                !PermissionUtil.isOwner(comment.getUserid(), member) &&
                (PermissionUtil.hasRole("22", member.getRolecode()) ||
                        type.isPopular() ||
                        type.isSearchArticleView() ||
                        MemberPermissionHelper.INSTANCE.isMasterMember(member));
    }

    public static boolean canSpam(CommentMenuOpenType type, Comment comment, Article article, Board board, Member member) {
        // Spam is withheld from the author so nobody marks their own comment.
        return !type.isPopular() &&
                !type.isSearchArticleView() &&
                !PermissionUtil.isOwner(comment.getUserid(), member) &&
                (member.isAdmin() ||
                        PermissionUtil.isBoardAdmin(member, board) ||
                        MemberPermissionHelper.INSTANCE.hasModifyOrDeletePerm(member));
    }

    public static boolean canViewProfile(CommentMenuOpenType type, Comment comment, Article article, Board board, Member member) {
        // 인기글이나 검색 글보기가 아니고, 삭제되지 않은 댓글 && 익명 게시판이 아니고 && username 이 있음
        // && (마스터 회원은 admin or adminView 권한을 가진 경우에만 가능)
        return (!type.isPopular() && !type.isSearchArticleView()) &&
                !PermissionUtil.isDeletedComment(comment) &&
                !board.isAnonymous() &&
                StringTemplateUtil.isNotEmpty(comment.getUsername()) &&
                (!MemberPermissionHelper.INSTANCE.isMasterMember(member) ||
                        MemberPermissionHelper.INSTANCE.hasAdminOrAdminViewPerm(member));
    }

    private static boolean isEnableReplyComment(Board board, Comment comment) {
        // Root comments can always be replied to as far as this check goes; only replies get the
        // username and anonymity checks.
        if (!comment.isReply()) { /* is Root comment == true */
            return true;
        }

        // A reply without a username cannot be replied to.
        if (!StringTemplateUtil.isNotEmpty(comment.getUsername())) {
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
        return (!comment.isHidden()) ||
                StringTemplateUtil.isNotEmpty(comment.getUsername()) ||
                PermissionUtil.isOwner(comment.getUserid(), member) ||
                PermissionUtil.isOwner(article.getUserid(), member) ||
                PermissionUtil.isAdmin(member, board);
    }

    public enum Group {
        DEFAULT,
        EXTENDED,
    }
}
