package net.daum.mf.browser.glue;

public abstract class GlueModuleInfo {

	public abstract String getId();
	/**
	 * JS 파일 파일 명, 등록되어 있지 않아야 한다.(WebView 에 이미 등록된 JS로는 사용 불가)
	 * 
	 * @return like "skygarden.js"
	 * Javascript Filename must not duplicate to registered javascript files in webview(cannot be used as already registered javascript files)
	 */
	public abstract String getJavascriptFilename();
	
	/**
	 * 하이브리드 렌더링 플러그인 클래스명을 return 한다. 하이브리드 렌더링을 지원하지 않는다면 null 을 리턴한다.
	 * <p> 하이브리드 렌더링 플러그인은 부라우저 기동시 GlueModulePackage 에 등록하여 웹뷰에 등록시켜야 한다.
	 * <br>
	 * return 되는 클래스명은 다음의 조건을 충족해야 한다.
	 * <p><ul>
	 * <li> PluginBase 를 상속해야 한다. </li>
	 * <li> 하나의 String 파라메터를 가지는 생성자를 가지고 있어야 한다. </li>
	 * </ul><br>
	 * pluginID 는 플러그인을 실행시키기 위한 scheme 지정 값으로 컴포넌트 속성의 gl_sm 이름이다. 
	 * 생성자에 넘어올 이름은 GlueModuleInfo 에서 리턴한 pluginID 가 넘어오게 된다.
	 * @return
	 */
	public String getBrowserPluginClassName() {
		return null;
	}

}
