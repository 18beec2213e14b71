/*
 * Callbacks for a length check: onValid receives the current length, onInvalid the limit.
 */
package net.daum.android.cafe.activity.createcafe.filter;

public interface LengthValidationListener {

	void onValid(int length);

	void onInvalid(int limit);
}
