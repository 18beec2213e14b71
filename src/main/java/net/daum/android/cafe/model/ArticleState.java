/*
 * Classifies an article state string. BLIND and NOPE are the two blocked states and are matched
 * exactly and case-sensitively, so a null state is never blind, nope or blocked.
 */
package net.daum.android.cafe.model;

public class ArticleState {
    public static final String BLIND = "BLIND";
    public static final String NOPE = "NOPE";

    public static boolean isBlind(String state) {
        return BLIND.equals(state);
    }

    public static boolean isBlocked(String state) {
        return isBlind(state) || isNope(state);
    }

    public static boolean isNope(String state) {
        return NOPE.equals(state);
    }
}
