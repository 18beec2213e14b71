/*
 * Tells whether a board type string equals one of the BoardType codes, returning false for null or
 * empty input.
 */
package net.daum.android.cafe.util;

public class BoardTypeUtils {

    public static boolean isMemo(String boardType) {
        // The null check keeps equals from being called on null, and an empty string never matches
        // a non-empty code.
        return boardType != null && !boardType.equals("") && BoardType.MEMO.equals(boardType);
    }

    public static boolean isQna(String boardType) {
        return boardType != null && !boardType.equals("") && BoardType.CAFEQA.equals(boardType);
    }

    public static boolean isRecent(String boardType) {
        return boardType != null && !boardType.equals("") && BoardType.RECENT.equals(boardType);
    }

    public static boolean isFavor(String boardType) {
        return boardType != null && !boardType.equals("") && BoardType.FAVOR.equals(boardType);
    }

    public static boolean isProfile(String boardType) {
        return boardType != null && !boardType.equals("") && BoardType.PROFILE.equals(boardType);
    }

    public static boolean isSearch(String boardType) {
        return boardType != null && !boardType.equals("") && BoardType.SEARCH.equals(boardType);
    }

    public static boolean isOpenSearch(String boardType) {
        // Skips the explicit guards; calling equals on the constant already returns false for
        // null.
        return BoardType.OPENSEARCH.equals(boardType);
    }

}
