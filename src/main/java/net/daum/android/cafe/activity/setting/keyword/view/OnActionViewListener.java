package net.daum.android.cafe.activity.setting.keyword.view;

import android.view.View;

/**
 * Two-way channel between the view and its controller: clicks, data requests and data results are
 * keyed by a string tag.
 */
public interface OnActionViewListener {
	
	/**
	 * 뷰 내부의 클릭된 컨트롤 처리를 위한 콜백 함수
	 * @param index 클릭된 컨트롤
	 * @param object 클릭된 오브젝트
	 */
	public void OnClick(View index, Object object);
	
	/**
	 * 백그라운드 작업이 필요한 경우 작업을 위한 콜백 함수
	 */
	public void OnRequestData(String index, Object object);
	
	/**
	 * 백그라운드 작업의 결과를 받기 위한 콜백 함수
	 */
	public void OnReseultData(String index, Object object);

}
