/*
 * Declares an empty class with no fields or methods.
 */
package net.daum.mf.login.impl.actor;

public class LoginActorGetLinkToken {
}
