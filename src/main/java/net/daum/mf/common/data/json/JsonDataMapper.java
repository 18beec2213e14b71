package net.daum.mf.common.data.json;

import java.io.StringReader;

/**
 * Json 문자열을 자바 객체에 맵핑(입력)하는 JsonDataMapper 클래스.
 *
 */
public class JsonDataMapper {
    private JsonMappingNode rootNode;

    public JsonDataMapper(JsonMappingNode rootNode) {
        setMappingNode(rootNode);
    }

    /**
     * 자바 객체와 Json 문자열을 맵핑하기 위한 설정값을 지정한다.
     *
     * @param rootNode Json 맵핑 설정값
     */
    public final void setMappingNode(JsonMappingNode rootNode) {
        this.rootNode = rootNode;
    }

    /**
     * Json 문자열 URL을 자바 객체로 변환(입력)한다.
     *
     * @param reqUrl Json 문자열 URL
     * @return 자바 객체
     */
    public Object parseWithUrl(String reqUrl) {
        // A new parser is created per call, so calls do not share parse state; the shared rootNode
        // still has its parent links rewritten during parsing.
        JsonDataMapperParser parser = new JsonDataMapperParser(rootNode);
        // This overload passes strict as false, so the response is read as UTF-8 with the reader
        // not lenient.
        return parser.parseWithUrl(reqUrl, null);
    }

    /**
     * Json 문자열 URL을 자바 객체로 변환(입력)한다.
     * 
     * @param reqUrl Json 문자열 URL
     * @param charsetName 응답의 문자셋 이름, 비어 있으면 UTF-8
     * @param strict true면 표준에서 벗어난 Json 형식도 허용(lenient)하여 파싱한다
     * @return 자바 객체
     */
    public Object parseWithUrl(String reqUrl, String charsetName, boolean strict) {
        JsonDataMapperParser parser = new JsonDataMapperParser(rootNode);
        return parser.parseWithUrl(reqUrl, charsetName, null, strict);
    }

    /**
     * Json 문자열 URL을 자바 객체로 변환(입력)한다.
     * 
     * @param reqUrl Json 문자열 URL
     * @param charsetName 응답의 문자셋 이름, 비어 있으면 UTF-8
     * @param userAgent HTTPHeader에 포함될 User-Agent정보
     * @param strict true면 표준에서 벗어난 Json 형식도 허용(lenient)하여 파싱한다
     * @return 자바 객체
     */
    public Object parseWithUrl(String reqUrl, String charsetName, String userAgent, boolean strict) {
        JsonDataMapperParser parser = new JsonDataMapperParser(rootNode);
        return parser.parseWithUrl(reqUrl, charsetName, userAgent, strict);
    }

    /**
     * Json 문자열을 자바 객체로 변환(입력)한다.
     * 
     * @param jsonStr Json 문자열
     * @param strict true면 표준에서 벗어난 Json 형식도 허용(lenient)하여 파싱한다
     * @return 자바 객체
     */
    public Object parseString(String jsonStr, boolean strict) {
        JsonDataMapperParser parser = new JsonDataMapperParser(rootNode);
        // A null jsonStr reaches the StringReader constructor before any null check in the parser.
        return parser.parseWithJsonReader(new StringReader(jsonStr), strict);
    }
}
