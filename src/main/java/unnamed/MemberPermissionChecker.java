/*
 * Answers permission questions about a Member by reading flags on its MasterMember, and a member
 * with no MasterMember has none of the permissions. Most checks throw NullPointerException for a
 * null member through getClass. hasModifyOrDeletePerm and hasReadPerm return false for a null
 * member instead.
 */
package unnamed;

import net.daum.android.cafe.model.MasterMember;
import net.daum.android.cafe.model.Member;

public final class MemberPermissionChecker {
    public static final MemberPermissionChecker INSTANCE = new MemberPermissionChecker();
    public static final int $stable = 0;

    public final boolean hasAdminOrAdminViewPerm(Member member) {
        MasterMember masterMember;
        member.getClass();
        masterMember = member.getMasterMember();
        if (masterMember != null) {
            // Admin-view is tested first, so isAdmin is read only when admin-view is false.
            return masterMember.isAdminView() || masterMember.isAdmin();
        }
        return false;
    }

    public final boolean hasModifyOrDeletePerm(Member member) {
        MasterMember masterMember;
        // The assignment inside the condition lets one test cover both a null member and a missing
        // MasterMember.
        if (member == null || (masterMember = member.getMasterMember()) == null) {
            return false;
        }
        return masterMember.isDelete() || masterMember.isModify();
    }

    public final boolean hasAdminPerm(Member member) {
        member.getClass();
        MasterMember masterMember = member.getMasterMember();
        if (masterMember != null) {
            return masterMember.isAdmin();
        }
        return false;
    }

    public final boolean hasAdminViewPerm(Member member) {
        member.getClass();
        MasterMember masterMember = member.getMasterMember();
        if (masterMember != null) {
            return masterMember.isAdminView();
        }
        return false;
    }

    public final boolean hasDeletePerm(Member member) {
        member.getClass();
        MasterMember masterMember = member.getMasterMember();
        if (masterMember != null) {
            return masterMember.isDelete();
        }
        return false;
    }

    public final boolean hasModifyPerm(Member member) {
        member.getClass();
        MasterMember masterMember = member.getMasterMember();
        if (masterMember != null) {
            return masterMember.isModify();
        }
        return false;
    }

    public final boolean hasReadPerm(Member member) {
        MasterMember masterMember;
        // True only when the member and its MasterMember both exist and isRead is set.
        return (member == null || (masterMember = member.getMasterMember()) == null || !masterMember.isRead()) ? false : true;
    }

    public final boolean isMasterMember(Member member) {
        member.getClass();
        return member.getMasterMember() != null;
    }

    public final boolean isMasterMemberWithoutReadPerm(Member member) {
        member.getClass();
        // Example: a MasterMember with isRead false gives true. A member without a MasterMember
        // gives false, since isMasterMember fails first.
        return isMasterMember(member) && !INSTANCE.hasReadPerm(member);
    }
}
