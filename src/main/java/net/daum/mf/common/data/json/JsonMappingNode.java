/*
 * Builds a tree of mapping entries. Nodes with a class describe objects to create, value-type
 * nodes map a JSON key to a property name, and every node indexes its children by data name.
 * setAttributeNode registers alternative nodes that copy this node's names and children, and
 * getNodeWithAttributes picks one of them by an XML attribute value. A node's parent link is set
 * when it is added and is overwritten during parsing to track the current path.
 */
package net.daum.mf.common.data.json;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.daum.mf.common.data.mapping.MappingNode;

import org.xmlpull.v1.XmlPullParser;

/**
 * Json 문자열을 자바 객체로 맵핑하기 위한 설정값을 관리하는 MappingNode 클래스.
 * 
 */
public class JsonMappingNode extends MappingNode {
    /** JasonMapping 객체 노드 타입. 이 노드 타입은 자식으로 Field 노드를 가질 수 있다. */
    public static final int NODE_TYPE_CUSTOM = 1;

    /** JasonMapping Field 노드 타입. Field 노드는 Class 노드의 자식으로 사용될 수 있다. */
    @Deprecated
    public static final int NODE_TYPE_ATTRIBUTE = 2;

    /** JasonMapping Field 노드 타입. Field 노드는 Class 노드의 자식으로 사용될 수 있다. */
    @Deprecated
    public static final int NODE_TYPE_ELEMENT = 3;

    /** JasonMapping Field 노드 타입. Field 노드는 Class 노드의 자식으로 사용될 수 있다. */
    public static final int NODE_TYPE_VALUE = 3;

    /**
     * Kept in step with subNodeMap: the list preserves insertion order, and the map serves lookups
     * by data name.
     */
    protected List<JsonMappingNode> subNodes;
    protected Map<String, JsonMappingNode> subNodeMap;
    protected List<JsonObjectNode> attributeNodes;
    protected JsonMappingNode parent;
    protected int type;

    public JsonMappingNode(String propName, String attrName, Class<?> cls) {
        super(propName, attrName, cls);
        type = NODE_TYPE_CUSTOM;
    }

    public JsonMappingNode(String propName, String attrName, int type) {
        super(propName, attrName, null);
        this.type = type;
    }

    public List<JsonMappingNode> getSubNodes() {
        return subNodes;
    }

    public Map<String, JsonMappingNode> getSubNodeMap() {
        return subNodeMap;
    }

    JsonMappingNode getParent() {
        return parent;
    }

    void setParent(JsonMappingNode parent) {
        this.parent = parent;
    }

    public boolean hasSubNode() {
        return (subNodes != null && !subNodes.isEmpty()) ? true : false;
    }

    /**
     * A second child with the same data name stays in the list, but the map then returns only the
     * later one. Each child is also appended to the object node of every registered attribute
     * entry.
     */
    public JsonMappingNode addSubNode(JsonMappingNode subNode) {
        initSubNodeMapIfNeeded();

        subNode.setParent(this);
        subNodes.add(subNode);

        subNodeMap.get(subNode.getDataName());
        subNodeMap.put(subNode.getDataName(), subNode);

        if (attributeNodes != null) {
            for (JsonObjectNode attribute : attributeNodes) {
                JsonMappingNode objectNode = attribute.getObjectNode();
                objectNode.getSubNodes().add(subNode);
                objectNode.getSubNodeMap().put(subNode.getDataName(), subNode);
            }
        }
        return this;
    }

    private void initSubNodeMapIfNeeded() {
        if (subNodes == null) {
            subNodes = new ArrayList<JsonMappingNode>();
        }

        if (subNodeMap == null) {
            subNodeMap = new HashMap<String, JsonMappingNode>();
        }
    }

    /**
     * Returns null until a first child has been added.
     */
    public JsonMappingNode getSubNodeWithDataName(String dataName) {
        if (subNodeMap == null) {
            return null;
        }
        return subNodeMap.get(dataName);
    }

    public Iterator<JsonMappingNode> getSubNodeIterator() {
        return subNodes.iterator();
    }

    public boolean isRoot() {
        return "NAME$ROOT".equals(name);
    }

    /**
     * Registers attrNode as an alternative node. Its data name becomes the attribute to test and
     * its name the value to expect, with null turned into "". It then takes this node's parent,
     * name and data name, and receives this node's value children and class children.
     */
    public JsonMappingNode setAttributeNode(JsonMappingNode attrNode) {
        if (attributeNodes == null) {
            attributeNodes = new ArrayList<JsonObjectNode>();
        }

        JsonObjectNode attribute = new JsonObjectNode();
        // Read before the names are overwritten below.
        String objectName = attrNode.getDataName();

        if (objectName == null) {
            objectName = "";
        }

        String objectValue = attrNode.getName();
        if (objectValue == null) {
            objectValue = "";
        }

        attribute.setObjectName(objectName);
        attribute.setObjectValue(objectValue);

        attrNode.setParent(getParent());
        attrNode.setName(this.name);
        attrNode.setDataName(this.dataName);
        for (JsonMappingNode subNode : subNodes) {
            switch (subNode.type) {
            // NODE_TYPE_ELEMENT equals NODE_TYPE_VALUE, so this case matches value nodes and
            // recreates each as a new value child of attrNode.
            case NODE_TYPE_ELEMENT:
                attrNode.setNodeValue(subNode.getName(), subNode.getDataName());
                break;
            case NODE_TYPE_CUSTOM:
                attrNode.addSubNode(subNode);
                break;
            default:
                break;
            }

        }
        attribute.setAttrNode(attrNode);
        attributeNodes.add(attribute);
        return this;
    }

    /**
     * Returns the first registered alternative whose expected value equals the parser's attribute
     * of the stored name, read with no namespace; with none registered or none matching, it
     * returns this node.
     */
    JsonMappingNode getNodeWithAttributes(XmlPullParser parser) {
        if (attributeNodes != null) {
            for (JsonObjectNode attribute : attributeNodes) {
                String objectName = attribute.getObjectName();
                String objectValue = attribute.getObjectValue();
                JsonMappingNode objectNode = attribute.getObjectNode();
                String attrValue = parser.getAttributeValue(null, objectName);

                if (objectValue.equals(attrValue)) {
                    return objectNode;
                }
            }
        }
        return this;
    }

    @Deprecated
    public boolean isElementProperty() {
        // Both constants are 3, so this gives the same answer as isValueProperty.
        return type == NODE_TYPE_ELEMENT;
    }

    @Deprecated
    public String getElementPropertyName(String dataName) {
        // first match
        JsonMappingNode elementPropertyNode = getSubNodeWithDataName(dataName);
        if (elementPropertyNode != null && elementPropertyNode.isElementProperty() == true) {
            return elementPropertyNode.getName();
        }

        return null;
    }

    public boolean isValueProperty() {
        return type == NODE_TYPE_VALUE;
    }

    public String getValuePropertyName(String dataName) {
        // first match
        JsonMappingNode elementPropertyNode = getSubNodeWithDataName(dataName);
        // Only a direct value-type child counts; a class child with the same data name yields
        // null.
        if (elementPropertyNode != null && elementPropertyNode.isValueProperty() == true) {
            return elementPropertyNode.getName();
        }

        return null;
    }

    public JsonMappingNode setNodeValue(String propertyName, String dataName) {
        // The same value node instance is added here and to every registered alternative.
        JsonMappingNode elementNode = new JsonMappingNode(propertyName, dataName, NODE_TYPE_VALUE);
        addSubNode(elementNode);
        if (attributeNodes != null) {
            for (JsonObjectNode attribute : attributeNodes) {
                JsonMappingNode objectNode = attribute.getObjectNode();
                objectNode.addSubNode(elementNode);
            }
        }
        return this;
    }

    public String toString(String indent) {
        StringBuilder sb = new StringBuilder();
        sb.append(indent).append("Class Member:").append(this.getName()).append("\n");
        sb.append(indent).append("Class:").append(this.getCls()).append("\n");
        sb.append(indent).append("Key Name:").append(this.getDataName()).append("\n");
        sb.append(indent).append("Type:").append(this.type).append("\n");

        return sb.toString();
    }
}
