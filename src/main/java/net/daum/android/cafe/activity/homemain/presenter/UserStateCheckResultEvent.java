/*
 * Immutable message naming which guide, login or join, a user-state check wants shown or hidden.
 */
package net.daum.android.cafe.activity.homemain.presenter;

public final class UserStateCheckResultEvent {
    public final Type type;

    public UserStateCheckResultEvent(Type type) {
        this.type = type;
    }

    public Type getType() {
        return type;
    }

    public enum Type {
        SHOW_GUIDE_LOGIN, HIDE_GUIDE_LOGIN, SHOW_GUIDE_JOIN, HIDE_GUIDE_JOIN
    }
}
