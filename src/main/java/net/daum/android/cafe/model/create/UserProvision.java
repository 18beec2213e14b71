/*
 * Holds whether the user has agreed to the provision. The flag is false unless set.
 */
package net.daum.android.cafe.model.create;

public class UserProvision {
    boolean agreed;

    public boolean isAgreed() {
        return agreed;
    }
}
