/*
 * Declares one callback per share target, such as URL copy, various messaging targets and the
 * system chooser, for a share selector to dispatch to.
 */
package net.daum.android.cafe.activity.share;

public interface OnSelectPlatFormListener {
    public void copyUrl();
	public void sendFaceBook();
	public void sendKakaoTalk(boolean isFavorite);
	public void sendKakaoStory();
	public void sendKakaoGroup();
	public void sendDaumcafe();
    public void sendNaverCafe();
	public void sendBand();
	public void sendTwitter();
    public void send();
	public void sms();


}
