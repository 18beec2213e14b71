package net.daum.mf.browser.glue;

import android.app.Activity;

import net.daum.mf.browser.BrowserView;
import net.daum.mf.browser.scheme.SchemeActorRequest;

/**
 * 
 * @discussion 한 커맨드에 액터 클래스 하나가 연결되고 그안에서 장사를 시작한다. 액션과 액터관계
 */
public abstract class GlueActor {
	public static final int GLUE_ACTOR_RESULT_PASS = 0;		// 일단넘기세요. 이 액터가 해당 액션을 처리할수 없다.
	public static final int GLUE_ACTOR_RESULT_SUCCESS = 1;	// 액션 처리 성공입니다. 에러도 다 처리했다. 즉 액션 처리 완료를 의미한다. GLUE_ACTOR_COMMAND_UNKNOWN 이아닌 모든 리턴코드는 GlueManager가 할일이 없다는 것이다. 
	public static final int GLUE_ACTOR_RESULT_UNKNOWN_COMMAND = 2;	// 이 액션 처리하기에는 너무 모르는 액션입니다.

	private GlueSchemeActor glueActorManager = null;				// GlueShceme의 핵심 객체로 glue에 접근할수있다. GlueActor가 강참조한다.

	void setGlueManager(GlueSchemeActor glueActorManager) {
		this.glueActorManager = glueActorManager;
	}
	
	public GlueSchemeActor getGlueManager() {
		return this.glueActorManager;
	}
	
	/**
	 * glue command 를 browserView 에 해당되는 액티비티를 파라메터로 받아서 실행한다.
	 * 
	 * @param activity
	 * @param browserView 글루 커맨드로 부터 요청된 browserView
	 * @param request 글루 커맨드로 부터 받은 SchemeActorRequest
	 * @return GLUE_ACTOR_RESULT_PASS, GLUE_ACTOR_RESULT_SUCCESS, GLUE_ACTOR_RESULT_UNKNOWN_COMMAND
	 */
	public abstract int excuteWithBrowserView(final Activity activity, final BrowserView browserView, SchemeActorRequest request);
	
	public abstract void purge();

}
