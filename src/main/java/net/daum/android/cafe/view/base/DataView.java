/*
 * Contract for a view that builds a tab bar, receives typed data updates, and is told when an
 * update finishes.
 */
package net.daum.android.cafe.view.base;

public interface DataView<T> {
  void createTabBar();
  void updateData(T data);
  void setViewClassListener(ViewClassListener listener);
  void finishUpdateData();
}
