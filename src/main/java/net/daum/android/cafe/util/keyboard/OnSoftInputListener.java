/*
 * Callback told when the soft keyboard's visibility or height changes.
 */
package net.daum.android.cafe.util.keyboard;

public interface OnSoftInputListener {
  void onSoftInputChanged(boolean softInputVisible, int softInputHeight);
}
