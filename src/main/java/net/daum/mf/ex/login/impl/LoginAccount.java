package net.daum.mf.ex.login.impl;

/**
 * 기존 package 와 클래스명이 변경 ( net.daum.mf.login )
 * 해당 파일을 사용하지 않는 것을 권장합니다.
 *
 * @see net.daum.mf.login.LoginAccount
 * @deprecated
 */
@Deprecated
public class LoginAccount extends net.daum.mf.login.LoginAccount {
}
