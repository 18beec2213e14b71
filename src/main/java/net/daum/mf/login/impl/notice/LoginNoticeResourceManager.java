/*
 * Lazily creates one shared holder that maps each TYPE to a notice string; initialize must be
 * called with a Context before noticeTexts holds the SSO text from string resources.
 */
package net.daum.mf.login.impl.notice;

import android.content.Context;

import java.util.HashMap;

import net.daum.mf.login.R;

public class LoginNoticeResourceManager {

  public static LoginNoticeResourceManager instance;

  public static LoginNoticeResourceManager getInstance() {
    if (null == instance) {
      instance = new LoginNoticeResourceManager();
    }
    return instance;
  }

  public void initialize(Context context) {
    this.noticeTexts.put(TYPE.SSO, context.getResources().getString(R.string.notice_kakao_account_sso));
  }

  public enum TYPE {
    SSO,;
  }

  public HashMap<TYPE, String> noticeTexts = new HashMap<TYPE, String>();
}
