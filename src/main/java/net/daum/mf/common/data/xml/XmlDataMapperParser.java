/*
 * Builds an object graph from an XML stream by walking pull-parser events against a tree of
 * XmlMappingNode definitions. Each start tag whose node maps to a class creates an instance, which
 * DataMapperUtils attaches to the enclosing object. Element, attribute and text values are set as
 * string properties, which DataMapperUtils converts to each getter's type. A stack of enclosing
 * objects and runtime parent links on the nodes let the parser step back out when an element
 * closes. parseWithUrl fetches the document over HTTP with WebClient and passes the stream to
 * parseWithPullParser.
 */
package net.daum.mf.common.data.xml;

import android.util.Xml;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import net.daum.mf.common.io.CloseableUtils;
import net.daum.mf.common.lang.CompactStringUtils;
import net.daum.mf.common.lang.reflect.BeanUtils;
import net.daum.mf.common.net.WebClient;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * This class parses xml structure to the object based on the mapping node
 * 
 */
public class XmlDataMapperParser {

    /**
     * The parse is READY until the first mapped element creates the result object, then STARTED.
     * END_TAG handling is skipped while READY because the parent stack does not exist yet.
     */
    private static final int STATE_READY = 0;
    private static final int STATE_STARTED = 1;
    private static final int STATE_DONE = 2;
    
    private XmlMappingNode rootNode;
    /**
     * Holds the text gathered since the last start tag. It is reset at each START_TAG and after a
     * simple child's value is consumed. It is an instance field, so it is shared by every call on
     * this parser.
     */
    private StringBuilder currentStringValue = new StringBuilder();

    public XmlDataMapperParser(XmlMappingNode rootNode) {
        this.rootNode = rootNode;
    }

    public Object parseWithUrl(String url, String encoding) {
        return parseWithUrl(url, encoding, null);
    }
    
    /**
     * A null encoding falls back to UTF-8, and userAgent goes straight to WebClient. A failed
     * request, stream or parse yields null, and the content stream is closed in every case.
     */
    public Object parseWithUrl(String url, String encoding, String userAgent) {
        if (encoding == null)
            encoding = "UTF-8";

        XmlPullParser xmlPullParser = Xml.newPullParser();

        InputStream in = null;
        WebClient httpClient;
        try {
            httpClient = new WebClient();
            httpClient.setUserAgent(userAgent);
            // A false result from the GET ends the call with null before any stream is opened.
            if (!httpClient.requestGet(url))
                return null;
        } catch (Exception e) {
            return null;
        }

        Object parsed = null;
        try {
            in = httpClient.openContentStream();
            xmlPullParser.setInput(in, encoding);
            parsed = parseWithPullParser(xmlPullParser);
        } catch (Exception e) {
            // ignore the exception, just return null
        } finally {
            CloseableUtils.closeQuietly(in);
        }

        return parsed;
    }

    /**
     * 설정한 매핑 노드 정보를 이용해서 XMLPullPerser 파서로 XML을 매핑된 데이터 객체로 변환하는 메소드
     * 
     * @param parser
     *            XML 문서의 파서
     * @return 변환된 객체
     * @throws XmlPullParserException xml parsing 실패시 발생
     * @throws IOException IO 에러시 발생
     * @throws IllegalAccessException 매핑된 클래스의 객체 생성에 접근할 수 없을 때 발생
     * @throws InstantiationException 매핑된 클래스의 객체를 생성할 수 없을 때 발생
     */
    public Object parseWithPullParser(XmlPullParser parser)
            throws XmlPullParserException, IOException, InstantiationException, IllegalAccessException {

        int eventType = parser.getEventType();
        Object parsingTarget = null;
        int state = STATE_READY;

        // A nameless synthetic node whose only child is rootNode. This lets the first START_TAG be
        // matched against rootNode's data name like any other child lookup, and when the root
        // element closes, currentNode returns here.
        XmlMappingNode currentNode = new XmlMappingNode(null, null, null);
        currentNode.addSubNode(rootNode);
        Object currentObject = null;
        Object outOfCurrentObject = null;
        // The objects enclosing currentObject, innermost last. The list is created together with
        // the first mapped object.
        ArrayList<Object> parentStack = null;

        // Example: rootNode 'result' maps class R and its child 'item' maps class I, with input
        // <result><item>x</item></result>. START_TAG result creates R as parsingTarget. START_TAG
        // item creates I, stores it on R and pushes R. TEXT appends x. END_TAG item sets I's
        // text-content property to x and pops R back. END_TAG result leaves currentObject null.
        while (eventType != XmlPullParser.END_DOCUMENT && state != STATE_DONE) {

            switch (eventType) {
            case XmlPullParser.START_DOCUMENT: {
                currentStringValue = new StringBuilder();
                eventType = parser.next();
                break;
            }
            case XmlPullParser.START_TAG: {
                String dataName = parser.getName();
                currentStringValue = new StringBuilder();

                // The child is looked up by tag name, then getNodeWithAttributes may replace the
                // match, or null it, based on the tag's attributes.
                XmlMappingNode nextNode = currentNode.getSubNodeWithDataName(dataName);
                if (nextNode != null)
                    nextNode = nextNode.getNodeWithAttributes(parser);
                // Unmatched tags and attribute-kind nodes create no object. Their text is still
                // collected and may be applied at their END_TAG.
                if (nextNode == null || nextNode.isAttributeProperty()) {
                    // 아무것도 안한다. 다시 다음 단계로.
                } else if (nextNode.isElementProperty()) {
                    // element attribute mapping
                    if (!CompactStringUtils.isEmpty(nextNode.getName())) {
                        // nextText consumes the element's text and leaves the parser on its end
                        // tag. The TEXT check steps past a remaining text event, and the property
                        // is set only when the parser really sits on this element's END_TAG. The
                        // following next() consumes that END_TAG, so the END_TAG branch never sees
                        // this element.
                        String textContent = parser.nextText();
                        int next = parser.getEventType();
                        if (next == XmlPullParser.TEXT) {
                            parser.next();
                            next = parser.getEventType();
                        }
                        if (next == XmlPullParser.END_TAG && dataName.equals(parser.getName()))
                            populateElementProperty(currentObject, currentNode, dataName, textContent);
                    }
                } else {
                    // 다음 dataName을 찾을 수 있었다. mapping된 엘리먼트가 있는 경우
                    Object nextObject = nextNode.getCls().newInstance();

                    // The first mapped element becomes the returned object and switches the state
                    // to STARTED. Later objects are set on the current object under the node's
                    // name, and DataMapperUtils appends them when the getter returns an
                    // AbstractList.
                    if (parsingTarget == null) {
                        parsingTarget = nextObject;
                        parentStack = new ArrayList<Object>();
                        state = STATE_STARTED;
                    } else {
                        DataMapperUtils.setProperty(currentObject, nextNode.getName(), nextObject);
                    }
                    // The enclosing object is pushed only when it is non-null and not equal to the
                    // new one. At the first mapped element currentObject is still null, so the
                    // stack starts empty.
                    if (currentObject != null && !currentObject.equals(nextObject)) {
                        parentStack.add(currentObject);
                    }
                    // The parent link is assigned here at runtime and cleared at the matching
                    // END_TAG. It is how the parser finds its way back to the enclosing node.
                    nextNode.setParent(currentNode);
                    currentNode = nextNode;
                    currentObject = nextObject;

                    // Attributes of the opening tag are mapped through the new node's attribute
                    // property names.
                    int attributeCount = parser.getAttributeCount();
                    if (attributeCount > 0) {
                        // 엘리먼트 애트리뷰트까지 찾아본다.
                        for (int i = 0; i < attributeCount; i++) {
                            populateAttributeProperty(currentObject, currentNode, parser.getAttributeName(i), parser
                                    .getAttributeValue(i));
                        }
                    }
                }
                eventType = parser.next();
                break;
            }
            case XmlPullParser.END_TAG: {
                String closingName = parser.getName();

                if (state != STATE_STARTED) {
                    eventType = parser.next();
                    break;
                }

                // A closing tag other than the current node's own marks a simple child. Its
                // collected text goes to the property the current node maps to that name, if any.
                // The buffer is then cleared so the next sibling starts fresh.
                if (!closingName.equals(currentNode.getDataName())) {
                    populateAttributeProperty(currentObject, currentNode, closingName, getCurrentStringValue());
                    currentStringValue = new StringBuilder();
                    eventType = parser.next();
                    break;
                }

                // 현재 개체 이름으로 닫힘. mapping된 object 값을 채워주고 parent로 옮겨 주어야 한다.
                String stringValue = getCurrentStringValue();
                // Only non-blank text is stored, so whitespace-only content leaves the
                // text-content property unset.
                if (CompactStringUtils.isNotBlank(stringValue)) {
                    BeanUtils.setProperty(currentObject, currentNode.getTextContentName(), stringValue);
                } else {
                    int attributeCount = parser.getAttributeCount();
                    if (attributeCount > 0) {
                        // 엘리먼트 애트리뷰트까지 찾아본다.
                        for (int i = 0; i < attributeCount; i++) {
                            populateAttributeProperty(currentObject, currentNode, parser.getAttributeName(i), parser
                                    .getAttributeValue(i));
                        }
                    }
                }

                // Pops the enclosing object. At the root element the stack is empty and
                // currentObject becomes null.
                if (parentStack.size() > 0) {
                    int lastIndex = parentStack.size() - 1;
                    outOfCurrentObject = parentStack.get(lastIndex);
                    parentStack.remove(lastIndex);
                } else {
                    outOfCurrentObject = null;
                }

                // Steps back to the enclosing node through the runtime parent link, then clears
                // the link.
                XmlMappingNode outOfCurrentNode = currentNode.getParent();
                currentNode.setParent(null);
                currentNode = outOfCurrentNode;
                currentObject = outOfCurrentObject;
                eventType = parser.next();
                break;
            }
            case XmlPullParser.TEXT: {
                String text = parser.getText();
                currentStringValue.append(text);
                eventType = parser.next();
                break;
            }
            default:
                eventType = parser.next();
                break;
            }
        }

        // This is the first mapped object, or null when no tag matched rootNode.
        return parsingTarget;
    }

    /**
     * Resolves the XML name to a property name on the given node and, when one exists, sets it
     * from the string through DataMapperUtils. It returns false when the node maps no property to
     * that name.
     */
    private boolean populateElementProperty(Object parsingObject, XmlMappingNode currentNode, String dataName,
            String dataValue) {

        String propertyName = currentNode.getElementPropertyName(dataName);
        if (CompactStringUtils.isBlank(propertyName))
            return false;

        DataMapperUtils.setProperty(parsingObject, propertyName, dataValue);

        return true;
    }

    /**
     * Besides XML attributes, this also serves simple child elements closed at END_TAG.
     */
    private boolean populateAttributeProperty(Object parsingObject, XmlMappingNode currentNode, String dataName,
            String dataValue) {

        String propertyName = currentNode.getAttributePropertyName(dataName);
        if (CompactStringUtils.isBlank(propertyName))
            return false;

        DataMapperUtils.setProperty(parsingObject, propertyName, dataValue);

        return true;
    }

    private String getCurrentStringValue() {
        return currentStringValue.toString();
    }

}
