package net.daum.android.cafe.activity.profile.listener;

/**
 * ProfileBaseTabFragment 를 상속받는 Tab 에서, 해당 탭 컨텐츠가 로드되도록 이 리스너를 이용.
 * <p>
 * load 되는 시점에는 다른 탭이 로딩 되어있거나 보이는 경우는 종료시킨다.
 * <p>
 * hidden Change 시에는 모두 탭은 hidden 되도록 구현...
 */
public interface OnTabLoadDataListener {
	/**
	 * 해당 탭의 데이터 통신 혹은 로드가 되도록 하는 메소드
	 */
	void onTabLoadData();
}
