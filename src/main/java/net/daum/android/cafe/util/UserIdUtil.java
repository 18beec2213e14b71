package net.daum.android.cafe.util;

/**
 * Compares user ids: the logged-in user's id against an id that came with a message.
 */
public class UserIdUtil {

    /**
     * True only when both ids are present and the same.
     */
    public static boolean isMyUserid(String myUserid, String userid) {
        if (CafeStringUtil.isEmpty(myUserid) || CafeStringUtil.isEmpty(userid)) {
            return false;
        }
        return myUserid.equals(userid);
    }
}
