/*
 * Static predicates that each match a search type string against one literal, exactly and
 * case-sensitively; null and empty input give false.
 */
package unnamed;

/**
 * 검색 요청값 Helper 클래스
 */
public class SearchTypeChecker {
    public static boolean isProfile(String type) {
        if (type != null && !type.equals("")) {
            return "PROFILE".equals(type);
        } else {
            return false;
        }
    }

    public static boolean isMemo(String type) {
        if (type != null && !type.equals("")) {
            // isMemo matches "C", isRecent "M" and isFavor "N"; a lowercase "c" gives false.
            return "C".equals(type);
        } else {
            return false;
        }
    }

    public static boolean isRecent(String type) {
        if (type != null && !type.equals("")) {
            return "M".equals(type);
        } else {
            return false;
        }
    }

    public static boolean isFavor(String type) {
        if (type != null && !type.equals("")) {
            return "N".equals(type);
        } else {
            return false;
        }
    }

    public static boolean isSearch(String type) {
        if (type != null && !type.equals("")) {
            return "SEARCH".equals(type);
        } else {
            return false;
        }
    }

    public static boolean isOpenSearch(String type) {
        // There is no guard here, yet null still gives false because equals is called on the
        // literal.
        return "OPENSEARCH".equals(type);
    }
}
