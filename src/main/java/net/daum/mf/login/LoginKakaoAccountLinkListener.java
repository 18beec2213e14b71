package net.daum.mf.login;

/**
 * Only the unlink callbacks are current; the link callbacks are deprecated.
 */
public interface LoginKakaoAccountLinkListener {

    @Deprecated
    void onKakaoLinkSuccess(LoginKakaoAccountLinkStatus linkStatus);
    @Deprecated
    void onKakaoLinkFail();

    //카카오 계정 정보 해제에 성공하면 onKakaoUnLinkSuccess 가 호출되고, 실패하면 onKakaoUnLinkFail 이 호출됩니다.
    void onKakaoUnLinkSuccess(LoginKakaoAccountLinkStatus unLinkStatus);
    void onKakaoUnLinkFail();
}
