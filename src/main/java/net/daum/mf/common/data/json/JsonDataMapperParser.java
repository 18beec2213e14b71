/*
 * Reads JSON tokens from a string reader or from an HTTP GET response and builds Java objects by
 * walking a JsonMappingNode tree in step with the document. Each opening container is looked up by
 * name among the current node's sub nodes. A match instantiates that node's class, attaches the
 * new object to its parent object and descends. Closing tokens climb back through a name stack, an
 * object stack and the nodes' parent links. Primitive values are set as strings on properties
 * named by value nodes, and any failure yields null.
 */
package net.daum.mf.common.data.json;

import android.text.TextUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.util.AbstractList;
import java.util.Iterator;
import java.util.Stack;

import net.daum.mf.common.data.json.impl.JsonReader;
import com.google.gson.stream.JsonToken;
import net.daum.mf.common.data.xml.DataMapperUtils;
import net.daum.mf.common.io.CloseableUtils;
import net.daum.mf.common.lang.CompactStringUtils;
import net.daum.mf.common.net.WebClient;

public class JsonDataMapperParser {

    private JsonMappingNode rootNode;

    public JsonDataMapperParser(JsonMappingNode rootNode) {
        this.rootNode = rootNode;
    }

    public Object parseWithUrl(String reqUrl, String charsetName) {
        return parseWithUrl(reqUrl, charsetName, null, false);
    }

    /**
     * Returns null if the request fails or if reading throws. An empty charset means UTF-8; an
     * unknown charset raises UnsupportedEncodingException, which is an IOException and so also
     * ends in null.
     */
    public Object parseWithUrl(String reqUrl, String charsetName, String userAgent, boolean strict) {
        Object result = null;
        InputStream is = null;

        if (TextUtils.isEmpty(charsetName)) {
            charsetName = "UTF-8";
        }

        try {
            WebClient client = new WebClient();
            client.setUserAgent(userAgent);

            if (client.requestGet(reqUrl)) {
                is = client.openContentStream();
                result = parseWithJsonReader(new InputStreamReader(is, charsetName), strict);
            }
        } catch (IllegalStateException e) {
            // 실패 시 null을 리턴한다.
        } catch (IOException e) {
            // 실패 시 null을 리턴한다.
        } finally {
            CloseableUtils.closeQuietly(is);
        }

        return result;
    }

    public Object parseWithJsonReader(Reader reader, boolean strict) {
        if (reader == null) {
            return null;
        }

        Object rootObject = null;
        JsonReader jsonReader = null;

        try {
            jsonReader = new JsonReader(reader);
            // The strict flag is passed to setLenient and also decides how container names are
            // recorded on the stack below.
            jsonReader.setLenient(strict);
            JsonToken token = jsonReader.peek();
            Stack<String> stack = new Stack<String>();
            // A parentless wrapper holds the root node as a sub node, so the first container is
            // found by the same data-name lookup as nested ones. The root's data name must
            // therefore be NAME$ROOT in non-strict mode, and "{" or "[" in strict mode.
            JsonMappingNode dummyNode = new JsonMappingNode(null, null, null);
            dummyNode.addSubNode(rootNode);
            JsonMappingNode mappingNode = dummyNode;
            Object currentObject = null;

            // Name used to look up the next container. It becomes the key of the last NAME token,
            // or NAME$ARRAY while a list is being filled.
            String currentName = "NAME$ROOT";
            Stack<Object> objStack = null;

            while (token != JsonToken.END_DOCUMENT) {
                String jsonName = null;

                if (token.equals(JsonToken.BEGIN_OBJECT) || token.equals(JsonToken.BEGIN_ARRAY)) {
                    if (token.equals(JsonToken.BEGIN_OBJECT)) {
                        jsonReader.beginObject();
                        if (strict == true) {
                            stack.push("{");
                            // Strict mode looks up the joined path, so an object under key items
                            // in the root object is looked up as {items{ .
                            jsonName = buildStackName(stack);
                        } else {
                            stack.push(currentName);
                            jsonName = currentName;
                        }
                    } else if (token.equals(JsonToken.BEGIN_ARRAY)) {
                        jsonReader.beginArray();
                        if (strict == true) {
                            stack.push("[");
                            jsonName = buildStackName(stack);
                        } else {
                            if (currentName.equals("NAME$ROOT")) {
                                jsonName = currentName;
                            } else {
                                // In non-strict mode a nested array is only stepped into, and its
                                // elements are matched by the enclosing key still held in
                                // currentName.
                                token = jsonReader.peek();
                                continue;
                            }
                        }
                    }

                    JsonMappingNode childNode = mappingNode.getSubNodeWithDataName(jsonName);

                    // An unmapped container creates no object; its primitive members are still
                    // offered to the current node.
                    if (childNode == null) {
                        token = jsonReader.peek();
                        continue;
                    }

                    // 데이터가 있는 경우 , 동적으로 객체를 생성.
                    Object newObject = childNode.getCls().newInstance();

                    // The first object created becomes the result; later ones are set on the
                    // current object under the node's property name.
                    if (rootObject == null) {
                        objStack = new Stack<Object>();
                        rootObject = newObject;
                    } else {
                        DataMapperUtils.setProperty(currentObject, childNode.getName(), newObject);
                    }

                    if (newObject instanceof AbstractList<?>) {
                        // A list directly inside a list is rejected, and the thrown IOException
                        // turns the result into null.
                        if (currentName.equals("NAME$ARRAY") == true) {
                            CloseableUtils.closeQuietly(jsonReader);
                            throw new UnsupportedEncodingException("an array cannot contain array.");
                        }
                        // The outer name is saved for a closing token to pop, and elements are
                        // then looked up under NAME$ARRAY.
                        stack.push(currentName);
                        currentName = "NAME$ARRAY";
                    }

                    if (currentObject != null && currentObject.equals(newObject) == false) {
                        objStack.push(currentObject);
                    }

                    // The parent link is rewritten to the node actually descended from, because
                    // closing tokens climb through getParent.
                    childNode.setParent(mappingNode);
                    mappingNode = childNode;
                    currentObject = newObject;
                } else if (token.equals(JsonToken.END_OBJECT)) {
                    jsonReader.endObject();
                    // 스택이 비어 있으면 다음 토큰으로 넘어간다.
                    if (stack.isEmpty()) {
                        token = jsonReader.peek();
                        continue;
                    }

                    if (strict == true) {
                        jsonName = buildStackName(stack);
                        stack.pop();
                    } else {
                        jsonName = stack.pop();
                    }

                    // The walk climbs only when the closed name equals the current node's data
                    // name, so closing an unmapped container leaves the node and object as they
                    // are.
                    if (jsonName == null || jsonName.length() <= 0 || mappingNode == null) {
                        jsonName = currentName;
                    } else {
                        String nodeName = mappingNode.getDataName();
                        if (nodeName != null && nodeName.equals(jsonName)) {
                            currentObject = (objStack.isEmpty() == false) ? objStack.pop() : null;
                            JsonMappingNode child = mappingNode.getParent();
                            mappingNode.setParent(null);
                            mappingNode = child;
                        }
                    }
                    currentName = jsonName;

                    if (strict == true) {
                        removePreviouseStackNameIfNeeded(stack);
                    }
                } else if (token.equals(JsonToken.END_ARRAY)) {
                    jsonReader.endArray();

                    // 이전이 이름이면 삭제한다.
                    if (strict == true) {
                        // A name above the "[" is the outer name saved when a list was created. It
                        // is restored as currentName, and the walk climbs if the node matched the
                        // remaining path.
                        if (stack.lastElement().equals("[") == false) {
                            currentName = stack.pop();
                            String nodeName = mappingNode.getDataName();
                            if (nodeName != null && nodeName.equals(buildStackName(stack))) {
                                currentObject = (objStack.isEmpty() == false) ? objStack.pop() : null;
                                JsonMappingNode child = mappingNode.getParent();
                                mappingNode.setParent(null);
                                mappingNode = child;
                            }
                        }
                        stack.pop();
                        removePreviouseStackNameIfNeeded(stack);
                    }
                } else if (token.equals(JsonToken.NAME)) {
                    jsonName = jsonReader.nextName();
                    token = jsonReader.peek();
                    // A key with a primitive value is mapped at once and leaves currentName
                    // unchanged. A key before a container or null becomes currentName, and strict
                    // mode also pushes a container key as a path segment.
                    if (token.equals(JsonToken.BOOLEAN) || token.equals(JsonToken.NUMBER) || token.equals(JsonToken.STRING)) {
                        Object valueObj = jsonReader.nextCharacters();
                        if (valueObj != null) {
                            populateElementProperty(currentObject, mappingNode, jsonName, (String) valueObj);
                        }
                        jsonName = currentName;
                    } else {
                        if (strict == true && token.equals(JsonToken.NULL) == false) {
                            stack.push(jsonName);
                        }
                    }

                    currentName = jsonName;
                } else if (token.equals(JsonToken.STRING) || token.equals(JsonToken.NUMBER) || token.equals(JsonToken.BOOLEAN)) {
                    Object valueObj = jsonReader.nextCharacters();
                    if (valueObj != null) {
                        // Bare values are mapped by the enclosing key, so each string in "tags":
                        // ["a","b"] goes to the property that the value node for tags names.
                        populateElementProperty(currentObject, mappingNode, currentName, (String) valueObj);
                    }
                } else if (token.equals(JsonToken.NULL)) {
                    jsonReader.nextNull();
                }
                token = jsonReader.peek();
            }
        } catch (IllegalStateException e) {
            rootObject = null;
        } catch (IOException e) {
            rootObject = null;
        } catch (NullPointerException e) {
            rootObject = null;
        } catch (InstantiationException e) {
            rootObject = null;
        } catch (IllegalAccessException e) {
            rootObject = null;
        } finally {
            CloseableUtils.closeQuietly(jsonReader);
        }

        return rootObject;
    }

    /**
     * Joins the stack from bottom to top with no separator, so ["{", "items", "["] gives {items[ ;
     * an empty stack gives null.
     */
    private String buildStackName(Stack<String> stack) {
        String jsonName = null;
        if (stack.isEmpty() == true) {
            return jsonName;
        }

        Iterator<String> iterator = stack.iterator();
        StringBuilder sb = new StringBuilder(stack.size() * 16);

        while (iterator.hasNext()) {
            sb.append(iterator.next());
        }
        jsonName = sb.toString();
        return jsonName;
    }

    /**
     * After a container closes, pops a trailing key unless the top is a bracket or the entry below
     * the key is "[", which marks a name saved at list creation.
     */
    private void removePreviouseStackNameIfNeeded(Stack<String> stack) {
        if (stack.isEmpty() == true) {
            return;
        }

        String prevStackName = stack.lastElement();

        if (prevStackName.equals("[") || prevStackName.equals("{")) {
            return;
        } else if (stack.size() < 2 || stack.get(stack.size() - 2).equals("[") == false) {
            stack.pop();
        }
    }

    /**
     * Returns false when the node has no value child for this data name, so unmapped keys are
     * skipped.
     */
    private boolean populateElementProperty(Object obj, JsonMappingNode node, String dataName, String value) {
        String elemName = node.getValuePropertyName(dataName);

        if (CompactStringUtils.isBlank(elemName) == true) {
            return false;
        }

        DataMapperUtils.setProperty(obj, elemName, value);
        return true;
    }
}
