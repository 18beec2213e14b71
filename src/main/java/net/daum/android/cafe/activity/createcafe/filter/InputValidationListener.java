/*
 * Callback pair that the regex filters above use to report whether input passes or fails.
 */
package net.daum.android.cafe.activity.createcafe.filter;

public interface InputValidationListener {

	void onValid();

	void onInvalid();
}
