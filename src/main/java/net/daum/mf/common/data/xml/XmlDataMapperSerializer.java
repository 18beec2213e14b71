/*
 * Writes a data object as indented XML by walking the XmlMappingNode tree from the root node and
 * reading each mapped property through BeanUtils getters. Every node opens a tag. Attribute-kind
 * children become attributes on it, element-kind children become text elements, and object-kind
 * children recurse, with list values expanded item by item. Null property values are left out.
 */
package net.daum.mf.common.data.xml;

import android.util.Xml;

import java.io.IOException;
import java.io.StringWriter;
import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;

import net.daum.mf.common.lang.reflect.BeanUtils;
import net.daum.mf.common.lang.reflect.ReflectUtils;

import org.xmlpull.v1.XmlSerializer;

/**
 * This class maps a data objects to an xml string based on the mapping definition
 * 
 */
public class XmlDataMapperSerializer {

    /**
     * The root of the mapping tree. Its data name becomes the document element.
     */
    private XmlMappingNode rootNode;

    public XmlDataMapperSerializer() {
        setMappingNode(null);
    }

    public XmlDataMapperSerializer(XmlMappingNode rootNode) {
        setMappingNode(rootNode);
    }

    public final void setMappingNode(XmlMappingNode rootNode) {
        this.rootNode = rootNode;
    }

    /**
     * 설정된 매핑 노드 정보를 이용해서 주어진 데이터 객체를 XML string으로 변환하는 메소드
     * 
     * @param target
     *            변환 대상 객체
     * @return XML 데이터
     */
    public String serialize(Object target) {

        // A root node with no children yields an empty string, and no document is written.
        if (!rootNode.hasSubNode()) {
            return "";
        }

        XmlSerializer serializer = Xml.newSerializer();

        StringWriter sw = new StringWriter();
        try {
            serializer.setOutput(sw);
            // Declares standalone="yes" with no encoding. Any exception stops the output, and the
            // call still returns whatever reached the writer.
            serializer.startDocument(null, Boolean.valueOf(true));
            serializer.setFeature("http://xmlpull.org/v1/doc/features.html#indent-output", true);

            process(serializer, target, rootNode);

            serializer.endDocument();
            serializer.flush();
        } catch (Exception e) {
            // nothing todo
        }

        return sw.toString();
    }

    private void process(XmlSerializer serializer, Object parent, XmlMappingNode parentNode) throws Exception {

        String parentDataName = parentNode.getDataName();
        // This node's tag is opened before its children are visited. Attribute-kind children must
        // therefore come first in the iteration order, since XmlSerializer accepts attribute()
        // only right after startTag.
        serializer.startTag(null, parentDataName);

        if (parentNode.hasSubNode()) {
            Iterator<XmlMappingNode> subIterator = parentNode.getSubNodeIterator();
            while (subIterator.hasNext()) {
                XmlMappingNode node = subIterator.next();
                if (node.isAttributeProperty()) {
                    processAttribute(serializer, parent, node);
                } else if (node.isElementProperty()) {
                    processElement(serializer, parent, node);
                } else {
                    String dataName = node.getDataName();
                    // The value is read through the node's property name, and null skips the child
                    // entirely.
                    Object target = BeanUtils.getProperty(parent, node.getName());
                    if (target != null) {
                        // Lists are detected on the runtime class, and each item recurses with the
                        // same node. For example, an ArrayList of two items under data name 'item'
                        // yields two sibling item elements, and an empty list yields none.
                        if (ReflectUtils.hasSuperclass(target.getClass(), AbstractList.class)) {
                            List<?> list = (List<?>) target;
                            for (Object obj : list) {
                                process(serializer, obj, node);
                            }
                        } else {
                            serializer.startTag(null, dataName);
                            process(serializer, target, node);
                            serializer.endTag(null, dataName);
                        }
                    }
                }
            }
        }
        serializer.endTag(null, parentDataName);
    }

    /**
     * Writes <dataName>value.toString()</dataName>, with the text escaped by the serializer. A
     * null value writes nothing.
     */
    private void processElement(XmlSerializer serializer, Object target, XmlMappingNode node) throws IOException {
        String dataName = node.getDataName();
        if (!node.isElementProperty())
            return;

        Object data = BeanUtils.getProperty(target, node.getName());
        if (data != null) {
            serializer.startTag(null, dataName);
            serializer.text(data.toString());
            serializer.endTag(null, dataName);
        }
    }

    /**
     * Adds dataName="value" to the tag most recently opened by process. A null value adds nothing.
     */
    private void processAttribute(XmlSerializer serializer, Object target, XmlMappingNode node) throws IOException {

        String dataName = node.getDataName();
        if (!node.isAttributeProperty())
            return;

        Object data = BeanUtils.getProperty(target, node.getName());
        if (data != null) {
            serializer.attribute(null, dataName, data.toString());
        }
    }
}
