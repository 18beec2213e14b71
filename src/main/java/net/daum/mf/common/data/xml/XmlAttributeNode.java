package net.daum.mf.common.data.xml;

/**
 * A variant of an XmlMappingNode: the node chosen when the element's attribute attrName has the
 * value attrValue.
 */
public class XmlAttributeNode {
    private String attrName;
    private String attrValue;
    private XmlMappingNode attrNode;

    public String getAttrName() {
        return attrName;
    }

    public void setAttrName(String attrName) {
        this.attrName = attrName;
    }

    public String getAttrValue() {
        return attrValue;
    }

    public void setAttrValue(String attrValue) {
        this.attrValue = attrValue;
    }

    public XmlMappingNode getAttrNode() {
        return attrNode;
    }

    public void setAttrNode(XmlMappingNode attrNode) {
        this.attrNode = attrNode;
    }
}
