/*
 * Contract for content with a folded and an unfolded form that can report its unfolded height.
 */
package net.daum.android.cafe.activity.cafe.home.view.common;

public interface Foldable {
    void showFoldContent();
    void showUnfoldContent();
    int getUnfoldHeight();
}
