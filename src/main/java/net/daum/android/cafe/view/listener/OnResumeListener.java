package net.daum.android.cafe.view.listener;

/**
 * onResume 의 호출이 필요한 경우에 사용함
 */
public interface OnResumeListener {
  void onResume();
}
