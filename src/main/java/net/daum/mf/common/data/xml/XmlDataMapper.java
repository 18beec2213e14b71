package net.daum.mf.common.data.xml;

import android.util.Xml;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.StringReader;

import org.xmlpull.v1.XmlPullParser;

/**
 * XML 엘리먼트와 객체의 접근자 메소드와의 1:1 매핑을 지원하는 클래스.
 * <p>
 * 매핑 노드를 설정해서 두면 주어진 XML을 각각 매핑된 클래스의 객체로 생성해주고, 역으로 이 객체를 매핑된 XML 형식으로 만들어주는 양방향 매핑을
 * 지원한다.
 */
public class XmlDataMapper {

    /**
     * Null until set; serialize then fails with NullPointerException in the serializer.
     */
    private XmlMappingNode rootNode;

    /**
     * 매핑 노드 설정 없이 생성하는 생성자.
     */
    public XmlDataMapper() {
        setMappingNode(null);
    }

    /**
     * 매핑 노드 설정을 포함해서 생성하는 생성자.
     * 
     * @param rootNode
     *            매핑 정보를 가진 XmlMappingNode 클래스의 최상위 노드 객체
     */
    public XmlDataMapper(XmlMappingNode rootNode) {
        setMappingNode(rootNode);
    }

    /**
     * 매핑 노드를 설정한다.
     * 
     * @param rootNode
     *            매핑 정보를 가진 XmlMappingNode 클래스의 최상위 노드 객체
     */
    public final void setMappingNode(XmlMappingNode rootNode) {
        this.rootNode = rootNode;
    }

    /**
     * 지정된 url에서 받은 데이터를 설정된 매핑 노드 정보를 이용해서 객체로 변환해주는 parsing 메소드 (UTF-8 포맷).
     * 
     * @param url
     *            XML 데이터를 받아올 URL
     * @return 변환된 객체
     */
    public Object parseWithUrl(String url) {
        // A fresh parser is made per call because the parser keeps per-parse text state.
        XmlDataMapperParser parser = new XmlDataMapperParser(rootNode);
        return parser.parseWithUrl(url, null);
    }

    /**
     * 지정된 url에서 받은 데이터를 설정된 매핑 노드 정보를 이용해서 객체로 변환해주는 parsing 메소드.
     * 
     * @param url
     *            XML 데이터 URL
     * @param encoding
     *            XML의 문서 인코딩 문자셋
     * @return 변환된 객체
     */
    public Object parseWithUrl(String url, String encoding) {
        XmlDataMapperParser parser = new XmlDataMapperParser(rootNode);
        return parser.parseWithUrl(url, encoding);
    }
    
    public Object parseWithUrl(String url, String encoding, String userAgent) {
        XmlDataMapperParser parser = new XmlDataMapperParser(rootNode);
        return parser.parseWithUrl(url, encoding, userAgent);
    }

    /**
     * 지정된 XML string을 설정된 매핑 노드 정보를 이용해서 객체로 변환해주는 parsing 메소드.
     * 
     * @param xml
     *            XML data
     * @return 변환된 객체
     */
    public Object parseString(String xml) {
        XmlPullParser xmlPullParser = Xml.newPullParser();

        XmlDataMapperParser parser = new XmlDataMapperParser(rootNode);

        Object parsed = null;
        try {
            xmlPullParser.setInput(new StringReader(xml));
            // Any parse failure, including a null xml string, yields null rather than an
            // exception.
            parsed = parser.parseWithPullParser(xmlPullParser);
        } catch (Exception e) {
            // ignore
        }
        
        return parsed;
    }

    /**
     * 주어진 객체를 설정된 매핑 노드 정보를 이용해서 xml string으로 변환해주는 serialize method
     * 
     * @param target
     *            변환 대상 객체
     * @return XML 데이터
     */
    public String serialize(Object target) {

        XmlDataMapperSerializer serializer = new XmlDataMapperSerializer(rootNode);

        return serializer.serialize(target);
    }

    /**
     * 주어진 객체를 설정된 매핑 노드 정보를 이용해서 xml string으로 변환해서 파일로 쓴다.
     * 
     * @param target
     *            변환 대상 객체
     * @param file
     *            저장할 파일
     * @return 저장 성공 여부
     */
    public boolean serializeToFileAtomically(Object target, File file) {

        // A file that does not exist yet is allowed; only an existing read-only file fails early.
        if (file.exists()) {
            if (!file.canWrite()) {
                return false;
            }
        }

        File tempFile = null;
        try {
            // The temp file is made in the same directory so renameTo stays on one filesystem and
            // replaces the target in one step.
            tempFile = File.createTempFile("daum_", ".tmp", file.getParentFile());
        } catch (IOException e) {
            return false;
        }

        FileOutputStream fs = null;
        boolean success;
        try {
            fs = new FileOutputStream(tempFile);
            // getBytes uses the platform default charset, while the serializer declares no
            // encoding.
            fs.write(serialize(target).getBytes());
            success = true;
        } catch (IOException e) {
            success = false;
        } finally {
            try {
                if (fs != null) {
                    fs.close();
                }
            } catch (IOException e) {
                success = false;
            }
        }

        // On a write failure the temp file is left in place.
        if (!success) {
            return false;
        }

        if (tempFile.renameTo(file)) {
            return true;
        } else {
            // When the rename fails the original file is left untouched and the partial temp file
            // is removed.
            tempFile.delete();
            return false;
        }
    }
}
