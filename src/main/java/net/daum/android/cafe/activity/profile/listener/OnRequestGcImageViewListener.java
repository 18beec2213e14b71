package net.daum.android.cafe.activity.profile.listener;

public interface OnRequestGcImageViewListener {
	
	/**
	 * Profile 내부의 탭들이 '이미지 확대 뷰어'를 요청할 때 사용함. 
	 * <p>'게시글 목록', '댓글 목록', ...의 탭으로부터 '이미지 확대 뷰어'를 요청받으면
	 * 이 메소드를 호출.
	 * ProfileActivity 로 위임..
	 */
	void onRequestGcImageView();
}
