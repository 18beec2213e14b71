/*
 * Single callback to run once an animation has completed.
 */
package net.daum.android.cafe.activity.homemain.view;

public interface AnimationFinishListener {
    void afterAnimation();
}
