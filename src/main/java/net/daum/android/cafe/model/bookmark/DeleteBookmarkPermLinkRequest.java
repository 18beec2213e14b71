/*
 * Carries a single permLink value, set once by the constructor.
 */
package net.daum.android.cafe.model.bookmark;

public class DeleteBookmarkPermLinkRequest {
	private String permLink;

	public DeleteBookmarkPermLinkRequest(String permLink) {
		this.permLink = permLink;
	}
}
