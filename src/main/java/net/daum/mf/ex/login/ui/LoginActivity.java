package net.daum.mf.ex.login.ui;

/**
 * 기존 package 와 클래스명이 변경 ( net.daum.mf.login.ui )
 * 해당 파일을 사용하지 않는 것을 권장합니다.
 *
 * @see net.daum.mf.login.ui.LoginActivity
 * @deprecated
 */
@Deprecated
public class LoginActivity extends net.daum.mf.login.ui.LoginActivity {
}
