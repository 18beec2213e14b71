/*
 * Turns cafe role codes into permission checks and permission-denied text. Role codes are compared
 * as integers, and display names come from the cafe's role code list. When either code is missing
 * or not found in that list, a fixed fallback text is returned instead of the filled-in template.
 */
package net.daum.android.cafe.legacychat.helper;

import android.text.Html;
import android.text.Spanned;

import java.util.List;

import net.daum.android.cafe.model.Rolecode;
import net.daum.android.cafe.model.cafe.CafeInfo;
import net.daum.android.cafe.util.CafeStringUtil;

public class ChatRoleHelper {

    /**
     * Fills errMsg with the current role's name first and the required role's name second. The
     * fallback text is used when either code is null or has no entry in the cafe's list.
     */
    public static Spanned getNoPermSpanned(CafeInfo cafeInfo, String role, String required, String errMsg) {
        if (role == null || required == null) {
            return Html.fromHtml("\uad8c\ud55c\uc774 \uc5c6\uc2b5\ub2c8\ub2e4.");
        } else {
            String roleName = getRoleName(cafeInfo, role);
            String requiredName = getRoleName(cafeInfo, required);
            if (roleName == null || requiredName == null) {
                return Html.fromHtml("\uad8c\ud55c\uc774 \uc5c6\uc2b5\ub2c8\ub2e4.");
            } else {
                return CafeStringUtil.getTemplateMessage(errMsg, roleName, requiredName);
            }
        }
    }

    /**
     * Get permission exception string.
     */
    public static String getNoPermString(CafeInfo cafeInfo, String role, String required, String noRoleMsg) {
        // Converting the Spanned to a String keeps only its plain text.
        return getNoPermSpanned(cafeInfo, role, required, noRoleMsg).toString();
    }

    /**
     * Grants the role when its numeric code is less than or equal to the required code, e.g. "3"
     * against "5" gives true and "5" against "3" gives false. A null or non-numeric code makes
     * parseInt throw, and that yields false.
     */
    public static boolean hasRole(String role, String required) {
        boolean hasRole = false;
        try {
            int ownerRole = Integer.parseInt(role);
            int reqRole = Integer.parseInt(required);
            if (ownerRole <= reqRole) {
                hasRole = true;
            }
        } catch (Exception ignored) {
            // unparsable role codes grant no permission
        }

        return hasRole;
    }

    /**
     * Returns the custom name of the first role code matching role. It returns null when the cafe
     * has no role info, no code list, or no match. role must not be null because equals is called
     * on it; getNoPermSpanned checks this before calling.
     */
    public static String getRoleName(CafeInfo cafeInfo, String role) {
        if (cafeInfo.getCafeRoleInfo() != null) {
            List<Rolecode> roleCodes = cafeInfo.getCafeRoleInfo().getRolecode();
            if (roleCodes != null) {
                for (Rolecode roleCode : roleCodes) {
                    if (role.equals(roleCode.getCode())) {
                        return roleCode.getCustomName();
                    }
                }

            }
        }

        return null;
    }

    /**
     * 역할 코드에 해당하는 사용자 지정 등급명을 리턴한다.
     */
    public static String getCustomRoleName(CafeInfo cafeInfo, String role) {
        // Runs the same lookup as getRoleName, so for the same cafe and role both return the same
        // name or null.
        if (cafeInfo.getCafeRoleInfo() != null) {
            List<Rolecode> roleCodes = cafeInfo.getCafeRoleInfo().getRolecode();
            if (roleCodes != null) {
                for (Rolecode roleCode : roleCodes) {
                    if (role.equals(roleCode.getCode())) {
                        return roleCode.getCustomName();
                    }
                }

            }
        }

        return null;
    }
}
