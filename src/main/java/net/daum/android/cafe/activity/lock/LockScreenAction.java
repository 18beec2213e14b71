/*
 * Declares what a lock-screen view exposes to its caller: digit entry and deletion, reading the
 * typed and generated codes, and resetting the display for each stage of the code flow.
 */
package net.daum.android.cafe.activity.lock;

public interface LockScreenAction {
	public void addKeyAction(String key);

	public void deleteKeyAction();

	public String getInputPw();

	public String getGeneratedPw();

	public void initViewDescription(boolean isRegister, boolean isUnregister);

	public void clear();

	public void clearForChangePw();

	public void clearForConfirmPw(boolean isSameResetPw);

	public void clearForErrorChangePw();

	public void clearForErrorConfirmPw(boolean isSameResetPw);

	void clearByIncorrectPw();
}
