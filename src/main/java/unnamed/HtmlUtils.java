package unnamed;

public abstract class HtmlUtils {

    /**
     * HTML에 스크립트를 추가하는 메서드입니다.
     *
     * @param contentData 삽입할 문자열
     */
    public static String injectScriptContentIntoHtml(String html, String contentData) {
        // Returns html with contentData inserted by HtmlScriptInjector.
        return HtmlScriptInjector.inject(html, contentData);
    }
}
