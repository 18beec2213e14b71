/*
 * A single-method contract for screens that can reload their content on request.
 */
package net.daum.android.cafe.activity.notice;

public interface Refreshable {
	void refresh();
}
