/*
 * Callbacks asking the owner to open a board list or a cafe list.
 */
package net.daum.android.cafe.activity.write.listener;

public interface WriteArticleValidationListener {

	public void openBoardList();

	public void openCafeList();

}
