/*
 * True only when both ids are non-empty and differ; an empty id never counts as a different user.
 */
package unnamed;

import net.daum.android.cafe.util.CafeStringUtil;

public class UserIdUtils {

    public static boolean isNotMyId(String myId, String userId) {
        boolean result = CafeStringUtil.isNotEmpty(myId)
                && CafeStringUtil.isNotEmpty(userId)
                && !myId.equals(userId);
        return result;
    }
}
