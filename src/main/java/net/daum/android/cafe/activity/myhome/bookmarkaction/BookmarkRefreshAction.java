/*
 * Declares an empty public class with no fields, methods or behaviour.
 */
package net.daum.android.cafe.activity.myhome.bookmarkaction;

public class BookmarkRefreshAction {
}
