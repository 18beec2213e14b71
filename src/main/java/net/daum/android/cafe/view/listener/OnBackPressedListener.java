package net.daum.android.cafe.view.listener;

/**
 * Backpress시 별도로 처리할 Listener Interface
 */
public interface OnBackPressedListener {
    /**
     * @return boolean Back Press를 처리했는지 여부
     */
    boolean onBackPressed();
}
