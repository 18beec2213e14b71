package net.daum.mf.login.impl.notice;

/**
 * A notice that the login server attaches to a login result; the login client result carries it
 * and LoginApi hands it to the LoginStatus that the listeners receive.
 */
public class LoginNotice {
}
