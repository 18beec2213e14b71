/*
 * Pairs a match test with the action run when the test accepts.
 */
package net.daum.android.cafe.legacychat.activity;

public interface MessageReceiveHandler<T> {

	public boolean isSatisfied(T t);

	public void handle(T t);

}
