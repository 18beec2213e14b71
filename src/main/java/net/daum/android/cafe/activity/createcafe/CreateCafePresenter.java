/*
 * Contract the view uses to submit the create-cafe form together with both consent flags.
 */
package net.daum.android.cafe.activity.createcafe;

public interface CreateCafePresenter {
	void requestCreate(String cafeName, String cafeAddress, String joinType, boolean acceptedProvision, boolean acceptedPrivateDuty);
}
