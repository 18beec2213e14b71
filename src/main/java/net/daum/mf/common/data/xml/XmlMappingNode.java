/*
 * Holds one node of a tree that maps XML onto objects; each node keeps its children both in a list
 * and in a map keyed by data name, plus a link to its parent. Custom nodes carry a class, while
 * attribute and element nodes each describe a single property read from an XML attribute or child
 * element. setAttributeNode registers variants of this node; getNodeWithAttributes picks one at
 * parse time when an attribute on the current tag has a given value. Each variant copies this
 * node's identity and children when it is registered, and children added later through addSubNode,
 * setAttributeProperty or setElementProperty are pushed into every variant as well.
 */
package net.daum.mf.common.data.xml;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.daum.mf.common.data.mapping.MappingNode;

import org.xmlpull.v1.XmlPullParser;

/**
 * 노드 설명 attribute - 2 (메인 노드가 attribute 포함하고 있는 경우)element - 3 (메인 노드의
 * 내부에 속하는 노드)
 * 
 */
public class XmlMappingNode extends MappingNode {
    /**
     * Custom nodes come from the constructor that takes a class; attribute and element nodes come
     * from the constructor that takes a type and have no class.
     */
    public static final int NODE_TYPE_CUSTOM = 1;
    public static final int NODE_TYPE_ATTRIBUTE = 2;
    public static final int NODE_TYPE_ELEMENT = 3;

    /**
     * The list keeps children in insertion order and the map finds them by data name. Both stay
     * null until the first child is added, so the getters return null for a node that has no
     * children.
     */
    protected List<XmlMappingNode> subNodes;
    /**
     * Holds the variants registered through setAttributeNode, in registration order;
     * getNodeWithAttributes checks them in that order.
     */
    protected List<XmlAttributeNode> attributeNodes;
    protected Map<String, XmlMappingNode> subNodeMap;
    protected int type;
    protected String textContentName;
    /**
     * Set by addSubNode. A variant gets this node's parent rather than this node.
     */
    protected XmlMappingNode parent;

    public XmlMappingNode(String name, String dataName, Class<?> cls) {
        super(name, dataName, cls);
        this.type = NODE_TYPE_CUSTOM;
    }

    public XmlMappingNode(String name, String dataName, int type) {
        super(name, dataName, null);
        this.type = type;
    }

    public List<XmlMappingNode> getSubNodes() {
        return subNodes;
    }

    public Map<String, XmlMappingNode> getSubNodeMap() {
        return subNodeMap;
    }

    XmlMappingNode getParent() {
        return parent;
    }

    void setParent(XmlMappingNode parent) {
        this.parent = parent;
    }

    /**
     * Returns false both when no child was ever added and when the list is empty.
     */
    public boolean hasSubNode() {
        return subNodes != null && subNodes.size() > 0;
    }

    /**
     * Sets the child's parent, then stores it in the list and the map. A second child with the
     * same data name replaces the first in the map, but both stay in the list. The child is then
     * written straight into each variant's list and map; its parent stays this node.
     */
    public void addSubNode(XmlMappingNode node) {
        initSubNodeMapIfNeeded();
        node.setParent(this);
        subNodes.add(node);
        subNodeMap.get(node.getDataName());
        
        subNodeMap.put(node.getDataName(), node);
        
        if (attributeNodes != null) {
            for (XmlAttributeNode attrNode : attributeNodes) {
                XmlMappingNode xmn = attrNode.getAttrNode();
                xmn.getSubNodes().add(node);
                xmn.getSubNodeMap().put(node.getDataName(), node);
            }
        }
    }

    private void initSubNodeMapIfNeeded() {
        if (subNodes == null) {
            subNodes = new ArrayList<XmlMappingNode>();
        }
        if (subNodeMap == null) {
            subNodeMap = new HashMap<String, XmlMappingNode>();
        }
    }

    /**
     * Returns null both when this node has no children yet and when no child has that data name.
     */
    public XmlMappingNode getSubNodeWithDataName(String dataName) {
        if (subNodeMap == null) {
            return null;
        }
        return subNodeMap.get(dataName);
    }

    /**
     * A node that has never had a child has a null list, so check hasSubNode before calling this.
     */
    public Iterator<XmlMappingNode> getSubNodeIterator() {
        return subNodes.iterator();
    }

    /**
     * The root is recognised only by the fixed name "NAME$ROOT", not by a null parent.
     */
    public boolean isRoot() {
        return "NAME$ROOT".equals(name);
    }

    /**
     * The given node's data name becomes the attribute name to test and its name becomes the value
     * to match; a null in either becomes an empty string. The node is then turned into a copy of
     * this node that stands in its place.
     */
    public void setAttributeNode(XmlMappingNode node) {
        if (attributeNodes == null) {
            attributeNodes = new ArrayList<XmlAttributeNode>();
        }

        XmlAttributeNode attributeNode = new XmlAttributeNode();
        String tmp = node.getDataName();
        attributeNode.setAttrName(tmp == null ? "" : tmp);

        tmp = node.getName();
        attributeNode.setAttrValue(tmp == null ? "" : tmp);

        // The variant takes this node's parent, name, data name and text content name, so it can
        // replace this node at the same point in the tree.
        node.setParent(getParent());
        node.setName(this.name);
        node.setDataName(this.dataName);
        node.setTextContentName(this.textContentName);

        // Custom children are shared with the variant, and addSubNode makes the variant their
        // parent. Attribute and element properties are rebuilt as new nodes with the same name and
        // data name.
        for (XmlMappingNode subNode : subNodes) {
            switch (subNode.type) {
            case NODE_TYPE_CUSTOM:
                node.addSubNode(subNode);
                break;
            case NODE_TYPE_ATTRIBUTE:
                node.setAttributeProperty(subNode.getName(), subNode.getDataName());
                break;
            case NODE_TYPE_ELEMENT:
                node.setElementProperty(subNode.getName(), subNode.getDataName());
                break;
            }
        }
        attributeNode.setAttrNode(node);
        attributeNodes.add(attributeNode);
    }

    /**
     * Reads the attribute with no namespace and returns the first variant whose value matches,
     * otherwise this node. For example, a variant registered with data name "type" and name
     * "photo" is returned for a tag with type="photo". A tag without that attribute gives a null
     * result, which never equals the stored value, so this node comes back.
     */
    XmlMappingNode getNodeWithAttributes(XmlPullParser xpp) {
        if (attributeNodes != null) {
            for (XmlAttributeNode xan : attributeNodes) {
                String attrName = xan.getAttrName();
                String attrValue = xan.getAttrValue();
                XmlMappingNode node = xan.getAttrNode();

                String result = xpp.getAttributeValue(null, attrName);
                if (attrValue.equals(result)) {
                    return node;
                }
            }
        }
        return this;
    }

    public String getTextContentName() {
        return textContentName;
    }

    public void setTextContentName(String textContentName) {
        this.textContentName = textContentName;
    }

    public boolean isAttributeProperty() {
        return type == NODE_TYPE_ATTRIBUTE;
    }

    /**
     * Looks the child up by data name and returns its name only if it is an attribute property. An
     * element or custom child with that data name gives null.
     */
    public String getAttributePropertyName(String propertyName) {
        XmlMappingNode node = getSubNodeWithDataName(propertyName);
        if (node != null && node.isAttributeProperty()) {
            return node.getName();
        }
        return null;
    }

    /**
     * The key becomes the name and the value becomes the data name (labelled "Class Member" and
     * "Tag/Prop Name" in toString). So setAttributeProperty("id", "userId") makes
     * getAttributePropertyName("userId") return "id".
     */
    public void setAttributeProperty(String key, String value) {
        XmlMappingNode node = new XmlMappingNode(key, value, NODE_TYPE_ATTRIBUTE);
        this.addSubNode(node);
        if (attributeNodes != null) {
            for (XmlAttributeNode attrNode : attributeNodes) {
                XmlMappingNode xmn = attrNode.getAttrNode();
                xmn.addSubNode(node);
            }
        }
    }

    public boolean isElementProperty() {
        return type == NODE_TYPE_ELEMENT;
    }

    /**
     * Works like getAttributePropertyName, but matches only element-type children.
     */
    public String getElementPropertyName(String propertyName) {
        XmlMappingNode node = getSubNodeWithDataName(propertyName);
        if (node != null && node.isElementProperty()) {
            return node.getName();
        }
        return null;
    }

    public void setElementProperty(String key, String value) {
        XmlMappingNode node = new XmlMappingNode(key, value, NODE_TYPE_ELEMENT);
        this.addSubNode(node);
        if (attributeNodes != null) {
            for (XmlAttributeNode attrNode : attributeNodes) {
                XmlMappingNode xmn = attrNode.getAttrNode();
                xmn.addSubNode(node);
            }
        }
    }

    /**
     * Prints only this node's own fields, not its children or variants.
     */
    @Override
    public String toString(String padding) {
        StringBuilder b = new StringBuilder();
        b.append(padding).append("Class Member:").append(getName()).append("\n");
        b.append(padding).append("Class:").append(this.getCls()).append("\n");
        b.append(padding).append("Tag/Prop Name:").append(this.getDataName()).append("\n");
        b.append(padding).append("Type:").append(type).append("\n");
        b.append(padding).append("TextContentName:").append(textContentName).append("\n");

        return b.toString();
    }
}
