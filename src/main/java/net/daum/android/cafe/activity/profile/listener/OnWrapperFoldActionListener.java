package net.daum.android.cafe.activity.profile.listener;

/**
 * Wrapper 접는 액션에 대한 리스너
 * 
 */
public interface OnWrapperFoldActionListener {

	
	/**
	 * Wrapper 접기 시작
	 */
	void onStartedFoldAction();
	
	/**
	 * Wrapper 접기 완료
	 */
	void onFinishedFoldAction();
}
