/*
 * Contract with a single query, isIdle, that an implementer answers to say whether it is currently
 * idle.
 */
package net.daum.android.cafe.util;

public interface IdleHandler {
	public boolean isIdle();
}
