/*
 * Carries one slogan string, which can only be read through its getter.
 */
package net.daum.android.cafe.model;

public class Slogan {
    String slogan;

    public String getSlogan() {
        return slogan;
    }
}
