/*
 * Lifecycle contract that presenters implement for resume, pause and teardown.
 */
package net.daum.android.cafe.mvp;

public interface Presenter {
    void resume();
    void pause();
    void destroy();
}
