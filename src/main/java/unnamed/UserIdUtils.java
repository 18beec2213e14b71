package unnamed;

public class UserIdUtils {

    public static boolean isNotMyId(String myId, String userId) {
        // False whenever either id is empty, so a missing id never counts as another user. The
        // comparison is case-sensitive.
        boolean result = StringUtils.isNotEmpty(myId)
                && StringUtils.isNotEmpty(userId)
                && !myId.equals(userId);
        return result;
    }
}
