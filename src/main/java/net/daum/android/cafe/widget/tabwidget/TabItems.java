/*
 * Fixed tab positions 0 to 3 for the article, commented, following and follower tabs.
 */
package net.daum.android.cafe.widget.tabwidget;

public class TabItems {

	public static final int ARTICLE_TAB = 0;
	public static final int COMMENTED_TAB = 1;
	public static final int FOLLOWING_TAB = 2;
	public static final int FOLLOWER_TAB = 3;

}
