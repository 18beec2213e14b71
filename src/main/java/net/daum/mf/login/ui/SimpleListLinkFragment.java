/*
 * Declares an empty class that has no fields or methods.
 */
package net.daum.mf.login.ui;

public class SimpleListLinkFragment {
}
