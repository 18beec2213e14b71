package net.daum.android.cafe.activity.profile.listener;

/**
 * 
 * Wrapper 접고/펼치기
 * 
 * <pre>
 * 탭별 목록의 scroll 처리 시, 하나의 scroll 에서 Wrapper 를 분리해야 하기 떄문에, 이 Listener 을 기반으로 한다.
 *  1) unfold 는 항상 맨 상단인 0, 0 으로 위치 옮기도록 한다.
 * </pre>
 * 
 */
public interface OnRequestWrapperActionListener {

	/**
	 * Wrapper 영역을 펼치는 메소드
	 */
	void onRequestWrapperUnfold();

	/**
	 * Wrapper 영역을 접는 메소드
	 */
	void onRequestWrapperFold();
}
