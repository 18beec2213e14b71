/*
 * Makes permission decisions from role codes held as numeric strings. A permission is granted when
 * the required level is less than or equal to the member's level, so higher codes carry more
 * rights. Those comparisons are combined with admin flags, board ownership, and deleted or hidden
 * state to decide read messages, writing, commenting and comment menus.
 */
package net.daum.android.cafe.util;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;

import java.util.List;

import net.daum.android.cafe.R;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.Board;
import net.daum.android.cafe.model.CafeInfo;
import net.daum.android.cafe.model.Comment;
import net.daum.android.cafe.model.Member;
import net.daum.android.cafe.model.Rolecode;

public class RoleHelper {
    /**
     * Numeric role levels on a single scale, where a higher level means more rights: 5 < 25 < 28 <
     * 31 < 32.
     */
    public static final int ASSOCIATE_MEMBER = 5;
    public static final int BOARD_ADMIN = 31;
    public static final int ADMIN = 32;
    public static final int SUPERIOR_MEMBER = 28;
    public static final int NORMAL_MEMBER = 25;

    /**
     * Builds a custom message when the cafe, board and member are all present and the member lacks
     * the board's comment-write level. It fills the template string id with the member's role name
     * and the name of the board's read level; every other case yields the generic no-permission
     * alert.
     */
    public static Spanned getReadNoPermString(Context context, CafeInfo cafeInfo, Board board, Member member, int id) {
        if (cafeInfo != null && board != null && member != null && !hasRole(board.getShrtcmtwPerm(), member.getRolecode())) {
            return getNoPermSpanned(context, cafeInfo, member.getRolecode(), board.getReadPerm(), context.getString(id));
        } else {
            return Html.fromHtml(context.getString(R.string.alert_no_perm));
        }
    }

    private static Spanned getNoPermSpanned(Context context, CafeInfo cafeInfo, String myRolecode, String readPerm, String stringText) {
        // Falls back to the generic alert when either code is null or either code has no custom
        // name in the cafe's role list.
        if (myRolecode != null && readPerm != null) {
            String myCustomRoleName = getCustomRoleName(cafeInfo, myRolecode);
            String boardCustomRoleName = getCustomRoleName(cafeInfo, readPerm);
            if (myCustomRoleName != null && boardCustomRoleName != null) {
                return CafeStringUtil.getTemplateMessage(stringText, myCustomRoleName, boardCustomRoleName);
            }
        }

        return Html.fromHtml(context.getString(R.string.alert_no_perm));
    }

    /**
     * For example, perm "25" with role "28" gives true, while perm "32" with role "31" gives
     * false. A null or non-numeric value in either argument throws inside the try block and yields
     * false.
     */
    public static boolean hasRole(String perm, String role) {
        boolean result = false;

        try {
            if (Integer.parseInt(perm) <= Integer.parseInt(role)) {
                result = true;
            }
        } catch (Exception e) {
        }
        return result;
    }

    public static boolean hasReadRole(String perm, String role) {
        // The check is enforced only when perm is at least SUPERIOR_MEMBER (28). A lower or
        // unparsable perm always allows reading, so perm "25" with role "5" gives true, while perm
        // "30" with role "28" gives false.
        if (isMoreSuperiorMemberRole(perm)) {
            return hasRole(perm, role);
        }
        return true;
    }

    /**
     * Returns the custom name of the first entry whose code matches, or null when there is no role
     * info, no list, or no match. rolecode must be non-null whenever the list has entries.
     */
    public static String getCustomRoleName(CafeInfo cafeInfo, String rolecode) {
        if (cafeInfo.getCafeRoleInfo() != null) {
            List<Rolecode> rolecodes = cafeInfo.getCafeRoleInfo().getRolecode();
            if (rolecodes != null) {
                for (Rolecode rolecodeItem : rolecodes) {
                    if (rolecode.equals(rolecodeItem.getCode())) {
                        return rolecodeItem.getCustomName();
                    }
                }
            }
        }

        return null;
    }

    /**
     * Needs the comment-write level, checked against the article's member. A hidden article is
     * further limited to a site admin (from the member argument), the board admin, or its author.
     */
    public static boolean isEnableWriteComment(Article article, Member member) {
        boolean hasShrtcmtPerm = RoleHelper.hasRole(article.getBoard().getShrtcmtwPerm(), article.getMember().getRolecode());
        boolean ishidden = article.getHidden();
        boolean isAdmin = member.isAdmin();
        boolean isBoardAdmin = RoleHelper.isBoardAdmin(article.getMember(), article.getBoard());
        boolean isSelfWriting = RoleHelper.isOwner(article.getUserid(), article.getMember());

        return hasShrtcmtPerm && (!ishidden || isAdmin || isBoardAdmin || isSelfWriting);
    }

    public static boolean isEnableShowCommentMenu(Article article, Comment comment) {
        boolean isDeleted = isDeletedComment(comment);
        boolean isHidden = isHiddenComment(comment);

        // Both overloads reduce their inputs to the five flags taken by the last
        // isEnableShowCommentMenu.
        return isEnableShowCommentMenu(!isDeleted, !isHidden,
            isMyComment(comment, article.getMember()), article.isMine(), RoleHelper.isAdmin(article.getMember(), article.getBoard()));
    }

    public static boolean isEnableShowCommentMenu(Board board, Comment comment, Member member, String articleOwnerId) {
        boolean isDeleted = isDeletedComment(comment);
        boolean isHidden = isHiddenComment(comment);

        return isEnableShowCommentMenu(!isDeleted, !isHidden,
            isMyComment(comment, member), RoleHelper.isOwner(articleOwnerId, member), RoleHelper.isAdmin(member, board));
    }

    public static boolean isDeletedComment(Comment comment) {
        // A username of "-" also counts as deleted, even when the deleted flag is false.
        return comment.isDeleted() || "-".equals(comment.username);
    }

    private static boolean isHiddenComment(Comment comment) {
        // A hidden flag only counts as hidden when the username is empty.
        return comment.getHidden() && CafeStringUtil.isEmpty(comment.username);
    }

    public static boolean isGuest(Member member) {
        if (member == null) {
            return false;
        }

        try {
            // Only the exact code 5 is a guest; a null or non-numeric code gives false.
            return Integer.parseInt(member.getRolecode()) == ASSOCIATE_MEMBER;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static boolean isAdmin(Member member, Board board) {
        if (member == null) {
            return false;
        }

        return member.isAdmin() || isBoardAdmin(member, board);
    }

    public static boolean hasNormalMemberRole(String rolecode) {
        return hasRole(String.valueOf(NORMAL_MEMBER), rolecode);
    }

    public static boolean hasBoardAdminRole(String rolecode) {
        return hasRole(String.valueOf(BOARD_ADMIN), rolecode);
    }

    public static boolean isBoardAdmin(Member member, Board board) {
        if (member == null) {
            return false;
        }

        // Requires level 31 or higher and that the member's userid equals the board's userid;
        // board and its userid must be non-null.
        return hasBoardAdminRole(member.getRolecode()) && isOwner(board.getUserid(), member);
    }

    public static boolean isMoreSuperiorMemberRole(String perm) {
        // True when perm is 28 or higher.
        return hasRole(String.valueOf(SUPERIOR_MEMBER), perm);
    }

    private static boolean isMyComment(Comment comment, Member member) {
        // A member with an empty userid never matches, even when the comment's userid is empty as
        // well.
        return member != null && !CafeStringUtil.isEmpty(member.getUserid()) && member.getUserid().equals(comment.userid);
    }

    public static boolean isOwner(final String articleUserid, Member member) {
        if (member == null) {
            return false;
        }
        // articleUserid must be non-null, or equals would be called on null.
        return articleUserid.equals(member.getUserid());
    }

    public static boolean hasWriteCommentRole(Board board, Member member) {
        return RoleHelper.hasRole(board.getShrtcmtwPerm(), member.getRolecode());
    }

    /**
     * The checks run in order, and the first failing one returns false: missing board or member,
     * the two "U"-board restrictions, missing cafe info, then the board's write level.
     */
    public static boolean isEnableWrite(Article article) {
        if (article != null) {
            if (article.getBoard() == null || article.getMember() == null) {
                return false;
            }
            // On "U" boards, a non-admin member whose userid equals the article's userid cannot
            // write.
            if ("U".equals(article.getBoard().getBoardType()) && !article.getMember().isAdmin() && article.getMember().getUserid().equals(article.getUserid())) {
                return false;
            }

            // On "U" boards, 50 or more replies blocks writing; 49 still allows it.
            if ("U".equals(article.getBoard().getBoardType()) && article.getReplycount() > 49) {
                return false;
            }

            CafeInfo cafeInfo = article.getCafeInfo();
            Board board = article.getBoard();
            Member member = article.getMember();
            if (cafeInfo == null || board == null || member == null) {
                return false;
            }

            if (!hasRole(board.getWritePerm(), member.getRolecode())) {
                return false;
            } else {
                return true;
            }
        }

        return false;
    }

    public static boolean isChangeableRoleCode(String rolecode) {
        boolean result;
        try {
            // Only codes strictly between ASSOCIATE_MEMBER and BOARD_ADMIN can be changed, so 6
            // through 30.
            result = Integer.parseInt(rolecode) > ASSOCIATE_MEMBER && Integer.parseInt(rolecode) < BOARD_ADMIN;
        } catch (NumberFormatException e) {
            return false;
        }
        return result;
    }

    public static boolean checkReadPermissionLevel(Board board, int level) {
        boolean result = false;

        try {
            // True when the board's read level is at or below level; a null board read level or
            // unparsable text yields false.
            if (Integer.parseInt(board.getReadPerm()) <= level) {
                result = true;
            }
        } catch (Exception e) {
        }

        return result;
    }

    /**
     * True when the board's read permission lies between minLevel and maxLevel, both included
     * (e.g. 22 to 31: readable by 31 and not by 21).
     */
    public static boolean checkReadPermissionLevel(Board board, int minLevel, int maxLevel) {
        return checkReadPermissionLevel(board, maxLevel) && !checkReadPermissionLevel(board, minLevel - 1);
    }

    public static boolean isLoginUser(final Member member) {
        // member must be non-null.
        return CafeStringUtil.isNotEmpty(member.getUserid());
    }

    public static boolean isEnableShowCommentMenu(boolean isNotDeleted, boolean isNotHidden, boolean isMyComment, boolean isYourArticle, boolean isAdmin) {
        // A deleted comment never shows the menu; otherwise any one of the four remaining flags is
        // enough.
        if (isNotDeleted)
            return isNotHidden || isMyComment || isYourArticle || isAdmin;
        else
            return false;
    }
}
