package net.daum.android.cafe.activity.home.listener;

/**
 * 설정 > 카페 첫 화면 > 배경 선택 팝업창에서 취소버튼 클릭시 팝업창을 닫기 위해 호출됨
 */
public interface CafeHomeBgSelectPopupRemoveListener {
    /**
     * Called when the cancel button is pressed, after the staged slide mode has been reset.
     */
    void removeBgSelectPopup();
}
