/*
 * Declares an empty public class that has no fields or methods.
 */
package net.daum.android.cafe.activity.cafe.listener;

public class OnRequestGoBoardListener {
}
